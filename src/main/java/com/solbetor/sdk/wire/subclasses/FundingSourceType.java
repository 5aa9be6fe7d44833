/*
 * Lists kinds of funding source, a bank account and five others, each tied to a fixed wire number
 * from 0 to 5 that getValue returns for encoding.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum FundingSourceType implements ProtoEnum
{
	BankAccount(0),

	RevolutionCard(1),

	AmericanExpress(2),

	Visa(3),

	Mastercard(4),

	Discover(5);

	public final int value;

	private FundingSourceType(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
