/*
 * Holds one funding source record as a Wire protobuf message with eleven tagged fields, and lets
 * it move between Android components as a Parcelable. Instances come from the all-fields
 * constructor, from Builder.build(), or from a Parcel through CREATOR. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must handle the fields in the same order with
 * the same encodings. Strings travel as nullable Parcel strings, the enum goes through writeValue,
 * and each nullable Boolean becomes a single tri-state byte. equals and hashCode cover all eleven
 * fields, and the hash is kept in the inherited hashCode field once it is nonzero.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class FundingSourceV2 extends Message implements Parcelable
{
	public static final long serialVersionUID = 0L;

	public static final String DEFAULT_ACCOUNTLAST4DIGITS = "";
	public static final String DEFAULT_FUNDINGSOURCENAME = "";
	public static final String DEFAULT_FUNDINGSOURCEID = "";
	public static final String DEFAULT_FUNDINGSOURCETYPE = "";
	public static final Boolean DEFAULT_ISVERIFIED = false;
	public static final String DEFAULT_STATUSFLAG = "";
	public static final String DEFAULT_EXPIRATIONSTATUS = "";
	public static final LinkedCardSubStatus DEFAULT_CARDSUBSTATUS = LinkedCardSubStatus.UNKNOWN;
	public static final Boolean DEFAULT_DAILYATTEMPTEXCEEDED = false;
	public static final Boolean DEFAULT_LIFETIMEATTEMPTEXCEEDED = false;
	public static final Boolean DEFAULT_DAILYDMARETRYATTEMPTSEXCEEDED = false;

	/**
	 * Tags 1 to 11 are the protobuf field numbers used in encoded bytes, and changing one would
	 * stop data written under the old number from decoding into this field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String AccountLast4Digits;

	@ProtoField(tag = 2, type = STRING)
	public String FundingSourceName;

	@ProtoField(tag = 3, type = STRING)
	public String FundingSourceID;

	@ProtoField(tag = 4, type = STRING)
	public String FundingSourceType;

	@ProtoField(tag = 5, type = BOOL)
	public Boolean IsVerified;

	@ProtoField(tag = 6, type = STRING)
	public String StatusFlag;

	@ProtoField(tag = 7, type = STRING)
	public String ExpirationStatus;

	@ProtoField(tag = 8, type = ENUM)
	public LinkedCardSubStatus CardSubStatus;

	/**
	 * These three flags are final, so only a constructor can set them, unlike the eight fields
	 * above, which callers may reassign.
	 */
	@ProtoField(tag = 9, type = BOOL)
	public final Boolean DailyAttemptExceeded;

	@ProtoField(tag = 10, type = BOOL)
	public final Boolean LifetimeAttemptExceeded;

	@ProtoField(tag = 11, type = BOOL)
	public final Boolean DailyDmaRetryAttemptsExceeded;
	
	/*
	 * the below methods supports Parcelable interface
	 */

	public static final Parcelable.Creator<FundingSourceV2> CREATOR = new Parcelable.Creator<FundingSourceV2>()
	{
		// The Android Parcel machinery calls this to rebuild an instance, and it delegates to the
		// Parcel constructor, which must mirror writeToParcel.
		public FundingSourceV2 createFromParcel(Parcel in)
		{
			return new FundingSourceV2(in);
		}

		// Allocates a typed array of the requested length for Parcel array reads, and every slot
		// starts as null.
		public FundingSourceV2[] newArray(int size)
		{
			return new FundingSourceV2[size];
		}
	};

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes the fields in tag order: four strings, IsVerified, two strings, CardSubStatus, then
	 * the three attempt flags. Each nullable Boolean becomes one byte, 2 for null, 1 for true and
	 * 0 for false, so a null flag does not come back as false.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// writeString accepts null, and the matching readString in the Parcel constructor returns
		// null for it.
		out.writeString(this.AccountLast4Digits);
		out.writeString(this.FundingSourceName);
		out.writeString(this.FundingSourceID);
		out.writeString(this.FundingSourceType);

		if (this.IsVerified == null)
		{
			out.writeByte((byte) 2);
		}
		else
		{
			out.writeByte((byte) (this.IsVerified ? 1 : 0));
		}
		
		out.writeString(this.StatusFlag);
		out.writeString(this.ExpirationStatus);
		// writeValue writes a type tag before the value, so a null CardSubStatus is recorded as
		// null and readValue returns null for it.
		out.writeValue(this.CardSubStatus);
		
		if (this.DailyAttemptExceeded == null)
		{
			out.writeByte((byte) 2);
		}
		else
		{
			out.writeByte((byte) (this.DailyAttemptExceeded ? 1 : 0));
		}
		
		if (this.LifetimeAttemptExceeded == null)
		{
			out.writeByte((byte) 2);
		}
		else
		{
			out.writeByte((byte) (this.LifetimeAttemptExceeded ? 1 : 0));
		}
		
		if (this.DailyDmaRetryAttemptsExceeded == null)
		{
			out.writeByte((byte) 2);
		}
		else
		{
			out.writeByte((byte) (this.DailyDmaRetryAttemptsExceeded ? 1 : 0));
		}
	}

	/**
	 * Mutable staging copy of all eleven fields. build() hands the values unchanged to the private
	 * constructor and checks for no required fields.
	 */
	public static final class Builder extends Message.Builder<FundingSourceV2>
	{
		public String AccountLast4Digits;
		public String FundingSourceName;
		public String FundingSourceID;
		public String FundingSourceType;
		public Boolean IsVerified;
		public String StatusFlag;
		public String ExpirationStatus;
		public LinkedCardSubStatus CardSubStatus;
		public Boolean DailyAttemptExceeded;
		public Boolean LifetimeAttemptExceeded;
		public Boolean DailyDmaRetryAttemptsExceeded;

		/**
		 * Starts with every field null.
		 */
		public Builder()
		{
			super();
		}

		/**
		 * Each setter stores the value as given, null included, and returns this builder so calls
		 * can be chained.
		 */
		public FundingSourceV2.Builder AccountLast4Digits(String value)
		{
			this.AccountLast4Digits = value;
			return this;
		}

		public FundingSourceV2.Builder FundingSourceName(String value)
		{
			this.FundingSourceName = value;
			return this;
		}

		public FundingSourceV2.Builder FundingSourceID(String value)
		{
			this.FundingSourceID = value;
			return this;
		}

		public FundingSourceV2.Builder FundingSourceType(String value)
		{
			this.FundingSourceType = value;
			return this;
		}

		public FundingSourceV2.Builder IsVerified(Boolean value)
		{
			this.IsVerified = value;
			return this;
		}

		public FundingSourceV2.Builder StatusFlag(String value)
		{
			this.StatusFlag = value;
			return this;
		}

		public FundingSourceV2.Builder ExpirationStatus(String value)
		{
			this.ExpirationStatus = value;
			return this;
		}

		public FundingSourceV2.Builder CardSubStatus(LinkedCardSubStatus value)
		{
			this.CardSubStatus = value;
			return this;
		}

		public FundingSourceV2.Builder DailyAttemptExceeded(Boolean value)
		{
			this.DailyAttemptExceeded = value;
			return this;
		}

		public FundingSourceV2.Builder LifetimeAttemptExceeded(Boolean value)
		{
			this.LifetimeAttemptExceeded = value;
			return this;
		}

		public FundingSourceV2.Builder DailyDmaRetryAttemptsExceeded(Boolean value)
		{
			this.DailyDmaRetryAttemptsExceeded = value;
			return this;
		}
		
		/**
		 * Fills the builder from an existing message so it can be changed and rebuilt; a null
		 * message returns early and leaves every field null.
		 */
		public Builder(FundingSourceV2 message)
		{
			super(message);

			if (message == null)
			{
				return;
			}

			this.AccountLast4Digits = message.AccountLast4Digits;
			this.FundingSourceName = message.FundingSourceName;
			this.FundingSourceID = message.FundingSourceID;
			this.FundingSourceType = message.FundingSourceType;
			this.IsVerified = message.IsVerified;
			this.StatusFlag = message.StatusFlag;
			this.ExpirationStatus = message.ExpirationStatus;
			this.CardSubStatus = message.CardSubStatus;
			this.DailyAttemptExceeded = message.DailyAttemptExceeded;
			this.LifetimeAttemptExceeded = message.LifetimeAttemptExceeded;
			this.DailyDmaRetryAttemptsExceeded = message.DailyDmaRetryAttemptsExceeded;
		}

		@Override
		public FundingSourceV2 build()
		{
			return new FundingSourceV2(this);
		}
	}

	/**
	 * Assigns each argument as given, nulls included, and puts no defaults in place of nulls.
	 */
	public FundingSourceV2(String AccountLast4Digits, String FundingSourceName, String FundingSourceID,
			String FundingSourceType, Boolean IsVerified, String StatusFlag, String ExpirationStatus,
			LinkedCardSubStatus CardSubStatus, Boolean DailyAttemptExceeded, Boolean LifetimeAttemptExceeded,
			Boolean DailyDmaRetryAttemptsExceeded)
	{
		this.AccountLast4Digits = AccountLast4Digits;
		this.FundingSourceName = FundingSourceName;
		this.FundingSourceID = FundingSourceID;
		this.FundingSourceType = FundingSourceType;
		this.IsVerified = IsVerified;
		this.StatusFlag = StatusFlag;
		this.ExpirationStatus = ExpirationStatus;
		this.CardSubStatus = CardSubStatus;
		this.DailyAttemptExceeded = DailyAttemptExceeded;
		this.LifetimeAttemptExceeded = LifetimeAttemptExceeded;
		this.DailyDmaRetryAttemptsExceeded = DailyDmaRetryAttemptsExceeded;
	}

	/**
	 * Called from Builder.build(). After all fields are assigned through the public constructor,
	 * it passes the builder to setBuilder on the Message base.
	 */
	private FundingSourceV2(FundingSourceV2.Builder builder)
	{
		this(builder.AccountLast4Digits, builder.FundingSourceName, builder.FundingSourceID, builder.FundingSourceType, builder.IsVerified,
				builder.StatusFlag, builder.ExpirationStatus, builder.CardSubStatus, builder.DailyAttemptExceeded, builder.LifetimeAttemptExceeded,
				builder.DailyDmaRetryAttemptsExceeded);
		setBuilder(builder);
	}

	/**
	 * Reads in exactly the order writeToParcel writes, and reading one value too many or too few
	 * would shift every later field.
	 */
	public FundingSourceV2(Parcel in)
	{
		this.AccountLast4Digits = in.readString();
		this.FundingSourceName = in.readString();
		this.FundingSourceID = in.readString();
		this.FundingSourceType = in.readString();

		byte IsVerified = in.readByte();
		// A byte of 2 restores null, 0 gives false and any other value gives true; for example, a
		// written null flag reads back as byte 2 and becomes null again.
		this.IsVerified = IsVerified == 2 ? null : IsVerified != 0;
		
		this.StatusFlag = in.readString();
		this.ExpirationStatus = in.readString();
		// Passing the enum's class loader lets readValue resolve LinkedCardSubStatus while
		// unparceling.
		this.CardSubStatus = (LinkedCardSubStatus) in.readValue(LinkedCardSubStatus.class.getClassLoader());
		
		byte DailyAttemptExceeded = in.readByte();
		this.DailyAttemptExceeded = DailyAttemptExceeded == 2 ? null : DailyAttemptExceeded != 0;
		
		byte LifetimeAttemptExceeded = in.readByte();
		this.LifetimeAttemptExceeded = LifetimeAttemptExceeded == 2 ? null : LifetimeAttemptExceeded != 0;
		
		byte DailyDmaRetryAttemptsExceeded = in.readByte();
		this.DailyDmaRetryAttemptsExceeded = DailyDmaRetryAttemptsExceeded == 2 ? null : DailyDmaRetryAttemptsExceeded != 0;
	}

	/**
	 * Two messages are equal when all eleven fields match pairwise, and the two-argument equals
	 * inherited from Message counts two nulls as a match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FundingSourceV2))
		{
			return false;
		}

		FundingSourceV2 o = (FundingSourceV2) obj;

		return equals(AccountLast4Digits, o.AccountLast4Digits) && equals(FundingSourceName, o.FundingSourceName) && equals(FundingSourceID, o.FundingSourceID) && equals(FundingSourceType, o.FundingSourceType)
				&& equals(IsVerified, o.IsVerified) && equals(StatusFlag, o.StatusFlag) && equals(ExpirationStatus, o.ExpirationStatus) && equals(CardSubStatus, o.CardSubStatus)
				&& equals(DailyAttemptExceeded, o.DailyAttemptExceeded) && equals(LifetimeAttemptExceeded, o.LifetimeAttemptExceeded) && equals(DailyDmaRetryAttemptsExceeded, o.DailyDmaRetryAttemptsExceeded);
	}

	/**
	 * Folds the eleven field hashes in tag order, multiplying by 37 at each step and using 0 for a
	 * null field, then stores the result. Zero means not yet computed, so a message with every
	 * field null hashes to 0 and is recomputed on each call.
	 */
	@Override
	public int hashCode()
	{
		int result = hashCode;

		if (result == 0)
		{
			result = AccountLast4Digits != null ? AccountLast4Digits.hashCode() : 0;
			result = result * 37 + (FundingSourceName != null ? FundingSourceName.hashCode() : 0);
			result = result * 37 + (FundingSourceID != null ? FundingSourceID.hashCode() : 0);
			result = result * 37 + (FundingSourceType != null ? FundingSourceType.hashCode() : 0);
			result = result * 37 + (IsVerified != null ? IsVerified.hashCode() : 0);
			result = result * 37 + (StatusFlag != null ? StatusFlag.hashCode() : 0);
			result = result * 37 + (ExpirationStatus != null ? ExpirationStatus.hashCode() : 0);
			result = result * 37 + (CardSubStatus != null ? CardSubStatus.hashCode() : 0);
			result = result * 37 + (DailyAttemptExceeded != null ? DailyAttemptExceeded.hashCode() : 0);
			result = result * 37 + (LifetimeAttemptExceeded != null ? LifetimeAttemptExceeded.hashCode() : 0);
			result = result * 37 + (DailyDmaRetryAttemptsExceeded != null ? DailyDmaRetryAttemptsExceeded.hashCode() : 0);
			
			hashCode = result;
		}
		
		return result;
	}
}
