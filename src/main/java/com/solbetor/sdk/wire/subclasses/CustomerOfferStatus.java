/*
 * Lists four customer offer statuses, each carrying the fixed integer that getValue reports to
 * Wire.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum CustomerOfferStatus implements ProtoEnum {
  ELIGIBLE(0),
  ENROLLED(1),
  EXPIRED(2),
  REDEEMED(3);

  public final int value;

  private CustomerOfferStatus(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
