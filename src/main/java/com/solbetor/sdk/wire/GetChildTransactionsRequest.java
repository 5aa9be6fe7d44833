/*
 * Holds the four fields of a child-transactions query as an immutable protobuf message that can
 * also cross Android process boundaries as a Parcelable. An instance is made in one of three ways:
 * by the public constructor, by Builder (whose build passes its fields unchanged to a private
 * constructor), or by CREATOR reading a Parcel that writeToParcel produced. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them: ticket, account ID, type,
 * then offset. hashCode and equals both cover every field, so requests with equal values behave
 * the same as map keys.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ChildTransactionsType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetChildTransactionsRequest extends Message implements Parcelable {

	/**
	 * Defaults
	 */
	public static final String DEFAULT_ACCOUNTID = "";
	public static final ChildTransactionsType DEFAULT_TYPE = ChildTransactionsType.NONE;
	/**
	 * Builder.build does not apply these DEFAULT_ values, so any field never set on the builder
	 * stays null in the built request.
	 */
	public static final Integer DEFAULT_CURRENTOFFSET = 0;

	/**
	 * Creates requests from a Parcel
	 */
	public static final Parcelable.Creator<GetChildTransactionsRequest> CREATOR = new Parcelable.Creator<GetChildTransactionsRequest>() {
		@Override
		public GetChildTransactionsRequest createFromParcel(Parcel source) {
			return new GetChildTransactionsRequest(source);
		}

		@Override
		public GetChildTransactionsRequest[] newArray(int size) {
			return new GetChildTransactionsRequest[size];
		}
	};

	/**
	 * Message Fields
	 */
	@ProtoField(tag = 1)
	public final com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String AccountID;

	@ProtoField(tag = 3, type = Message.Datatype.ENUM)
	public final ChildTransactionsType Type;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public final Integer CurrentOffset;

	/**
	 * Hash over all fields, cached after the first call; null fields count as 0
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero stands for "not yet computed", so a request whose fields all hash to 0, such as one
		// with every field null, is hashed again on each call.
		if (hashCode != 0)
			return hashCode;
		{
			int result = (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
			result = result * 37 + (AccountID != null ? AccountID.hashCode() : 0);
			result = result * 37 + (Type != null ? Type.hashCode() : 0);
			// Example: with only CurrentOffset = 7 set, result stays 0 through the first three
			// steps and ends as 0 * 37 + 7 = 7.
			result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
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
		if (!(o instanceof GetChildTransactionsRequest))
			return false;
		GetChildTransactionsRequest other = (GetChildTransactionsRequest) o;
		// Each field pair goes through the two-argument equals helper, so all four fields must
		// match for the requests to be equal.
		return (equals(AuthenticationTicket, other.AuthenticationTicket))
				&& (equals(AccountID, other.AccountID)) && (equals(Type, other.Type))
				&& (equals(CurrentOffset, other.CurrentOffset));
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
		dest.writeValue(AuthenticationTicket);
		dest.writeString(AccountID);
		dest.writeValue(Type);
		// A flag byte comes before the offset so that null survives the round trip: 0 means null,
		// and 1 means an int follows.
		if (CurrentOffset == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(CurrentOffset);
		}
	}

	public GetChildTransactionsRequest(AuthenticationTicket AuthenticationTicket, String AccountID,
			ChildTransactionsType Type, Integer CurrentOffset) {
		this.AuthenticationTicket = AuthenticationTicket;
		this.AccountID = AccountID;
		this.Type = Type;
		this.CurrentOffset = CurrentOffset;
	}

	private GetChildTransactionsRequest(Builder builder) {
		// Fields are taken from the builder as they stand, so any it left unset are null here.
		this(builder.AuthenticationTicket, builder.AccountID, builder.Type, builder.CurrentOffset);
		setBuilder(builder);
	}

	/**
	 * Constructor used by Parcelables to rebuild themselves
	 */
	public GetChildTransactionsRequest(Parcel in) {
		AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket) in.readValue(AuthenticationTicket.class
				.getClassLoader());
		AccountID = in.readString();
		Type = (ChildTransactionsType) in.readValue(ChildTransactionsType.class.getClassLoader());
		// Reads the flag byte written by writeToParcel: 0 restores null, and any other value reads
		// the int that follows.
		CurrentOffset = (in.readByte() == 0) ? null : in.readInt();
	}

	/**
	 * Builder for the request
	 */
	public static final class Builder extends Message.Builder<GetChildTransactionsRequest> {

		public AuthenticationTicket AuthenticationTicket;

		public String AccountID;

		public ChildTransactionsType Type;

		public Integer CurrentOffset;

		public Builder() {
		}

		public Builder(GetChildTransactionsRequest message) {
			super(message);
			// A null message gives an empty builder, the same as the no-argument constructor.
			if (message == null)
				return;
			this.AuthenticationTicket = message.AuthenticationTicket;
			this.AccountID = message.AccountID;
			this.Type = message.Type;
			this.CurrentOffset = message.CurrentOffset;
		}

		public Builder AccountID(String AccountID) {
			this.AccountID = AccountID;
			return this;
		}

		public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
			this.AuthenticationTicket = AuthenticationTicket;
			return this;
		}

		public Builder CurrentOffset(Integer CurrentOffset) {
			this.CurrentOffset = CurrentOffset;
			return this;
		}

		public Builder Type(ChildTransactionsType Type) {
			this.Type = Type;
			return this;
		}

		@Override
		public GetChildTransactionsRequest build() {
			// Each call creates a new request from the builder's current values, so the builder
			// can be changed and built again.
			return new GetChildTransactionsRequest(this);
		}
	}
}
