/*
 * Protobuf enum with None as 0 and Refresh as 1, and getValue returns the number Wire encodes.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum GenerateToken implements ProtoEnum
{
	None(0),
	Refresh(1);

	public final int value;

	private GenerateToken(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
