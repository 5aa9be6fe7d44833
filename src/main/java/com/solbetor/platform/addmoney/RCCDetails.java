/*
 * Carries the state of one check capture: the front and back image bytes, an adjusted amount, the
 * chosen source item and whether capture was manual. Capture goes front first, then back, and the
 * review and retake methods work out the current side only from whether backImage is set.
 */
package com.solbetor.platform.addmoney;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;

public class RCCDetails implements Serializable, Parcelable
{
	public static final long serialVersionUID = -6798413481883037887L;

	public byte[] frontImage = null;
	public byte[] backImage = null;
	public boolean isManualCapture;
	/**
	 * Starts at zero with DECIMAL64 precision, which is 16 significant digits.
	 */
	public BigDecimal adjustedAmount = new BigDecimal("0.00",MathContext.DECIMAL64);

	public SourceItem sourceItem = null;


	public RCCDetails(){}

	public boolean backOfCheckReview()
	{
		return backImage != null;
	}

	public boolean frontOfCheckReview()
	{
		// Front review means only that there is no back image yet, so this is also true when both
		// images are null.
		return backImage == null;
	}

	/**
	 * Clears the most recent image: with both set, the first call clears only the back and a
	 * second call clears the front.
	 */
	public void retake()
	{
		// if there is a back image, only clear the back image
		if (backImage != null)
		{
			backImage = null;
		}

		// clear out the front image to retake
		else
		{
			frontImage = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// All fields go through writeSerializable, and the Parcel constructor must read them in
		// this same order.
		dest.writeSerializable(frontImage);
		dest.writeSerializable(backImage);
		dest.writeSerializable(adjustedAmount);
		dest.writeSerializable(sourceItem);
		dest.writeByte((byte) (isManualCapture ? 1 : 0));
	}

	public static final Parcelable.Creator<RCCDetails> CREATOR = new Parcelable.Creator<RCCDetails>(){
		public RCCDetails createFromParcel(Parcel in)
		{
			return new RCCDetails(in);
		}
		public RCCDetails[] newArray(int size)
		{
			return new RCCDetails[size];
		}
	};

	private RCCDetails(Parcel in)
	{
		this.frontImage = (byte[]) in.readSerializable();
		this.backImage = (byte[]) in.readSerializable();
		this.adjustedAmount = (BigDecimal) in.readSerializable();
		this.sourceItem = (SourceItem) in.readSerializable();
		this.isManualCapture = in.readByte() != 0;
	}
}
