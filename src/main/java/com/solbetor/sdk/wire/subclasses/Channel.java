package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Values skip 1, 6 and 7, so the wire number differs from ordinal(); for example, Mobile is
 * ordinal 5 but value 8. Keep existing numbers when adding constants.
 */
public enum Channel implements ProtoEnum
{
	/**
	 * This value indicates the channel is unknown.
	 *
	 */
	Unknown(0),

	/**
	 * This value indicates the channel is Web.
	 *
	 */
	Web(2),

	/**
	 * This value indicates the channel is IVR.
	 *
	 */
	IVR(3),

	/**
	 * This value indicates the channel is Desktop.
	 *
	 */
	Desktop(4),

	/**
	 * This value indicates the channel is StorePos.
	 *
	 */
	StorePos(5),

	/**
	 * This value indicates the channel is Mobile.
	 *
	 */
	Mobile(8),

	/**
	 * This value indicates the channel is Batch.
	 *
	 */
	Batch(9),

	/**
	 * This value indicates the channel is CustomerService.
	 *
	 */
	CustomerService(10);

	public final int value;

	private Channel(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
