/*
 * Immutable Wire response for a pending transaction negotiation. It carries a reference code, an
 * AccountDetailsV2 submessage, a three-state Success flag and a repeated Error list. It reports
 * errors through getWireErrors, and getErrorInfo returns null. The Parcel form is written and read
 * in this fixed order: string, value, one Success byte, one list-presence byte, then the list. The
 * hash is cached in the inherited hashCode field after the first computation.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NegotiatePendingTransactionResponseV3 extends ServeResponseMessage implements
		Parcelable {

	public static final Parcelable.Creator<NegotiatePendingTransactionResponseV3> CREATOR = new Parcelable.Creator<NegotiatePendingTransactionResponseV3>() {
		public NegotiatePendingTransactionResponseV3 createFromParcel(Parcel in) {
			return new NegotiatePendingTransactionResponseV3(in);
		}

		public NegotiatePendingTransactionResponseV3[] newArray(int size) {
			return new NegotiatePendingTransactionResponseV3[size];
		}
	};

	public static final String DEFAULT_REFERENCECODE = "";
	/**
	 * Neither constructor applies these defaults. A response built without Success keeps null, not
	 * false.
	 */
	public static final Boolean DEFAULT_SUCCESS = false;
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String ReferenceCode;

	@ProtoField(tag = 2)
	public final AccountDetailsV2 AccountDetails;

	@ProtoField(tag = 3, type = Message.Datatype.BOOL)
	public final Boolean Success;

	@ProtoField(tag = 4, messageType = Error.class, label = Message.Label.REPEATED)
	public final List<Error> Errors;

	/**
	 * Stores the scalar and submessage arguments as given. Only the error list goes through
	 * immutableCopyOf.
	 */
	public NegotiatePendingTransactionResponseV3(String referenceCode, AccountDetailsV2 accountDetails,
			Boolean success, List<Error> errors) {
		this.ReferenceCode = referenceCode;
		this.AccountDetails = accountDetails;
		this.Success = success;
		this.Errors = immutableCopyOf(errors);
	}

	private NegotiatePendingTransactionResponseV3(Builder builder) {
		this(builder.ReferenceCode, builder.AccountDetails, builder.Success, builder.Errors);
		setBuilder(builder);
	}

	public NegotiatePendingTransactionResponseV3(Parcel in) {
		ReferenceCode = in.readString();
		// Uses AccountDetailsV2's class loader so readValue can rebuild the submessage written by
		// writeValue.
		AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
		// Success is encoded as one byte so that null survives the round trip: 2 means null, 0
		// means false, and any other value means true. For example, a written 1 reads back as
		// true, and a written 2 reads back as null.
		byte Success_mt_parce = in.readByte();
		Success = ((Success_mt_parce == 2) ? null : (Success_mt_parce == 0) ? false : true);
		// A byte of 1 means the list follows. Any other value leaves Errors null.
		if (in.readByte() == 1) {
			Errors = new ArrayList<com.solbetor.sdk.wire.subclasses.Error>();
			in.readList(Errors, Error.class.getClassLoader());
		} else {
			Errors = null;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof NegotiatePendingTransactionResponseV3)) {
			return false;
		}
		NegotiatePendingTransactionResponseV3 o = (NegotiatePendingTransactionResponseV3) other;
		return equals(ReferenceCode, o.ReferenceCode) && equals(AccountDetails, o.AccountDetails)
				&& equals(Success, o.Success) && equals(Errors, o.Errors);
	}

	@Override
	public List<Error> getWireErrors() {
		return Errors;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ReferenceCode != null ? ReferenceCode.hashCode() : 0;
			result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
			result = result * 37 + (Success != null ? Success.hashCode() : 0);
			// A null Errors list adds 1, not 0. With every field null the result is
			// ((0*37+0)*37+0)*37+1 = 1.
			result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ReferenceCode);
		dest.writeValue(AccountDetails);
		// Writes 2 for null and 1 or 0 for true or false, the coding that the Parcel constructor
		// decodes.
		if (Success == null) {
			dest.writeByte((byte) 2);
		} else {
			dest.writeByte((byte) (Success ? 1 : 0));
		}
		if (Errors == null) {
			// The presence byte comes before the list so that the reader knows whether to call
			// readList.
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

	@Override
	public List<ErrorInfo> getErrorInfo() {
		// This response does not support single-errors
		return null;
	}

	public static final class Builder extends Message.Builder<NegotiatePendingTransactionResponseV3> {

		public String ReferenceCode;
		public AccountDetailsV2 AccountDetails;
		public Boolean Success;
		public List<Error> Errors;

		public Builder() {
		}

		public Builder(NegotiatePendingTransactionResponseV3 message) {
			super(message);
			if (message == null) {
				return;
			}
			this.ReferenceCode = message.ReferenceCode;
			this.AccountDetails = message.AccountDetails;
			this.Success = message.Success;
			// The builder gets its own list copy, so adding errors to it leaves the source message
			// unchanged.
			this.Errors = copyOf(message.Errors);
		}

		public Builder ReferenceCode(String referenceCode) {
			this.ReferenceCode = referenceCode;
			return this;
		}

		public Builder AccountDetails(AccountDetailsV2 accountDetails) {
			this.AccountDetails = accountDetails;
			return this;
		}

		public Builder Success(Boolean success) {
			this.Success = success;
			return this;
		}

		public Builder Errors(List<Error> errors) {
			// The list is stored only after passing checkForNulls.
			this.Errors = checkForNulls(errors);
			return this;
		}

		@Override
		public NegotiatePendingTransactionResponseV3 build() {
			return new NegotiatePendingTransactionResponseV3(this);
		}
	}
}
