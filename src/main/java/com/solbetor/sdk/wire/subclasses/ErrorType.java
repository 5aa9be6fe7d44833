/*
 * Protobuf enum of error severities; getValue returns each constant's number, 0 through 2.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum ErrorType implements ProtoEnum {
    Info(0),
    Warning(1),
    Error(2);

    public final int value;

    private ErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
