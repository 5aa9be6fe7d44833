package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Represents a type of funds transfer transaction
 */
public enum APITransactionType implements ProtoEnum {
  /**
   * A sent money to internal account
   */
  SendMoney(0),
  /**
   * A funds transfer transaction from an internal account to another internal account requesting funds
   */
  RequestMoney(1),
  /**
   * A funds transfer transaction from the main account to reserve funds account
   */
  TransferToReserve(2),
  /**
   * A funds transfer transaction from reserve funds account to main account
   */
  TransferFromReserve(3),
  /**
   * A funds transfer transaction from main account to one of the sub accounts
   */
  TransferToSubAccount(4),
  /**
   * A funds transfer transaction from sub-account to the main account
   */
  TransferFromSubAccount(5),
  /**
   * A receivable from money transfer (Ria)
   */
  Ria(6),
  /**
   * A funds transfer transaction from an external funding source to a Serve account
   */
  LoadFunds(7),
  /**
   * A funds transfer transaction from a serve account to an external account (including ACH, ATM, wire, etc)
   */
  CashWithdraw(8),
  /**
   * A funds transfer transaction from an external account to a Serve account
   */
  CashTransfer(9);

  /**
   * These numbers must match the peer's: 0 to 9 are taken, so renaming or reordering a constant is
   * harmless, but renumbering one changes its meaning on the wire.
   */
  public final int value;

  APITransactionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
