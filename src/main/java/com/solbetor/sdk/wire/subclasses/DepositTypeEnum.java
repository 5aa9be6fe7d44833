/*
 * Defines two deposit types; Wire writes their getValue numbers, 0 and 1, for this enum.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum DepositTypeEnum implements ProtoEnum {
  INSTANT(0),
  DELAYED(1);

  public final int value;

  private DepositTypeEnum(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
