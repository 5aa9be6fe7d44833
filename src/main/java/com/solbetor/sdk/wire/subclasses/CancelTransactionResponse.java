/*
 * Holds an immutable Wire protobuf response with a result string and a repeated ErrorInfo list,
 * and lets it travel through Android Parcels. Instances come from the public constructor, from
 * Builder.build, or from a Parcel through CREATOR. The parcel layout is a string followed by a
 * flag byte and an optional list, and both directions must keep that order. The hash covers both
 * fields and is cached in the inherited hashCode field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CancelTransactionResponse extends ServeResponseMessage implements Parcelable
{
    public static final long serialVersionUID = 879863605;

	public static final String DEFAULT_RESULT = "";
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String Result;

	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
	@ProtoField(tag = 2, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
	public final List<ErrorInfo> ErrorInfo;

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		if (!(other instanceof CancelTransactionResponse))
		{
			return false;
		}
		final CancelTransactionResponse message = (CancelTransactionResponse) other;
		// Both fields must match for two responses to be equal.
		return equals(Result, message.Result) && equals(ErrorInfo, message.ErrorInfo);
	}

	@Override
	public List<ErrorInfo> getErrorInfo()
	{
		return ErrorInfo;
	}

	@Override
	public List<Error> getWireErrors()
	{
		// Always returns null; error details are reached only through getErrorInfo.
		return null;
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			result = Result != null ? Result.hashCode() : 0;
			// A null list contributes 1. Result null or "" (both give 0) with a null list yields
			// 0*37+1=1, which is nonzero and so gets cached.
			result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
    @Override public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.Result);
        // The flag byte separates a null list (0x00) from a present one (0x01); an empty list is
        // still written with flag 0x01.
        if (this.ErrorInfo == null)
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeList(this.ErrorInfo);
        }
    }


    public CancelTransactionResponse(final String Result,final List<ErrorInfo> ErrorInfo)
	{
		this.Result = Result;
		// The list passes through immutableCopyOf, while Result is stored as given.
		this.ErrorInfo = immutableCopyOf(ErrorInfo);
	}

	private CancelTransactionResponse(final Builder builder)
	{
		this(builder.Result, builder.ErrorInfo);
		setBuilder(builder);
	}

    public CancelTransactionResponse(Parcel in)
    {
        this.Result = in.readString();
        // This must mirror writeToParcel: the string first, then the flag byte, then the list only
        // when the flag is 0x01.
        if (in.readByte() == 0x01) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            this.ErrorInfo = null;
        }
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CancelTransactionResponse> CREATOR = new Parcelable.Creator<CancelTransactionResponse>() {
        @Override
        public CancelTransactionResponse createFromParcel(Parcel source) {
            return new CancelTransactionResponse(source);
        }

        @Override
        public CancelTransactionResponse[] newArray(int  size) {
            return new CancelTransactionResponse[size];
        }
    };
	public static final class Builder extends Message.Builder<CancelTransactionResponse>
	{
		public String Result;
		public List<ErrorInfo> ErrorInfo;

		public Builder()
		{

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

		public Builder(final CancelTransactionResponse message)
		{
			super(message);
			// A null message gives an empty builder with both fields null.
			if (message == null)
			{
				return;
			}
			Result = message.Result;
			ErrorInfo = copyOf(message.ErrorInfo);
		}

		@Override
		public CancelTransactionResponse build()
		{
			return new CancelTransactionResponse(this);
		}
	}


}
