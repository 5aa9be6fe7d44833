/*
 * Enumerates feature states, each with a fixed protobuf wire number from 0 to 3 that getValue
 * returns.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum FeatureStatus implements ProtoEnum
{
	UNKNOWN(0),

	ENABLED(1),

	DISABLED(2),

	HIDDEN(3);

	public final int value;

	private FeatureStatus(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
