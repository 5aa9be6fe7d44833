package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

/**
 * Wire values are sparse (0, 4, 7, 13, 14, 15, 20, 101), so use getValue, not ordinal(); for
 * example, LOCKED is ordinal 4 but value 14.
 */
public enum CardStatus implements ProtoEnum
{
	/**
	 * Status is unknown
	 *
	 */
	UNKNOWN(0),

	/**
	 * Account can be used for new transactions
	 *
	 */
	OPEN(4),

	/**
	 * Account is closed
	 *
	 */
	CLOSED(7),

	/**
	 * Account has been charged off
	 *
	 */
	CHARGE_OFF(13),

	/**
	 * Account is blocked from any activity
	 *
	 */
	LOCKED(14),

	/**
	 * Account number has been issued but has not been activated for use
	 *
	 */
	PENDING_ACTIVATION(15),

	/**
	 * Provisional fraud status
	 *
	 */
	PFRAUD(20),

	/**
	 * Account is permanently closed
	 *
	 */
	PERMANENTLY_CLOSED(101);

	public final int value;

	private CardStatus(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
