package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * What type of account is this.
 */
public enum AccountType
    implements ProtoEnum
{

    /**
     * Shares 0 to 4 with AccountBalanceType, but 5 and up mean different things in each enum.
     */
    UnKnown(0), Master(1), PDA(2), SubAccount(3), SmartPurse(4), Ria(5), RiaCashWithdraw(6), RiaCashTransfer(7);
    public final int value;

    private AccountType(final int value) {
        this.value = value;
    }

    /**
     * @return The value of the enumerated constant.
     */
    @Override
    public int getValue() {
        return value;
    }

}
