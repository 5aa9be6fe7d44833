/*
 * Gives each payment status a fixed integer that Wire uses as its encoded value; getValue returns
 * that number.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum PaymentStatusEnum implements ProtoEnum {
    UnApproved(0),
    Failed(1),
    Cancelled(2),
    Completed(3),
    Submitted(4),
    Sent(5);

    public final int value;

    private PaymentStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
