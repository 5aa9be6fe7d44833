/*
 * Wire enum of the operations a limit lookup can ask about, each tied to an explicit number.
 */
package com.solbetor.sdk.wire;

import com.squareup.wire.ProtoEnum;

public enum LimitRequestType implements ProtoEnum {
  /**
   * LoadMoneyFromBank.
   */
  LOADMONEYBANK(0),

  /**
   * LoadMoneyFromDebitCard.
   */
  LOADMONEYDEBITCARD(1),

  /**
   * LoadMoneyFromCreditCard.
   */
  LOADMONEYCREDITCARD(2),

  /**
   * SendMoney.
   */
  SENDMONEY(3),

  /**
   * Ria.
   */
  RIA(4),

  /**
   * CashWithdraw.
   */
  CASHWITHDRAW(5),

  /**
   * CashTransfer.
   */
  CASHTRANSFER(6);

  /**
   * The number sent on the wire; here it runs 0 to 6 in declaration order, and getValue returns it
   * for Wire's encoding.
   */
  public final int value;

  private LimitRequestType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
