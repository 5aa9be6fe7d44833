/*
 * Wire enum for the kind of account a balance belongs to; getValue returns the protobuf number, 0
 * through 6, with UnKnown at 0 as AccountBalance's default.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum AccountBalanceType
    implements ProtoEnum
{

    UnKnown(0), Master(1), PDA(2), SubAccount(3), SmartPurse(4), SkuRedeemed(5), SkuEarned(6);
    public final int value;

    private AccountBalanceType(final int value) {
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
