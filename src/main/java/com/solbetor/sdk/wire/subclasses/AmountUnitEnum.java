/*
 * Lists the amount units, each bound to a fixed wire number from 0 to 3 that Wire reads through
 * getValue when encoding.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum AmountUnitEnum implements ProtoEnum {
    USD(0),
    CDN(1),
    EUR(2),
    OTHER(3);

    public final int value;

    private AmountUnitEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
