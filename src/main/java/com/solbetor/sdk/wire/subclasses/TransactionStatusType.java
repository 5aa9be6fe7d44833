/*
 * Lists transaction status codes as protobuf enum values, from Default at 0 to OnHold at 11.
 * getValue returns the number sent on the wire, so the numbers must stay as they are.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum TransactionStatusType implements ProtoEnum {
  Default(0),
  Processing(1),
  Canceled(2),
  Declined(3),
  Expired(4),
  Pending(5),
  Completed(6),
  Failed(7),
  Active(8),
  Approved(9),
  Returned(10),
  OnHold(11),
  ;

  public final int value;

  private TransactionStatusType(int value) {
    this.value = value;
  }

  @Override public int getValue() { return value; }
}
