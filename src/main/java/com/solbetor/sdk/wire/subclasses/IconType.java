/*
 * Lists icon kinds as proto enum constants, and getValue returns each one's fixed wire number, 0
 * to 2.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum IconType implements ProtoEnum {
    None(0),
    Star(1),
    Chat(2);

    public final int value;

    IconType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
