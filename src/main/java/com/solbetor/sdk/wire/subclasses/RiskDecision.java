/*
 * Protobuf enum of risk decision outcomes, numbered 0 to 4 with UNKNOWN as 0, exposed through
 * getValue.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum RiskDecision implements ProtoEnum {
	UNKNOWN(0),
	APPROVED(1),
	DECLINED(2),
	DMA_REQUIRED(3),
	NODECISION(4);

    public final int value;

    private RiskDecision(int value) {
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return value;
    }
}
