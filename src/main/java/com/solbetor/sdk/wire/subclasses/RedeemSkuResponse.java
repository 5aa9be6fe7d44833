/*
 * Wire protobuf message with final fields for a SKU redemption result: a nullable Success flag and
 * a list of Error entries. Instances come from protobuf bytes through parseFrom, from the nested
 * Builder, or from an Android Parcel, and writeToParcel and the Parcel constructor must keep the
 * same field order. Errors are exposed through getWireErrors, while getErrorInfo yields null for
 * this type.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RedeemSkuResponse extends ServeResponseMessage<String> implements IResponse, Parcelable {

	/**
	 * The Constant DEFAULT_SUCCESS.
	 */
	public static final Boolean	DEFAULT_SUCCESS	= false;

	/**
	 * The Constant DEFAULT_ERRORS.
	 */
	public static final List<Error>	DEFAULT_ERRORS	= Collections.emptyList();

	/**
	 * The success.
	 */
	@ProtoField(tag = 1, type = Datatype.BOOL)
	public final Boolean		Success;

	/**
	 * The errors.
	 */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = Error.class)
	public final List<Error>	Errors;

	/**
	 * Each call decodes with a fresh Wire instance. An IOException is printed and swallowed, so
	 * malformed bytes give null and callers must check before use.
	 */
	public static IResponse parseFrom(byte[] bytes) {
		Wire mWire = new Wire();
		IResponse resp = null;
		try {
			resp = mWire.parseFrom(bytes, RedeemSkuResponse.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RedeemSkuResponse)) {
			return false;
		}
		RedeemSkuResponse o = (RedeemSkuResponse) other;
		return equals(Success, o.Success) && equals(Errors, o.Errors);
	}

	/**
	 * Retrieves the error list.
	 * @return the error list
	 */
	@Override
	public List<Error> getWireErrors() {
		return Errors;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, and 0 means not yet computed.
		// Example: Success true (1231) with an empty Errors list (1) gives 1231 * 37 + 1 = 45548.
		// Both null give 1, since a null list adds 1 rather than 0.
		int result = hashCode;
		if (result == 0) {
			result = (Success != null ? Success.hashCode() : 0);
			result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// 2 marks a null Success, otherwise 1/0 for true/false
		if (Success == null) {
			dest.writeByte((byte) 2);
		} else {
			dest.writeByte((byte) (Success ? 1 : 0));
		}
		// A flag byte precedes the list: 1 means a list follows and 0 means null, so an empty list
		// comes back as empty rather than null.
		if (Errors == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(Errors);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends Message.Builder<RedeemSkuResponse> {

		public Boolean		Success;
		public List<Error>	Errors;

		public Builder() {
			super();
		}

		public Builder(RedeemSkuResponse message) {
			super(message);
			if (message == null) {
				return;
			}
			Success = message.Success;
			Errors = copyOf(message.Errors);
		}

		public Builder Success(Boolean Success) {
			this.Success = Success;
			return this;
		}

		public Builder Errors(List<Error> Errors) {
			this.Errors = checkForNulls(Errors);
			return this;
		}

		@Override
		public RedeemSkuResponse build() {
			return new RedeemSkuResponse(this);
		}
	}

	public RedeemSkuResponse(Boolean Success, List<Error> Errors) {
		this.Success = Success;
		this.Errors = immutableCopyOf(Errors);
	}

	private RedeemSkuResponse(Builder builder) {
		this(builder.Success, builder.Errors);
		setBuilder(builder);
	}

	public RedeemSkuResponse(Parcel in) {
		byte successByte = in.readByte();
		// Byte 2 restores null. Any other value is read as a boolean, so 1 gives true and 0 gives
		// false.
		if (successByte == 2) {
			Success = null;
		} else {
			Success = successByte != 0;
		}
		// Any byte other than 1 is taken as the null marker. The list filled here is a plain
		// ArrayList and is not passed through immutableCopyOf as in the field constructor.
		if (in.readByte() == 1) {
			Errors = new ArrayList();
			in.readList(Errors, Error.class.getClassLoader());
		} else {
			Errors = null;
		}
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<RedeemSkuResponse> CREATOR = new Parcelable.Creator<RedeemSkuResponse>() {

		@Override
		public RedeemSkuResponse createFromParcel(Parcel source) {
			return new RedeemSkuResponse(source);
		}

		@Override
		public RedeemSkuResponse[] newArray(int size) {
			return new RedeemSkuResponse[size];
		}

	};

	@Override
	public List<ErrorInfo> getErrorInfo() {
		// Returns null; this type carries its errors in Errors, which getWireErrors returns.
		return null;
	}

}
