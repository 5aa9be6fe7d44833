package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Represents a 'status' of a funds transfer transaction
 */
public enum APITransactionStatus implements ProtoEnum {
  /**
   * Transaction is completed
   */
  Completed(0),
  /**
   * Transaction is under review
   */
  InReview(1);

  /**
   * The number, not the constant's name or order, is what goes on the wire.
   */
  public final int value;

  APITransactionStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
