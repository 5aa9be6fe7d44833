package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * The numbers are the wire values; a new constant needs an unused number, and existing numbers
 * must stay as they are.
 */
public enum CapabilityEnum implements ProtoEnum
{
	/**
	 * Bill pay
	 */
	BILLPAY(0),

	/**
	 * Remote deposit capture
	 *
	 */
	REMOTEDEPOSITCAPTURE(1),

	/**
	 * Check by mail
	 *
	 */
	CHECKBYMAIL(2),

	/**
	 * Check writing
	 *
	 */
	CHECKWRITING(3),

	/**
	 * Mailed check
	 *
	 */
	MAILEDCHECK(4);

	public final int value;

	private CapabilityEnum(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
