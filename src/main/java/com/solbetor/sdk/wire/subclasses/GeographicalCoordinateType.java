/*
 * Protobuf enum with NORTH_WEST as 0, CENTER as 1 and SOUTH_EAST as 2, and getValue supplies the
 * encoded number.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum GeographicalCoordinateType implements ProtoEnum
{
	NORTH_WEST(0),
	CENTER(1),
	SOUTH_EAST(2);

	public final int value;

	private GeographicalCoordinateType(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
