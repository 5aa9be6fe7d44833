/*
 * Protobuf enum of six constants numbered 0 to 5 in declaration order, and getValue returns that
 * number.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum OfferFilterPreference implements ProtoEnum {
	ELIGIBLE_CNT(0),
	LOADED_CNT(1),
	SAVED_CNT(2),
	EXPIRED_CNT(3),
	YTD_SAVINGS(4),
	EXPIRING_SOON_CNT(5);

	public final int value;

	private OfferFilterPreference(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
