/*
 * Lists fraud-risk decisions, each tied to a fixed protobuf wire number from 0 to 3 that getValue
 * returns.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum FraudRiskAssessmentType implements ProtoEnum
{
	NoDecision(0),

	Declined(1),

	Approved(2),

	Deferred(3);

	public final int value;

	private FraudRiskAssessmentType(int value)
	{
		this.value = value;
	}

	@Override
	public int getValue()
	{
		return value;
	}
}
