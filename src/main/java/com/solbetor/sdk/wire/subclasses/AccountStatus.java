package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Enumerated type to represent current status of the account user has created
 */
public enum AccountStatus
    implements ProtoEnum
{

    /**
     * The numbers are the wire values; AccountStatusV2 keeps these three and adds more.
     */
    New(0), Approved(1), Pended(2);
    public final int value;

    private AccountStatus(final int value) {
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
