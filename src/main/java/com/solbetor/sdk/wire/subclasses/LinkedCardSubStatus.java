/*
 * Gives each linked card sub-status the fixed protobuf number that getValue returns, starting at 0
 * for UNKNOWN.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum LinkedCardSubStatus implements ProtoEnum {
    UNKNOWN(0),
    DMA_REQUIRED(1),
    DMA_INITIATED(2),
    DMA_VERIFIED(3),
    RISK_DECLINE(4),
    DMA_ATTEMPTEXCEEDED(5),
    DMA_ABANDONED(6);

    public final int value;

    private LinkedCardSubStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
