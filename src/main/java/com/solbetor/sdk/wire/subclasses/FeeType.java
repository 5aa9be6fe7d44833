/*
 * Pairs a purpose string with an AmountType amount as a Wire message that is also an Android
 * Parcelable. Public setters change both fields in place, so the hash is recomputed from the
 * current values on each call rather than cached. The parcel form is the purpose string followed
 * by the amount as a generic value.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class FeeType extends Message implements Parcelable
{

	public static final String DEFAULT_PURPOSE = "";

	@ProtoField(tag = 1, type = STRING)
	public String Purpose;

	@ProtoField(tag = 2)
	public AmountType Amount;

	public static final long serialVersionUID = 0L;

	public FeeType(String Purpose, AmountType Amount)
	{
		this.Purpose = Purpose;
		this.Amount = Amount;
	}

	private FeeType(Builder builder)
	{
		this(builder.Purpose, builder.Amount);
		setBuilder(builder);
	}

	public String getPurpose()
	{
		return Purpose;
	}

	public AmountType getAmount()
	{
		return Amount;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof FeeType)) return false;
		FeeType other = (FeeType) o;
		return equals(Purpose, other.Purpose) && equals(Amount, other.Amount);
	}

	@Override
	public int hashCode()
	{
		// Recomputed on every call, because the fields and setters are mutable.
		int result = Purpose != null ? Purpose.hashCode() : 0;
		result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
		// Also stored in the inherited field, though nothing here reads it. For example, a null
		// Purpose with a null Amount gives 0*37+0 = 0.
		hashCode = result;
		return result;
	}

	/* Parcelable Methods */

	@Override
	public int describeContents()
	{
		return 0;
	}

	public void setPurpose(String myPurpose)
	{
		// Changing a field also changes equals and hashCode, so a FeeType kept in a hash-based
		// collection is no longer found after this call.
		this.Purpose = myPurpose;
	}

	public void setAmount(AmountType myAmount)
	{
		this.Amount = myAmount;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.Purpose);
		// writeValue writes null as its own marker, so a null Amount comes back as null at the
		// matching readValue, with no separate presence byte.
		dest.writeValue(this.Amount);
	}

	/**
	 * Both fields start as null.
	 */
	public FeeType()
	{

	}

	public static final Parcelable.Creator<FeeType> CREATOR = new Parcelable.Creator<FeeType>()
	{
		@Override
		public FeeType createFromParcel(Parcel in)
		{
			return new FeeType(in);
		}

		@Override
		public FeeType[] newArray(int size)
		{
			return new FeeType[size];
		}
	};

	public FeeType(Parcel in)
	{
		this.Purpose = in.readString();
		this.Amount = (AmountType) in.readValue(AmountType.class.getClassLoader());
	}

	public static final class Builder extends Message.Builder<FeeType>
	{

		public String Purpose;
		public AmountType Amount;

		public Builder()
		{
		}

		public Builder(FeeType message)
		{
			super(message);
			if (message == null) return;
			this.Purpose = message.Purpose;
			// The builder holds the same AmountType object as the message, not a copy.
			this.Amount = message.Amount;
		}

		public Builder Purpose(String Purpose)
		{
			this.Purpose = Purpose;
			return this;
		}

		public Builder Amount(AmountType Amount)
		{
			this.Amount = Amount;
			return this;
		}

		@Override
		public FeeType build()
		{
			return new FeeType(this);
		}
	}
}
