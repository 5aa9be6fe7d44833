/*
 * Reply to a security-answer-reset-by-email request, carrying a result string, ErrorInfo entries
 * and a message id in final fields. Both the public constructor and the Builder path store the
 * error list as an unmodifiable copy. ServeResponseMessage callers read errors through
 * getErrorInfo, while getWireErrors returns null. Parcels hold Result, a presence byte with the
 * optional list, then MessageId, and reading must follow exactly that sequence.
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

public final class ForgotSecurityAnswerWithEmailResponse extends ServeResponseMessage implements Parcelable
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

	public ForgotSecurityAnswerWithEmailResponse(String Result, List<ErrorInfo> ErrorInfo, String MessageId)
	{
		this.Result = Result;
		// Storing a copy means edits to the list passed in after construction aren't seen here.
		this.ErrorInfo = immutableCopyOf(ErrorInfo);
		this.MessageId = MessageId;
	}

	private ForgotSecurityAnswerWithEmailResponse(Builder builder)
	{
		this(builder.Result, builder.ErrorInfo, builder.MessageId);
		setBuilder(builder);
	}

	@Override
	public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors()
	{
		// This response reports errors only through ErrorInfo; this accessor returns null in every
		// case.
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
		if (!(o instanceof ForgotSecurityAnswerWithEmailResponse)) return false;
		ForgotSecurityAnswerWithEmailResponse other = (ForgotSecurityAnswerWithEmailResponse) o;
		return equals(Result, other.Result) && equals(ErrorInfo, other.ErrorInfo) && equals(MessageId, other.MessageId);
	}

	@Override
	public int hashCode()
	{
		// 0 in the inherited field means no hash has been computed yet. A null ErrorInfo counts as
		// 1, so Result "" with a null list and a null MessageId gives (0*37+1)*37+0 = 37.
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

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.Result);
		// A null list is written as the single byte 0 and an existing list as byte 1 plus its
		// elements; the reader at the Parcel constructor relies on this layout.
		if (this.ErrorInfo == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeList(this.ErrorInfo);
		}
		// MessageId comes last in the parcel, after the optional list.
		dest.writeString(this.MessageId);
	}

	public static final Parcelable.Creator<ForgotSecurityAnswerWithEmailResponse> CREATOR = new Parcelable.Creator<ForgotSecurityAnswerWithEmailResponse>()
	{
		@Override
		public ForgotSecurityAnswerWithEmailResponse createFromParcel(Parcel in)
		{
			return new ForgotSecurityAnswerWithEmailResponse(in);
		}

		@Override
		public ForgotSecurityAnswerWithEmailResponse[] newArray(int size)
		{
			return new ForgotSecurityAnswerWithEmailResponse[size];
		}
	};

	public ForgotSecurityAnswerWithEmailResponse(Parcel in)
	{
		this.Result = in.readString();
		if (in.readByte() == 1)
		{
			// A fresh ArrayList receives the entries and stays modifiable, unlike the copy made by
			// the main constructor.
			this.ErrorInfo = new ArrayList<ErrorInfo>();
			in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
		}
		else
		{
			this.ErrorInfo = null;
		}
		this.MessageId = in.readString();
	}

	public static final class Builder extends Message.Builder<ForgotSecurityAnswerWithEmailResponse>
	{

		public String Result;
		public List<ErrorInfo> ErrorInfo;
		public String MessageId;

		public Builder()
		{
		}

		public Builder(ForgotSecurityAnswerWithEmailResponse message)
		{
			super(message);
			if (message == null) return;
			this.Result = message.Result;
			// copyOf decouples the builder's list from the response's list.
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
			// checkForNulls is the Wire list check applied before the list is stored.
			this.ErrorInfo = checkForNulls(ErrorInfo);
			return this;
		}

		public Builder MessageId(String MessageId)
		{
			this.MessageId = MessageId;
			return this;
		}

		@Override
		public ForgotSecurityAnswerWithEmailResponse build()
		{
			return new ForgotSecurityAnswerWithEmailResponse(this);
		}
	}

}
