/*
 * Protobuf enum with three constants numbered 0, 1 and 2, which getValue returns as their wire
 * values.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum OfferFulfillmentType implements ProtoEnum {
	ALL(0),
	COUPONLESS(1),
	COUPONFULL(2);

	public final int value;

	private OfferFulfillmentType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
