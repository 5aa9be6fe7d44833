/*
 * Holds an immutable Wire protobuf response made of a result string, a repeated ErrorInfo list and
 * an AccountDetailsV2 value, and lets it travel through Android Parcels. Instances come from the
 * public constructor, from Builder.build, or from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. equals and hashCode cover all three
 * fields, and the hash is cached in the inherited hashCode field once it is nonzero.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CancelNegotiationResponse extends ServeResponseMessage implements Parcelable
{
	/**
	 * No code in this class applies this default, so Result stays null when it is never set.
	 */
	public static final String DEFAULT_RESULT = "";
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String Result;

	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
	@ProtoField(tag = 2, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
	public final List<ErrorInfo> ErrorInfo;

	@ProtoField(tag = 3)
	public final AccountDetailsV2 AccountDetails;

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		if (!(other instanceof CancelNegotiationResponse))
		{
			return false;
		}
		final CancelNegotiationResponse message = (CancelNegotiationResponse) other;
		// All three fields must match, compared in tag order; the class is final, so an instanceof
		// check is enough.
		return equals(Result, message.Result) && equals(ErrorInfo, message.ErrorInfo) && equals(AccountDetails, message.AccountDetails);
	}
	@Override
	public List<ErrorInfo> getErrorInfo()
	{
		return ErrorInfo;
	}

	/**
	 * Always returns null; this message exposes its error details only through getErrorInfo.
	 */
	@Override
	public List<Error> getWireErrors()
	{
		return null;
	}

	@Override
	public int hashCode()
	{
		// A cached value of 0 means the hash has not been computed yet, so a hash that really is 0
		// would be recomputed on every call.
		int result = hashCode;
		if (result == 0)
		{
			result = Result != null ? Result.hashCode() : 0;
			// A null list adds 1 rather than 0. With every field null the hash is 0*37+1=1, then
			// 1*37+0=37, which is nonzero and so gets cached.
			result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
			result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
    @Override public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.Result);
        // The flag byte lets the reader tell a null list (0x00) from an empty one (0x01 followed
        // by an empty list).
        if (this.ErrorInfo == null)
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeList(this.ErrorInfo);
        }
        // Parcel.writeValue tags the value's type, so a null AccountDetails is written and read
        // back as null.
        dest.writeValue(this.AccountDetails);
    }


    public CancelNegotiationResponse(final String Result,final List<ErrorInfo> ErrorInfo,final AccountDetailsV2 AccountDetails)
	{
		this.Result = Result;
		// Only the list goes through immutableCopyOf; Result and AccountDetails are stored as
		// passed.
		this.ErrorInfo = immutableCopyOf(ErrorInfo);
		this.AccountDetails = AccountDetails;
	}

	private CancelNegotiationResponse(final Builder builder)
	{
		this(builder.Result, builder.ErrorInfo, builder.AccountDetails);
		setBuilder(builder);
	}

    public CancelNegotiationResponse(Parcel in)
    {
        this.Result = in.readString();
        // Reads in the order writeToParcel wrote: the string, the flag byte, the optional list,
        // then the tagged value. Any flag other than 0x01 gives a null list.
        if (in.readByte() == 0x01) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(this.ErrorInfo, com.solbetor.sdk.wire.subclasses.ErrorInfo.class.getClassLoader());
        } else {
            this.ErrorInfo = null;
        }
        this.AccountDetails = (AccountDetailsV2)in.readValue(AccountDetailsV2.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<CancelNegotiationResponse> CREATOR = new Parcelable.Creator<CancelNegotiationResponse>() {
        @Override
        public CancelNegotiationResponse createFromParcel(Parcel source) {
            return new CancelNegotiationResponse(source);
        }

        @Override
        public CancelNegotiationResponse[] newArray(int size) {
            return new CancelNegotiationResponse[size];
        }
    };

	/**
	 * Staging area with public mutable fields that are all null until set; each setter returns
	 * this so calls can be chained before build.
	 */
	public static final class Builder extends Message.Builder<CancelNegotiationResponse>
	{
		public String Result;
		public List<ErrorInfo> ErrorInfo;

		public com.solbetor.sdk.wire.subclasses.AccountDetailsV2 AccountDetails;

		public Builder()
		{

		}
		public Builder AccountDetails(final com.solbetor.sdk.wire.subclasses.AccountDetailsV2 AccountDetails)
		{
			this.AccountDetails = AccountDetails;
			return this;
		}

		public Builder ErrorInfo(final List<ErrorInfo> ErrorInfo)
		{
			this.ErrorInfo = checkForNulls(ErrorInfo);
			return this;
		}

		public Builder Result(final String Result)
		{
			this.Result = Result;
			return this;
		}

		public Builder(final CancelNegotiationResponse message)
		{
			super(message);
			// A null message leaves an empty builder with every field null.
			if (message == null)
			{
				return;
			}
			Result = message.Result;
			ErrorInfo = copyOf(message.ErrorInfo);
			AccountDetails = message.AccountDetails;
		}

		@Override
		public CancelNegotiationResponse build()
		{
			return new CancelNegotiationResponse(this);
		}
	}
}
