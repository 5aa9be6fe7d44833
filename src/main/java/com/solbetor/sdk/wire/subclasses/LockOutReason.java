/*
 * Gives each lock-out reason the fixed protobuf number that getValue returns, with None as 0.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum LockOutReason implements ProtoEnum {
    None(0),
    PasswordAttempts(1),
    SelfServiceAttempts(2);

    public final int value;

    private LockOutReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
