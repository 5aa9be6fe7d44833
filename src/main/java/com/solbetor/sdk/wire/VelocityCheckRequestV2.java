/*
 * Holds the inputs to a version 2 velocity check as an immutable Wire protobuf message that can
 * also be sent through an Android Parcel. The inputs are an authentication ticket, environment
 * info, a subscription id, a risk id, a Decimal amount and an account id. A Builder gathers the
 * fields, and build() passes them to the full constructor and then hands itself to setBuilder.
 * Parcel writing starts with the inherited writeTagToParcel and the Parcel constructor starts with
 * readTagFromParcel, so both sides line up before the six fields follow in the same order.
 * getRoute and getResponseMessageClass pair the message with its endpoint path and with
 * VelocityCheckResponseV2.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.VelocityCheckResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.math.BigDecimal;

public final class VelocityCheckRequestV2 extends ServeRequestMessage implements Parcelable {

	public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";
	public static final String DEFAULT_ACCOUNTID = "";
	public static final String DEFAULT_RISKMANAGEMENTID = "";

	/**
	 * Tag numbers 1 to 6 identify each field in the encoded protobuf. Renumbering any of them
	 * breaks decoding by peers that use the old numbers.
	 */
	@ProtoField(tag = 1)
	public final com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket;

	@ProtoField(tag = 2)
	public final com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String AccessSubscriptionID;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String RiskManagementID;

	/**
	 * Amount uses the Decimal wire type rather than a plain number. It goes into the Parcel with
	 * writeValue, so it may be null.
	 */
	@ProtoField(tag = 5)
	public final Decimal Amount;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String AccountId;

	/**
	 * Stores each argument as given, nulls included. The DEFAULT_ constants are not applied here.
	 */
	public VelocityCheckRequestV2(com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket, com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo, String AccessSubscriptionID, String RiskManagementID, Decimal Amount, String AccountId) {
		this.AuthenticationTicket = AuthenticationTicket;
		this.EnvironmentInfo = EnvironmentInfo;
		this.AccessSubscriptionID = AccessSubscriptionID;
		this.RiskManagementID = RiskManagementID;
		this.Amount = Amount;
		this.AccountId = AccountId;
	}

	/**
	 * Chains to the full constructor with the builder's fields, then hands the builder to the base
	 * through setBuilder. Only instances made by build() go through this step.
	 */
	private VelocityCheckRequestV2(Builder builder) {
		this(builder.AuthenticationTicket, builder.EnvironmentInfo, builder.AccessSubscriptionID, builder.RiskManagementID, builder.Amount, builder.AccountId);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof VelocityCheckRequestV2)) {
			return false;
		}
		VelocityCheckRequestV2 o = (VelocityCheckRequestV2) other;
		// && short-circuits, so comparison stops at the first of the six fields that differs.
		return equals(AuthenticationTicket, o.AuthenticationTicket)
				&& equals(EnvironmentInfo, o.EnvironmentInfo)
				&& equals(AccessSubscriptionID, o.AccessSubscriptionID)
				&& equals(RiskManagementID, o.RiskManagementID)
				&& equals(Amount, o.Amount)
				&& equals(AccountId, o.AccountId);
	}

	@Override
	public int hashCode() {
		// A cached 0 means the hash is not computed yet, so an all-null message is rehashed on
		// every call. Each field folds in as result*37 + hash. With only RiskManagementID set to
		// "a" (hash 97), the result is 97 after that field, 97*37 = 3589 after Amount, and 3589*37
		// = 132793 after AccountId.
		int result = hashCode;
		if (result == 0) {
			result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
			result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
			result = result * 37 + (AccessSubscriptionID != null ? AccessSubscriptionID.hashCode() : 0);
			result = result * 37 + (RiskManagementID != null ? RiskManagementID.hashCode() : 0);
			result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
			result = result * 37 + (AccountId != null ? AccountId.hashCode() : 0);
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
		// The inherited tag block is written before any field, and the Parcel constructor reads it
		// back first. Moving either call shifts every later read.
		writeTagToParcel(dest, flags);
		// writeValue records each object's runtime type along with it, which is why the reading
		// side must pass a class loader that can resolve that type.
		dest.writeValue(AuthenticationTicket);
		dest.writeValue(EnvironmentInfo);
		dest.writeString(AccessSubscriptionID);
		dest.writeString(RiskManagementID);
		dest.writeValue(Amount);
		dest.writeString(AccountId);
	}

	/**
	 * Android finds this static CREATOR field by name when it rebuilds instances or arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<VelocityCheckRequestV2> CREATOR = new Parcelable.Creator<VelocityCheckRequestV2>() {
		public VelocityCheckRequestV2 createFromParcel(Parcel in) {
			return new VelocityCheckRequestV2(in);
		}

		public VelocityCheckRequestV2[] newArray(int size) {
			return new VelocityCheckRequestV2[size];
		}
	};

	/**
	 * Reads mirror writeToParcel one for one: the tag block, the two writeValue objects, two
	 * strings, the Decimal, then AccountId.
	 */
	public VelocityCheckRequestV2(Parcel in) {
		readTagFromParcel(in, BigDecimal.class.getClassLoader());
		AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket)in.readValue(AuthenticationTicket.class.getClassLoader());
		EnvironmentInfo = (com.solbetor.sdk.wire.subclasses.EnvironmentInfo)in.readValue(EnvironmentInfo.class.getClassLoader());
		AccessSubscriptionID = in.readString();
		RiskManagementID = in.readString();
		Amount = (Decimal)in.readValue(Decimal.class.getClassLoader());
		AccountId = in.readString();
	}

	/**
	 * Mutable holder for the six fields. Setters return the builder for chaining, and the order in
	 * which they are called does not affect build().
	 */
	public static final class Builder extends Message.Builder<VelocityCheckRequestV2> {

		public com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket;
		public com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo;
		public String AccessSubscriptionID;
		public String RiskManagementID;
		public Decimal Amount;
		public String AccountId;

		public Builder() {
		}

		public Builder(VelocityCheckRequestV2 message) {
			super(message);
			// super(message) must run first, so the null check follows it. A null message leaves
			// every field null.
			if (message == null) return;
			AuthenticationTicket = message.AuthenticationTicket;
			EnvironmentInfo = message.EnvironmentInfo;
			AccessSubscriptionID = message.AccessSubscriptionID;
			RiskManagementID = message.RiskManagementID;
			Amount = message.Amount;
			AccountId = message.AccountId;
		}

		public VelocityCheckRequestV2.Builder AccessSubscriptionID(String AccessSubscriptionID) {
			this.AccessSubscriptionID = AccessSubscriptionID;
			return this;
		}

		public VelocityCheckRequestV2.Builder AccountId(String AccountId) {
			this.AccountId = AccountId;
			return this;
		}

		public VelocityCheckRequestV2.Builder Amount(Decimal Amount) {
			this.Amount = Amount;
			return this;
		}

		public VelocityCheckRequestV2.Builder AuthenticationTicket(com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket) {
			this.AuthenticationTicket = AuthenticationTicket;
			return this;
		}

		public VelocityCheckRequestV2.Builder EnvironmentInfo(com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo) {
			this.EnvironmentInfo = EnvironmentInfo;
			return this;
		}

		public VelocityCheckRequestV2.Builder RiskManagementID(String RiskManagementID) {
			this.RiskManagementID = RiskManagementID;
			return this;
		}

		@Override
		public VelocityCheckRequestV2 build() {
			return new VelocityCheckRequestV2(this);
		}
	}

	/**
	 * Names VelocityCheckResponseV2 as the class that the reply to this request maps to.
	 */
	@Override
	public Class<?> getResponseMessageClass() {
		return VelocityCheckResponseV2.class;
	}

	@Override
	public String getRoute() {
		return "V2/RemoteDepositCapture/VelocityCheck";
	}
}
