/*
 * Wire protobuf response to a self-service request, holding a Success flag and a repeated list of
 * Error messages, tagged with a SelfServiceRequestType through ServeResponseMessage. Its errors
 * come only from getWireErrors, and getErrorInfo returns null, so the inherited getErrors builds
 * its merged list from Errors alone. It is made through Builder or restored from a Parcel, whose
 * layout marks nulls with extra bytes.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelfServiceResponse extends ServeResponseMessage<SelfServiceRequestType> implements Parcelable {
	public static final Boolean DEFAULT_SUCCESS = false;
	@SuppressWarnings("unchecked")
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

	@ProtoField(tag = 1, type = Datatype.BOOL)
	public final Boolean Success;

	@ProtoField(tag = 2, messageType = Error.class, label = Label.REPEATED)
	public final List<Error> Errors;

	public SelfServiceResponse(Boolean Success, List<Error> Errors) {

		this.Success = Success;
		// Wire's immutableCopyOf stores a separate, unmodifiable list, so later edits to the
		// caller's list don't reach the message.
		this.Errors = immutableCopyOf(Errors);
	}

	private SelfServiceResponse(Builder builder) {
		this(builder.Success, builder.Errors);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SelfServiceResponse))
			return false;
		SelfServiceResponse o = (SelfServiceResponse) other;
		return equals(Success, o.Success) && equals(Errors, o.Errors);
	}

	@Override
	public List<Error> getWireErrors() {
		return Errors;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = Success != null ? Success.hashCode() : 0;
			// A null Errors list adds 1 rather than 0: Success true (hash 1231) with null Errors
			// gives 1231·37 + 1 = 45,548.
			result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public SelfServiceResponse(Parcel in) {
		// Success uses a three-state byte: 2 means null, 0 false and any other value true,
		// matching the 2, 0 or 1 that writeToParcel writes.
		byte tmpSUCCESS = in.readByte();
		this.Success = tmpSUCCESS == (byte) 2 ? null : (tmpSUCCESS == 0 ? false : true);
		// A presence byte of 1 comes before the list; any other value leaves Errors null. A
		// restored list is a plain mutable ArrayList, not the immutable copy the other
		// constructors make.
		Byte tmpErrorsExists = in.readByte();
		if (tmpErrorsExists == 1) {
			this.Errors = new java.util.ArrayList<Error>();
			in.readList(this.Errors, Error.class.getClassLoader());
		} else
			this.Errors = null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (this.Success == null)
			dest.writeByte((byte) 2);
		else
			dest.writeByte((byte) (this.Success ? 1 : 0));
		if (this.Errors == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.Errors);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SelfServiceResponse> CREATOR = new Parcelable.Creator<SelfServiceResponse>() {
		public SelfServiceResponse createFromParcel(Parcel source) {
			return new SelfServiceResponse(source);
		}

		public SelfServiceResponse[] newArray(int size) {
			return new SelfServiceResponse[size];
		}
	};

	@Override
	public List<ErrorInfo> getErrorInfo() {
		return null;
	}

	public static final class Builder extends Message.Builder<SelfServiceResponse> {

		public Boolean Success;
		public List<Error> Errors;

		public Builder() {
		}

		public Builder(SelfServiceResponse message) {
			super(message);
			if (message == null)
				return;
			this.Success = message.Success;
			// copyOf gives the builder its own list, so changing it does not affect the source
			// message.
			this.Errors = copyOf(message.Errors);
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
		public SelfServiceResponse build() {
			return new SelfServiceResponse(this);
		}
	}
}
