/*
 * Reply to a password-reset-by-email request: a result string, a list of ErrorInfo entries and a
 * message id, held in final fields. The Wire constructor and Builder make an unmodifiable copy of
 * the error list. getErrorInfo exposes the list to the ServeResponseMessage caller, and
 * getWireErrors stays null. The parcel form writes Result, then a presence byte and the list, then
 * MessageId, and the Parcel constructor reads them back in the same order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ForgotPasswordWithEmailResponse extends ServeResponseMessage implements Parcelable
{

	public static final String DEFAULT_RESULT = "";
	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
	public static final String DEFAULT_MESSAGEID = "";

	@ProtoField(tag = 1, type = STRING)
	public final String Result;

	@ProtoField(tag = 2, label = REPEATED, messageType = ErrorInfo.class)
	public final List<ErrorInfo> ErrorInfo;

	@ProtoField(tag = 3, type = STRING)
	public final String MessageId;

	public ForgotPasswordWithEmailResponse(String Result, List<ErrorInfo> ErrorInfo, String MessageId)
	{
		this.Result = Result;
		// The copy keeps later changes to the caller's list from reaching this response.
		this.ErrorInfo = immutableCopyOf(ErrorInfo);
		this.MessageId = MessageId;
	}

	private ForgotPasswordWithEmailResponse(Builder builder)
	{
		this(builder.Result, builder.ErrorInfo, builder.MessageId);
		setBuilder(builder);
	}

	@Override
	public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors()
	{
		// Only ErrorInfo carries errors here; this accessor always returns null.
		return null;
	}

	@Override
	public List<ErrorInfo> getErrorInfo()
	{
		return ErrorInfo;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof ForgotPasswordWithEmailResponse)) return false;
		ForgotPasswordWithEmailResponse other = (ForgotPasswordWithEmailResponse) o;
		return equals(Result, other.Result) && equals(ErrorInfo, other.ErrorInfo) && equals(MessageId, other.MessageId);
	}

	@Override
	public int hashCode()
	{
		// Cached in the inherited field; 0 means not yet computed. A null list adds 1, not 0, so
		// with all three fields null the hash is (0*37+1)*37+0 = 37, and that value is then
		// cached.
		int result = hashCode;
		if (result == 0)
		{
			result = Result != null ? Result.hashCode() : 0;
			result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
			result = result * 37 + (MessageId != null ? MessageId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/* Parcelable Methods */

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.Result);
		if (this.ErrorInfo == null)
		{
			// Byte 0 marks a null list, and the Parcel constructor tests for 1 to read a list, so
			// the two markers must stay paired.
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeList(this.ErrorInfo);
		}
		// Written after the list so that it matches the reading order in the Parcel constructor.
		dest.writeString(this.MessageId);
	}

	public static final Parcelable.Creator<ForgotPasswordWithEmailResponse> CREATOR = new Parcelable.Creator<ForgotPasswordWithEmailResponse>()
	{
		@Override
		public ForgotPasswordWithEmailResponse createFromParcel(Parcel in)
		{
			return new ForgotPasswordWithEmailResponse(in);
		}

		@Override
		public ForgotPasswordWithEmailResponse[] newArray(int size)
		{
			return new ForgotPasswordWithEmailResponse[size];
		}
	};

	public ForgotPasswordWithEmailResponse(Parcel in)
	{
		this.Result = in.readString();
		if (in.readByte() == 1)
		{
			// The list read from the parcel is a plain ArrayList and is not passed through
			// immutableCopyOf, so it stays modifiable.
			this.ErrorInfo = new ArrayList<ErrorInfo>();
			in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
		}
		else
		{
			this.ErrorInfo = null;
		}
		this.MessageId = in.readString();
	}

	public static final class Builder extends Message.Builder<ForgotPasswordWithEmailResponse>
	{

		public String Result;
		public List<ErrorInfo> ErrorInfo;
		public String MessageId;

		public Builder()
		{
		}

		public Builder(ForgotPasswordWithEmailResponse message)
		{
			super(message);
			if (message == null) return;
			this.Result = message.Result;
			// copyOf gives the builder its own list, so editing it leaves the source response
			// unchanged.
			this.ErrorInfo = copyOf(message.ErrorInfo);
			this.MessageId = message.MessageId;
		}

		public Builder Result(String Result)
		{
			this.Result = Result;
			return this;
		}

		public Builder ErrorInfo(List<ErrorInfo> ErrorInfo)
		{
			// checkForNulls is the Wire element check before the builder keeps the list.
			this.ErrorInfo = checkForNulls(ErrorInfo);
			return this;
		}

		public Builder MessageId(String MessageId)
		{
			this.MessageId = MessageId;
			return this;
		}

		@Override
		public ForgotPasswordWithEmailResponse build()
		{
			return new ForgotPasswordWithEmailResponse(this);
		}
	}

}
