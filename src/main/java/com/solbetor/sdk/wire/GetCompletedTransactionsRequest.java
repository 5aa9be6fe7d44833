/*
 * Describes a completed-transactions query sent to the server: it names its own route and the
 * response class to decode the reply into, and carries six optional fields. It is made either by
 * the six-argument constructor or by Builder, whose setters return the builder for chaining and
 * whose build copies its fields as they are. As a Parcelable it writes each field to a Parcel and
 * the Parcel constructor reads them back in the same order, with a presence byte before each of
 * the three boxed numbers. hashCode and equals cover all six fields, and the hash is cached once
 * it is nonzero.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetCompletedTransactionsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetCompletedTransactionsRequest extends ServeRequestMessage implements Parcelable {

	/**
	 * Message Fields
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT64)
	public final Long DateRequested;

	@ProtoField(tag = 2)
	public final ClientProfile ClientProfile;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String SubAccountEmail;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public final Integer CurrentOffset;

	@ProtoField(tag = 5, type = Message.Datatype.ENUM)
	public final AccountType AccountType;

	@ProtoField(tag = 6, type = Message.Datatype.INT64)
	public final Long StartDate;

	/**
	 * Defaults
	 */
	public static final String DEFAULT_SUBACCOUNTEMAIL = "";
	public static final Long DEFAULT_DATEREQUESTED = 0L;
	public static final Integer DEFAULT_CURRENTOFFSET = 0;
	public static final AccountType DEFAULT_ACCOUNTTYPE = com.solbetor.sdk.wire.subclasses.AccountType.UnKnown;
	/**
	 * StartDate shares the DateRequested default, 0L.
	 */
	public static final Long DEFAULT_STARTDATE = DEFAULT_DATEREQUESTED;

	/**
	 * Creates requests from a Parcel
	 */
	public static final Parcelable.Creator<GetCompletedTransactionsRequest> CREATOR = new Parcelable.Creator<GetCompletedTransactionsRequest>() {
		@Override
		public GetCompletedTransactionsRequest createFromParcel(Parcel source) {
			return new GetCompletedTransactionsRequest(source);
		}

		@Override
		public GetCompletedTransactionsRequest[] newArray(int size) {
			return new GetCompletedTransactionsRequest[size];
		}
	};

	@Override
	public String getRoute() {
		// Relative path the request is sent to; it is paired with the response class below, which
		// the reply is decoded into.
		return "API/V1/CompletedTransactions/Get";
	}

	@Override
	public Class<?> getResponseMessageClass() {
		return GetCompletedTransactionsResponse.class;
	}

	/**
	 * Hash over all fields, cached after the first call; null fields count as 0
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero doubles as "not yet computed", so when all six fields are null the result is 0 and
		// the hash is recomputed on each call.
		if (hashCode != 0)
			return hashCode;
		{
			// Fields are folded in declaration order, multiplying by 37 before each addition, so
			// reordering these lines would change the hash values.
			int result = (DateRequested != null ? DateRequested.hashCode() : 0);
			result = result * 37 + (ClientProfile != null ? ClientProfile.hashCode() : 0);
			result = result * 37 + (SubAccountEmail != null ? SubAccountEmail.hashCode() : 0);
			result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
			result = result * 37 + (AccountType != null ? AccountType.hashCode() : 0);
			// Example: with only CurrentOffset = 5 set, the result is 5 after that step. It
			// becomes 5 * 37 = 185 after AccountType and 185 * 37 = 6845 after StartDate.
			result = result * 37 + (StartDate != null ? StartDate.hashCode() : 0);
			return this.hashCode = result;
		}
	}

	/**
	 * Two requests are equal when all their fields are equal
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GetCompletedTransactionsRequest))
			return false;
		GetCompletedTransactionsRequest other = (GetCompletedTransactionsRequest) o;
		return (equals(DateRequested, other.DateRequested)) && (equals(ClientProfile, other.ClientProfile))
				&& (equals(SubAccountEmail, other.SubAccountEmail)) && (equals(CurrentOffset, other.CurrentOffset))
				&& (equals(AccountType, other.AccountType)) && (equals(StartDate, other.StartDate));
	}

	/**
	 * No special objects in the parcel
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boxed number is preceded by a flag byte, 0 for null or 1 followed by the value, and
		// the Parcel constructor reads the same flags.
		if (DateRequested == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(DateRequested);
		}
		// writeValue and writeString encode null themselves, so the profile, email and account
		// type need no flag byte.
		dest.writeValue(ClientProfile);
		dest.writeString(SubAccountEmail);
		if (CurrentOffset == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(CurrentOffset);
		}
		dest.writeValue(AccountType);
		if (StartDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(StartDate);
		}
	}

	public GetCompletedTransactionsRequest(Long DateRequested, ClientProfile ClientProfile, String SubAccountEmail,
			Integer CurrentOffset, AccountType AccountType, Long StartDate) {
		this.DateRequested = DateRequested;
		this.ClientProfile = ClientProfile;
		this.SubAccountEmail = SubAccountEmail;
		this.CurrentOffset = CurrentOffset;
		this.AccountType = AccountType;
		this.StartDate = StartDate;
	}

	private GetCompletedTransactionsRequest(Builder builder) {
		this(builder.DateRequested, builder.ClientProfile, builder.SubAccountEmail, builder.CurrentOffset,
				builder.AccountType, builder.StartDate);
		setBuilder(builder);
	}

	/**
	 * Constructor used by Parcelables to rebuild themselves
	 */
	public GetCompletedTransactionsRequest(Parcel in) {
		// Reads must follow writeToParcel's order exactly: date, profile, email, offset, type,
		// start date. A mismatch would shift every later field.
		DateRequested = (in.readByte() == 0) ? null : in.readLong();
		ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
		SubAccountEmail = in.readString();
		CurrentOffset = (in.readByte() == 0) ? null : in.readInt();
		AccountType = (AccountType) in.readValue(AccountType.class.getClassLoader());
		StartDate = (in.readByte() == 0) ? null : in.readLong();
	}

	/**
	 * Builder for the request
	 */
	public static final class Builder extends Message.Builder<GetCompletedTransactionsRequest> {

		public Long DateRequested;

		public ClientProfile ClientProfile;

		public String SubAccountEmail;

		public Integer CurrentOffset;

		public AccountType AccountType;

		public Long StartDate;

		public Builder() {
		}

		public Builder(GetCompletedTransactionsRequest message) {
			super(message);
			// A null message gives an empty builder with every field null.
			if (message == null)
				return;
			this.DateRequested = message.DateRequested;
			this.ClientProfile = message.ClientProfile;
			this.SubAccountEmail = message.SubAccountEmail;
			this.CurrentOffset = message.CurrentOffset;
			this.AccountType = message.AccountType;
			this.StartDate = message.StartDate;
		}

		/**
		 * Each setter returns this so that calls can be chained before build.
		 */
		public Builder AccountType(AccountType AccountType) {
			this.AccountType = AccountType;
			return this;
		}

		public Builder ClientProfile(ClientProfile ClientProfile) {
			this.ClientProfile = ClientProfile;
			return this;
		}

		public Builder CurrentOffset(Integer CurrentOffset) {
			this.CurrentOffset = CurrentOffset;
			return this;
		}

		public Builder DateRequested(Long DateRequested) {
			this.DateRequested = DateRequested;
			return this;
		}

		public Builder StartDate(Long StartDate) {
			this.StartDate = StartDate;
			return this;
		}

		public Builder SubAccountEmail(String SubAccountEmail) {
			this.SubAccountEmail = SubAccountEmail;
			return this;
		}

		@Override
		public GetCompletedTransactionsRequest build() {
			// Builds a new request from the builder's current values; unset fields are null, not
			// the DEFAULT_ values.
			return new GetCompletedTransactionsRequest(this);
		}
	}
}
