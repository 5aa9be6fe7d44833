/*
 * Gives each link type the fixed protobuf number that getValue returns.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum LinkType implements ProtoEnum {
    Phone(0),
    Email(1);

    public final int value;

    private LinkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
