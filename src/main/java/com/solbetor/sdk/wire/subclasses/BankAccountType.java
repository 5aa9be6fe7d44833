package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Wire encodes these by their value, so 0 and 1 must not be reassigned.
 */
public enum BankAccountType implements ProtoEnum {

	/** Order: 0. */
	Checking(0),

	/** Order: 1. */
	Savings(1);

	public final int value;

	BankAccountType(int value) {
		this.value = value;
	}

	/** Returns the wire value of this constant. */
	@Override
	public int getValue() {
		return value;
	}
}
