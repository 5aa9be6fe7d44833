/*
 * Lists how often a scheduled transfer repeats, each constant bound to a fixed integer that Wire
 * uses as its encoded enum value.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum PDAFrequency implements ProtoEnum {

    ONCE(0),
    DAILY(1),
    WEEKLY(2),
    BIWEEKLY(3),
    MONTHLY(4);

    public final int value;

    PDAFrequency(int value) {
        this.value = value;
    }

    /** Return the constant's value. */
    public int getValue() {
        return value;
    }
}
