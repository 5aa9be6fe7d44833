/*
 * Enumerates app update actions, each tied to a fixed wire number from 0 to 3 that Wire reads
 * through getValue.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum AppUpdateActionType implements ProtoEnum {
    None(0),
    Exit(1),
    Cancel(2),
    Update(3);

    public final int value;

    private AppUpdateActionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
