/*
 * Maps each transfer direction to its protobuf integer: Outgoing encodes as 0 and Incoming as 1
 * through getValue.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum TransactionDirection implements ProtoEnum {
  Outgoing(0),
  Incoming(1),
  ;

  public final int value;

  private TransactionDirection(int value) {
    this.value = value;
  }

  @Override public int getValue() { return value; }
}
