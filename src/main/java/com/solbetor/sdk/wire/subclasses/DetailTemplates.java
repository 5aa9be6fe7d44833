/*
 * Enumerates eleven detail templates numbered 0 through 10 in declaration order; getValue returns
 * that number for Wire's encoding.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum DetailTemplates implements ProtoEnum {
  Default(0),
  P2PActive(1),
  BillPay(2),
  RCC(3),
  CheckWriting(4),
  Remittance(5),
  SmartPurse(6),
  CheckbookOrder(7),
  Sku(8),
  AchPos(9),
  Ingo(10);

  public final int value;

  private DetailTemplates(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
