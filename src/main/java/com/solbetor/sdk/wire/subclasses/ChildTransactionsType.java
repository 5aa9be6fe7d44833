/*
 * Gives each of four constants a fixed integer that getValue returns as its protobuf enum number,
 * from NONE at 0 to SmartPurse at 3.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum ChildTransactionsType
        implements ProtoEnum {
    NONE(0),
    PDA(1),
    SUBACCOUNT(2),
    SmartPurse(3);

    public final int value;

    private ChildTransactionsType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
