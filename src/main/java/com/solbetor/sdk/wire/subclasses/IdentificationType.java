/*
 * Lists identification document types as proto enum constants, with getValue giving each one's
 * wire number, 0 or 1.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum IdentificationType implements ProtoEnum {
    DriversLicense(0),
    StateId(1);

    public final int value;

    IdentificationType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
