/*
 * Holds an eligibility-check request with five protobuf-tagged fields, which callers fill through
 * public setters, the five-argument constructor, or the nested Builder, whose build() goes through
 * that same constructor. Unlike the two transaction requests, its fields stay mutable after
 * construction. As a ServeRequestMessage it pairs itself with CheckEligibilityResponse and a fixed
 * route string. As a Parcelable it is written by writeToParcel and rebuilt by the Parcel
 * constructor, which must read the fields in the same order; a presence byte lets a null
 * Capability list come back as null.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.CapabilityEnum;
import com.solbetor.sdk.wire.subclasses.CheckEligibilityResponse;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class CheckEligibilityRequest extends ServeRequestMessage implements Parcelable {

	public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";

	public static final String DEFAULT_RISKMANAGEMENTID = "";

	/**
	 * A shared, immutable empty list; the Capability field does not start from it but from its own
	 * mutable ArrayList.
	 */
	public static final List<CapabilityEnum> DEFAULT_CAPABILITY = Collections
			.emptyList();

	@ProtoField(tag = 1)
	public AuthenticationTicket AuthenticationTicket;

	@ProtoField(tag = 2)
	public EnvironmentInfo EnvironmentInfo;

	@ProtoField(tag = 3, type = STRING)
	public String AccessSubscriptionID;

	@ProtoField(tag = 4, type = STRING)
	public String RiskManagementID;

	/**
	 * Starts as an empty mutable list, but setCapability and the Parcel constructor can leave it
	 * null; getCapability is the accessor that never returns null.
	 */
	@ProtoField(tag = 5, enumType = CapabilityEnum.class, label = REPEATED, type = ENUM)
	public List<CapabilityEnum> Capability = new ArrayList<CapabilityEnum>();

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof CheckEligibilityRequest)) {
			return false;
		}
		CheckEligibilityRequest o = (CheckEligibilityRequest) other;
		// Compares all five fields in declaration order with the two-argument equals helper
		// inherited from Message, stopping at the first mismatch.
		return equals(AuthenticationTicket, o.AuthenticationTicket)
				&& equals(EnvironmentInfo, o.EnvironmentInfo)
				&& equals(AccessSubscriptionID, o.AccessSubscriptionID)
				&& equals(RiskManagementID, o.RiskManagementID)
				&& equals(Capability, o.Capability);
	}

	@Override
	public Class<?> getResponseMessageClass() {
		return CheckEligibilityResponse.class;
	}

	public String getAccessSubscriptionID() {
		return AccessSubscriptionID;
	}

	public AuthenticationTicket getAuthenticationTicket() {
		return AuthenticationTicket;
	}

	/**
	 * Replaces a null list with a new empty one and stores it, so callers can add to the returned
	 * list and the additions land in this request.
	 */
	public List<CapabilityEnum> getCapability() {
		if (this.Capability == null) {
			this.Capability = new ArrayList<CapabilityEnum>();
		}
		return this.Capability;
	}

	public EnvironmentInfo getEnvironmentInfo() {
		return EnvironmentInfo;
	}

	public String getRiskManagementID() {
		return RiskManagementID;
	}

	@Override
	public int hashCode() {
		// Folds the fields in with multiplier 37, in the same order as equals; a null field adds
		// 0, except a null Capability, which adds 1.
		int result = 0;
		if (result == 0) {
			result = ((AuthenticationTicket != null) ? AuthenticationTicket
					.hashCode() : 0);
			result = result * 37
					+ ((EnvironmentInfo != null) ? EnvironmentInfo.hashCode()
							: 0);
			result = result * 37
					+ ((AccessSubscriptionID != null) ? AccessSubscriptionID
							.hashCode() : 0);
			result = result * 37
					+ ((RiskManagementID != null) ? RiskManagementID.hashCode()
							: 0);
			result = result * 37 + ((Capability != null) ? Capability.hashCode()
					: 1);
			hashCode = result;
		}
		return result;
	}

	public void setAccessSubscriptionID(String accessSubscriptionID) {
		this.AccessSubscriptionID = accessSubscriptionID;
	}

	public void setAuthenticationTicket(AuthenticationTicket authenticationTicket) {
		this.AuthenticationTicket = authenticationTicket;
	}

	/**
	 * Stores the caller's list itself and accepts null; a later getCapability call turns null into
	 * an empty list.
	 */
	public void setCapability(List<CapabilityEnum> capability) {
		this.Capability = capability;
	}

	public void setEnvironmentInfo(EnvironmentInfo environmentInfo) {
		this.EnvironmentInfo = environmentInfo;
	}

	public void setRiskManagementID(String riskManagementID) {
		this.RiskManagementID = riskManagementID;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getRoute() {
		return "V1/RemoteDepositCapture/CheckEligibility";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(AuthenticationTicket);
		dest.writeValue(EnvironmentInfo);
		dest.writeString(AccessSubscriptionID);
		dest.writeString(RiskManagementID);
		// One presence byte comes first: 0 means no list follows, 1 means the list follows. An
		// empty list writes 1 and then zero elements, so it comes back empty rather than null.
		if (Capability == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeList(Capability);
		}
	}

	public CheckEligibilityRequest() {

	}

	public CheckEligibilityRequest(
			AuthenticationTicket authenticationTicket,
			EnvironmentInfo environmentInfo, String accessSubscriptionID,
			String riskManagementID, List<CapabilityEnum> capability) {
		this.AuthenticationTicket = authenticationTicket;
		this.EnvironmentInfo = environmentInfo;
		this.AccessSubscriptionID = accessSubscriptionID;
		this.RiskManagementID = riskManagementID;
		// Copies a non-null argument, so later edits to the caller's list do not change this
		// request.
		this.Capability = (capability == null) ? null : new ArrayList<CapabilityEnum>(capability);
		// Runs only for a null argument. getCapability then turns a null field into an empty list,
		// so the field ends up non-null.
		if (capability == null) {
			getCapability();
		}
	}

	private CheckEligibilityRequest(Builder builder) {
		// Builder values go through the public constructor, so the builder's Capability list is
		// copied here. setBuilder from Message is then called after every field has been assigned.
		this(builder.AuthenticationTicket, builder.EnvironmentInfo, builder.AccessSubscriptionID, builder.RiskManagementID, builder.Capability);
		setBuilder(builder);
	}

	public static final class Builder extends
			Message.Builder<CheckEligibilityRequest> {

		public AuthenticationTicket AuthenticationTicket;
		public EnvironmentInfo EnvironmentInfo;
		public String AccessSubscriptionID;
		public String RiskManagementID;
		public List<CapabilityEnum> Capability;

		public Builder() {
		}

		public Builder(CheckEligibilityRequest message) {
			super(message);
			// A null message leaves every builder field null, the same as the no-argument
			// constructor, but super(message) still runs first.
			if (message == null) {
				return;
			}
			this.AuthenticationTicket = message.AuthenticationTicket;
			this.EnvironmentInfo = message.EnvironmentInfo;
			this.AccessSubscriptionID = message.AccessSubscriptionID;
			this.RiskManagementID = message.RiskManagementID;
			this.Capability = copyOf(message.Capability);
		}

		public Builder AccessSubscriptionID(String accessSubscriptionID) {
			this.AccessSubscriptionID = accessSubscriptionID;
			return this;
		}

		public Builder AuthenticationTicket(AuthenticationTicket authenticationTicket) {
			this.AuthenticationTicket = authenticationTicket;
			return this;
		}

		/**
		 * The constructor copies the stored list at build time, so later edits to this builder's
		 * list do not reach a message that has already been built.
		 */
		public Builder Capability(List<CapabilityEnum> capability) {
			this.Capability = Builder.checkForNulls(capability);
			return this;
		}

		public Builder EnvironmentInfo(EnvironmentInfo environmentInfo) {
			this.EnvironmentInfo = environmentInfo;
			return this;
		}

		public Builder RiskManagementID(String riskManagementID) {
			this.RiskManagementID = riskManagementID;
			return this;
		}

		@Override
		public CheckEligibilityRequest build() {
			// Each call makes a new request from the builder's current values, so one builder can
			// produce several independent messages.
			return new CheckEligibilityRequest(this);
		}

	}

	public static final Parcelable.Creator<CheckEligibilityRequest> CREATOR = new Parcelable.Creator<CheckEligibilityRequest>() {

		@Override
		public CheckEligibilityRequest createFromParcel(Parcel source) {
			return new CheckEligibilityRequest(source);
		}

		@Override
		public CheckEligibilityRequest[] newArray(int size) {
			return new CheckEligibilityRequest[size];
		}

	};

	@SuppressWarnings("unchecked")
	public CheckEligibilityRequest(Parcel source) {
		// The reads must follow writeToParcel's order exactly; each nested object is resolved with
		// its own class's loader.
		this.AuthenticationTicket = (AuthenticationTicket) source.readValue(AuthenticationTicket.class.getClassLoader());
		this.EnvironmentInfo = (EnvironmentInfo) source.readValue(EnvironmentInfo.class.getClassLoader());
		this.AccessSubscriptionID = source.readString();
		this.RiskManagementID = source.readString();
		// Any byte other than 1 leaves the list null, which matches the 0 written for a null list.
		if (source.readByte() == 1) {
			this.Capability = new ArrayList<CapabilityEnum>();
			source.readList(this.Capability, CapabilityEnum.class.getClassLoader());
		} else {
			this.Capability = null;
		}
	}
}
