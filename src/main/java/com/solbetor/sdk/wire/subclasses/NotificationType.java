/*
 * Protobuf enum with two constants whose wire numbers, 0 and 1, are the values returned by
 * getValue.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum NotificationType implements ProtoEnum {
	Cancelled(0), Declined(1);

	public final int value;

	private NotificationType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
