/*
 * Enumerates transaction kinds as protobuf enum values, numbered from SendMoney at 0 to
 * CashTransfer at 19. getValue supplies the wire number, so changing a number breaks decoding of
 * data encoded under the old one.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum TransactionType implements ProtoEnum {
  SendMoney(0),
  RequestMoney(1),
  AddMoney(2),
  Fees(3),
  Purchase(4),
  DealPurchases(5),
  OfferCredits(6),
  BillPay(7),
  CheckDeposit(8),
  CheckByMail(9),
  CheckWriting(10),
  OfferCredit(11),
  Remittance(12),
  SmartPurse(13),
  CheckBookOrder(14),
  SKU3(15),
  Ria(16),
  Ingo(17),
  CashWithdraw(18),
  CashTransfer(19),
  ;

  public final int value;

  private TransactionType(int value) {
    this.value = value;
  }

  @Override public int getValue() { return value; }
}
