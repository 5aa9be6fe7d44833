package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Enumerated type to represent current status of the account user has created
 */
public enum AccountStatusV2
    implements ProtoEnum
{

    /**
     * Values 0 to 2 match AccountStatus, so those statuses carry the same wire number in either
     * enum.
     */
    New(0), Approved(1), Pended(2), PendedNeedingDocuments(3), Locked(4), Closed(5), Denied(6);
    public final int value;

    private AccountStatusV2(final int value) {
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
