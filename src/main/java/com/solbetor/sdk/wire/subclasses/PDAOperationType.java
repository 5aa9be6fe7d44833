/*
 * Enumerates the kinds of operation on a PDA, from NONE to GET, each bound to the fixed integer
 * Wire writes for it; changing a number changes what encoded messages mean.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum PDAOperationType implements ProtoEnum {

    NONE(0),
    CREATEPDA(1),
    ADDRECURRENCE(2),
    EDITRECURRENCE(3),
    EDITPDANAME(4),
    DELETERECURRENCE(5),
    PAUSERECURRENCE(6),
    RESUMERECURRENCE(7),
    TRANSFERIN(8),
    TRANSFEROUT(9),
    GET(10);

    public final int value;

    PDAOperationType(int value) {
        this.value = value;
    }

    /** Return the constant's value. */
    public int getValue() {
        return value;
    }
}
