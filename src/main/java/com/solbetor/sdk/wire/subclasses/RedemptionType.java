package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * The numbers are the wire values. Changing them misreads already encoded messages.
 */
public enum RedemptionType implements ProtoEnum {
	/**
	 * Offer can be redeemed online.
	 */
	ONLINE(0),
	
	/**
	 * Offer can be redeemed online or instore.
	 */
	ONLINEORINSTORE(1),
	
	/**
	 * Offer can be redeemed instore.
	 */
	INSTORE(2);

	public final int value;

	private RedemptionType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
