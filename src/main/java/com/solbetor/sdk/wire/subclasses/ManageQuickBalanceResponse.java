/*
 * Immutable Wire response that holds a Result string and a repeated ErrorInfo list, and reports
 * failures through getErrorInfo rather than getWireErrors. It is built through the constructor,
 * the Builder or a Parcel. writeToParcel and the Parcel constructor must keep the same order: the
 * string, then a presence byte, then the list when the byte is 1. hashCode is computed once and
 * cached in the inherited field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ManageQuickBalanceResponse extends ServeResponseMessage implements Parcelable {

	public static final Parcelable.Creator<ManageQuickBalanceResponse> CREATOR = new Parcelable.Creator<ManageQuickBalanceResponse>() {
		public ManageQuickBalanceResponse createFromParcel(Parcel in) {
			return new ManageQuickBalanceResponse(in);
		}

		public ManageQuickBalanceResponse[] newArray(int size) {
			return new ManageQuickBalanceResponse[size];
		}
	};

	public static final long serialVersionUID = 0L;
	/**
	 * Nothing in this class applies the DEFAULT_ values. A null argument stays null in the field.
	 */
	public static final String DEFAULT_RESULT = "";
	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String Result;

	@ProtoField(tag = 2, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
	public final List<ErrorInfo> ErrorInfo;

	public ManageQuickBalanceResponse(String result, List<ErrorInfo> errorInfo) {
		this.Result = result;
		this.ErrorInfo = immutableCopyOf(errorInfo);
	}

	private ManageQuickBalanceResponse(Builder builder) {
		this(builder.Result, builder.ErrorInfo);
		setBuilder(builder);
	}

	public ManageQuickBalanceResponse(Parcel in) {
		Result = in.readString();
		// The presence byte lets a null list survive the round trip. The list rebuilt here is a
		// plain ArrayList and is not passed through immutableCopyOf.
		if (in.readByte() == 1) {
			ErrorInfo = new ArrayList<ErrorInfo>();
			in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
		} else {
			ErrorInfo = null;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ManageQuickBalanceResponse)) {
			return false;
		}
		ManageQuickBalanceResponse o = (ManageQuickBalanceResponse) other;
		return equals(Result, o.Result) && equals(ErrorInfo, o.ErrorInfo);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = Result != null ? Result.hashCode() : 0;
			// A null list adds 1 where a null string adds 0. For example, Result null and
			// ErrorInfo null give 0*37+1 = 1, the same value as an empty list, because the hash of
			// an empty List is also 1.
			result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Result);
		// Writes 0 for a missing list and 1 before the list itself, matching the check in the
		// Parcel constructor.
		if (ErrorInfo == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(ErrorInfo);
		}
	}

	@Override
	public List<ErrorInfo> getErrorInfo() {
		return ErrorInfo;
	}

	@Override
	public List<Error> getWireErrors() {
		// This response does not support multi-errors
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends Message.Builder<ManageQuickBalanceResponse> {

		public String Result;
		public List<ErrorInfo> ErrorInfo;

		public Builder() {
		}

		public Builder(ManageQuickBalanceResponse message) {
			super(message);
			if (message == null) {
				return;
			}
			this.Result = message.Result;
			// The builder gets its own copy of the message's list, so edits made through the
			// builder do not touch the source message.
			this.ErrorInfo = copyOf(message.ErrorInfo);
		}

		public Builder Result(String result) {
			this.Result = result;
			return this;
		}

		public Builder ErrorInfo(List<ErrorInfo> errorInfo) {
			this.ErrorInfo = checkForNulls(errorInfo);
			return this;
		}

		@Override
		public ManageQuickBalanceResponse build() {
			return new ManageQuickBalanceResponse(this);
		}
	}
}
