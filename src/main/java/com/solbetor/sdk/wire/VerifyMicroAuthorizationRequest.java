/*
 * Packages a client profile, an instrument id and two string amounts into an immutable Wire
 * protobuf message for the MicroAuthorization verify route, and lets it move through an Android
 * Parcel. A Builder collects the four fields, and build() runs the full constructor before handing
 * the builder to setBuilder. writeToParcel and the Parcel constructor carry the same four fields
 * in the same order. equals and hashCode cover all four fields, with the hash cached in the
 * inherited hashCode field.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.VerifyMicroAuthorizationResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class VerifyMicroAuthorizationRequest extends ServeRequestMessage implements Parcelable {

	public static final String DEFAULT_INSTRUMENTID = "";
	public static final String DEFAULT_AMOUNT1 = "";
	public static final String DEFAULT_AMOUNT2 = "";

	/**
	 * Tag numbers 1 to 4 identify the fields in the encoded protobuf and must stay stable for
	 * peers to decode them.
	 */
	@ProtoField(tag = 1)
	public final ClientProfile ClientProfile;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String InstrumentId;

	/**
	 * Both amounts are strings, so equals and hashCode treat them as text: "1.0" and "1.00" count
	 * as different.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String Amount1;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String Amount2;

	public VerifyMicroAuthorizationRequest(ClientProfile ClientProfile, String InstrumentId, String Amount1, String Amount2) {
		this.ClientProfile = ClientProfile;
		this.InstrumentId = InstrumentId;
		this.Amount1 = Amount1;
		this.Amount2 = Amount2;
	}

	/**
	 * Runs the full constructor and then passes the builder to setBuilder. The public and Parcel
	 * constructors skip that step.
	 */
	private VerifyMicroAuthorizationRequest(Builder builder) {
		this(builder.ClientProfile, builder.InstrumentId, builder.Amount1, builder.Amount2);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof VerifyMicroAuthorizationRequest)) {
			return false;
		}
		VerifyMicroAuthorizationRequest o = (VerifyMicroAuthorizationRequest) other;
		// Stops at the first differing field, checking them in declaration order.
		return equals(ClientProfile, o.ClientProfile)
				&& equals(InstrumentId, o.InstrumentId)
				&& equals(Amount1, o.Amount1)
				&& equals(Amount2, o.Amount2);
	}

	@Override
	public int hashCode() {
		// 0 marks an uncomputed hash, so an all-null message is rehashed on each call. With only
		// Amount2 set to "a", the three earlier terms are 0 and the result is 97.
		int result = hashCode;
		if (result == 0) {
			result = ClientProfile != null ? ClientProfile.hashCode() : 0;
			result = result * 37 + (InstrumentId != null ? InstrumentId.hashCode() : 0);
			result = result * 37 + (Amount1 != null ? Amount1.hashCode() : 0);
			result = result * 37 + (Amount2 != null ? Amount2.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the reads in the Parcel constructor, because a Parcel stores
		// values without names.
		dest.writeValue(ClientProfile);
		dest.writeString(InstrumentId);
		dest.writeString(Amount1);
		dest.writeString(Amount2);
	}

	public static final Parcelable.Creator<VerifyMicroAuthorizationRequest> CREATOR = new Parcelable.Creator<VerifyMicroAuthorizationRequest>() {
		public VerifyMicroAuthorizationRequest createFromParcel(Parcel in) {
			return new VerifyMicroAuthorizationRequest(in);
		}

		public VerifyMicroAuthorizationRequest[] newArray(int size) {
			return new VerifyMicroAuthorizationRequest[size];
		}
	};

	/**
	 * Reads back in write order, giving readValue ClientProfile's class loader to resolve that
	 * type.
	 */
	public VerifyMicroAuthorizationRequest(Parcel in) {
		ClientProfile = (ClientProfile)in.readValue(ClientProfile.class.getClassLoader());
		InstrumentId = in.readString();
		Amount1 = in.readString();
		Amount2 = in.readString();
	}

	public static final class Builder extends Message.Builder<VerifyMicroAuthorizationRequest> {

		public ClientProfile ClientProfile;
		public String InstrumentId;
		public String Amount1;
		public String Amount2;

		public Builder() {
		}

		public Builder(VerifyMicroAuthorizationRequest message) {
			super(message);
			// Runs after the mandatory super(message) call. A null message leaves all four fields
			// null.
			if (message == null) return;
			ClientProfile = message.ClientProfile;
			InstrumentId = message.InstrumentId;
			Amount1 = message.Amount1;
			Amount2 = message.Amount2;
		}

		public VerifyMicroAuthorizationRequest.Builder Amount1(String Amount1) {
			this.Amount1 = Amount1;
			return this;
		}

		public VerifyMicroAuthorizationRequest.Builder Amount2(String Amount2) {
			this.Amount2 = Amount2;
			return this;
		}

		public VerifyMicroAuthorizationRequest.Builder ClientProfile(ClientProfile ClientProfile) {
			this.ClientProfile = ClientProfile;
			return this;
		}

		public VerifyMicroAuthorizationRequest.Builder InstrumentId(String InstrumentId) {
			this.InstrumentId = InstrumentId;
			return this;
		}

		@Override
		public VerifyMicroAuthorizationRequest build() {
			return new VerifyMicroAuthorizationRequest(this);
		}
	}

	/**
	 * Names VerifyMicroAuthorizationResponse as the class that the reply to this request maps to.
	 */
	@Override
	public Class<?> getResponseMessageClass() {
		return VerifyMicroAuthorizationResponse.class;
	}

	@Override
	public String getRoute() {
		return "API/V1/MicroAuthorization/Verify";
	}
}
