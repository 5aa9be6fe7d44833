/*
 * Wire protobuf message with final fields for a money-request result: a Result string, ErrorInfo
 * entries, a reference code and account details. Instances come from the Builder, from the
 * four-argument constructor, or from an Android Parcel. Errors are reported through getErrorInfo,
 * and getWireErrors returns null for this type. The parcel layout puts ReferenceCode,
 * AccountDetails and Result ahead of the ErrorInfo flag. This order differs from the protobuf
 * tags, and the Parcel constructor mirrors it.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Class RequestMoneyResponse.
 */
public final class RequestMoneyResponse extends ServeResponseMessage implements Parcelable {

	/** The Constant DEFAULT_RESULT. */
	public static final String			DEFAULT_RESULT			= "";
	
	/** The Constant DEFAULT_ERRORINFO. */
	public static final List<ErrorInfo>	DEFAULT_ERRORINFO		= Collections.emptyList();
	
	/** The Constant DEFAULT_REFERENCECODE. */
	public static final String 			DEFAULT_REFERENCECODE	= "";

	/** The result. */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String			Result;

	/** The error info. */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = ErrorInfo.class)
	public final List<ErrorInfo>	ErrorInfo;
	
	/** The reference code. */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String			ReferenceCode;
	
	@ProtoField(tag = 4)
	public final AccountDetailsV2		AccountDetails;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RequestMoneyResponse)) {
			return false;
		}
		RequestMoneyResponse o = (RequestMoneyResponse) other;
		return equals(Result, o.Result) && equals(ErrorInfo, o.ErrorInfo) && equals(ReferenceCode, o.ReferenceCode) && equals(AccountDetails, o.AccountDetails);
	}

	/**
	 * Retrieves the error list.
	 * @return the error list
	 */
	@Override
	public List<ErrorInfo> getErrorInfo() {
		return ErrorInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// A cached 0 means not yet computed. Example: Result "" (0), null ErrorInfo (1) and the
		// other two null give ((0 * 37 + 1) * 37 + 0) * 37 + 0 = 1369.
		int result = hashCode;
		if (result == 0) {
			result = (Result != null ? Result.hashCode() : 0);
			result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
			result = result * 37 + (ReferenceCode != null ? ReferenceCode.hashCode() : 0);
			result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence, not the tag order, is the parcel contract. The Parcel constructor reads
		// the same sequence, so both must change together.
		dest.writeString(ReferenceCode);
		dest.writeValue(AccountDetails);
		dest.writeString(Result);
		// Flag 1 precedes the list and 0 marks null, so an empty list comes back empty. The
		// strings above carry null through writeString itself.
		if (ErrorInfo == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeList(ErrorInfo);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends Message.Builder<RequestMoneyResponse> {

		public String				Result;
		public List<ErrorInfo>		ErrorInfo;
		public String				ReferenceCode;
		public AccountDetailsV2		AccountDetails;
		
		/**
		 * Initializes the instance.
		 */
		public Builder() {
			super();
		}

		/**
		 * Initializes the instance.
		 * @param message The message to copy
		 */
		public Builder(RequestMoneyResponse message) {
			super(message);
			if (message == null) {
				return;
			}
			Result = message.Result;
			// ErrorInfo goes through copyOf, while AccountDetails is the same object as in the
			// source message.
			ErrorInfo = copyOf(message.ErrorInfo);
			ReferenceCode = message.ReferenceCode;
			AccountDetails = message.AccountDetails;
		}

		public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
			this.AccountDetails = AccountDetails;
			return this;
		}

		public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
			this.ErrorInfo = checkForNulls(ErrorInfo);
			return this;
		}

		public Builder ReferenceCode(String ReferenceCode) {
			this.ReferenceCode = ReferenceCode;
			return this;
		}

		public Builder Result(String Result) {
			this.Result = Result;
			return this;
		}

		@Override
		public RequestMoneyResponse build() {
			return new RequestMoneyResponse(this);
		}
	}

	public RequestMoneyResponse(String Result, List<ErrorInfo> ErrorInfo, String ReferenceCode, AccountDetailsV2 AccountDetails) {
		this.Result = Result;
		this.ErrorInfo = immutableCopyOf(ErrorInfo);
		this.ReferenceCode = ReferenceCode;
		this.AccountDetails = AccountDetails;
	}

	private RequestMoneyResponse(Builder builder) {
		this(builder.Result, builder.ErrorInfo, builder.ReferenceCode, builder.AccountDetails);
		setBuilder(builder);
	}

	public RequestMoneyResponse(Parcel in) {
		ReferenceCode = in.readString();
		AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
		Result = in.readString();
		// Any byte other than 1 is treated as null. The list filled here is a plain ArrayList.
		if (in.readByte() == 1) {
			ErrorInfo = new ArrayList<ErrorInfo>();
			in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
		} else {
			ErrorInfo = null;
		}
	}

	/**
	 * Android looks up this field by the name CREATOR when unmarshalling.
	 */
	public static final Parcelable.Creator<RequestMoneyResponse> CREATOR = new Parcelable.Creator<RequestMoneyResponse> () {

		@Override
		public RequestMoneyResponse createFromParcel(Parcel source) {
			return new RequestMoneyResponse(source);
		}

		@Override
		public RequestMoneyResponse[] newArray(int size) {
			return new RequestMoneyResponse[size];
		}
		
	};

	@Override
	public List<Error> getWireErrors() {
		// Returns null; errors for this type are held in ErrorInfo and returned by getErrorInfo.
		return null;
	}

}
