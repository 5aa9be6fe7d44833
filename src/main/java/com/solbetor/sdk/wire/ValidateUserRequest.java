/*
 * Carries the fields of a user validation call as an immutable Wire protobuf message that can also
 * travel through an Android Parcel. A caller fills a Builder, and build() passes its six fields to
 * the full constructor and then hands the builder to setBuilder. writeToParcel and the Parcel
 * constructor move the same six fields in one fixed order. addAuthenticationHeaders adds a channel
 * and a device id to the inherited header map, and getRoute and getResponseMessageClass name the
 * endpoint and the reply type. equals and hashCode cover every field, and the hash is cached in
 * the inherited hashCode field.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.ValidateUserResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Arrays;
import java.util.Map;

public final class ValidateUserRequest extends ServeRequestMessage implements Parcelable {

	/**
	 * Writes into the inherited mExtraHeaders map and returns that same map. put replaces earlier
	 * values, so repeated calls keep one Channel entry and one Device-Id entry. The device id is
	 * read again from the EnvironmentManager singleton on each call.
	 */
	@Override
	public Map<String, String>  addAuthenticationHeaders() {
		mExtraHeaders.put("Channel","Mobile");
		mExtraHeaders.put("Device-Id",EnvironmentManager.getInstance().getDeviceID());

		String data = "HEADERS: "+ Arrays.toString(mExtraHeaders.entrySet().toArray());

		return mExtraHeaders;
	}

	public static final String DEFAULT_DEVICEPROFILETRANSACTIONID = "";
	public static final String DEFAULT_PASSWORD = "";
	public static final String DEFAULT_SESSIONID = "";
	public static final String DEFAULT_USERNAME = "";
	public static final Long DEFAULT_DATEREQUESTED = 0L;

	/**
	 * Tag numbers 1 to 6 identify each field in the encoded protobuf. Changing a number breaks
	 * decoding by any peer that still uses the old one.
	 */
	@ProtoField(tag = 1)
	public final ClientProfile ClientProfile;

	@ProtoField(tag = 2, type = Message.Datatype.INT64)
	public final Long DateRequested;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String Password;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String SessionId;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String UserName;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String DeviceProfileTransactionId;

	/**
	 * Stores each argument as given, nulls included, and fills in none of the DEFAULT_ constants.
	 */
	public ValidateUserRequest(ClientProfile ClientProfile, Long DateRequested, String Password, String SessionId, String UserName, String DeviceProfileTransactionId) {
		this.ClientProfile = ClientProfile;
		this.DateRequested = DateRequested;
		this.Password = Password;
		this.SessionId = SessionId;
		this.UserName = UserName;
		this.DeviceProfileTransactionId = DeviceProfileTransactionId;
	}

	/**
	 * Runs the full constructor with the builder's fields, then passes the builder to the base
	 * through setBuilder. The public constructor and the Parcel constructor do not make this call.
	 */
	private ValidateUserRequest(Builder builder) {
		this(builder.ClientProfile, builder.DateRequested, builder.Password, builder.SessionId, builder.UserName, builder.DeviceProfileTransactionId);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ValidateUserRequest)) {
			return false;
		}
		ValidateUserRequest o = (ValidateUserRequest) other;
		// && stops at the first field that differs, so fields are compared in declaration order.
		return equals(ClientProfile, o.ClientProfile)
				&& equals(DateRequested, o.DateRequested)
				&& equals(Password, o.Password)
				&& equals(SessionId, o.SessionId)
				&& equals(UserName, o.UserName)
				&& equals(DeviceProfileTransactionId, o.DeviceProfileTransactionId);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means the hash is not computed yet, so a message whose fields all
		// hash to 0, such as one with every field null, is recomputed on each call. Fields combine
		// as result*37 + next. With only UserName set to "a" (hash 97), the result is 97 after
		// UserName, then 97*37+0 = 3589 after DeviceProfileTransactionId. Caching is sound only
		// because every field is final.
		int result = hashCode;
		if (result == 0) {
			result = ClientProfile != null ? ClientProfile.hashCode() : 0;
			result = result * 37 + (DateRequested != null ? DateRequested.hashCode() : 0);
			result = result * 37 + (Password != null ? Password.hashCode() : 0);
			result = result * 37 + (SessionId != null ? SessionId.hashCode() : 0);
			result = result * 37 + (UserName != null ? UserName.hashCode() : 0);
			result = result * 37 + (DeviceProfileTransactionId != null ? DeviceProfileTransactionId.hashCode() : 0);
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
		// A Parcel holds no field names, so this write order must match the reads in the Parcel
		// constructor exactly.
		dest.writeValue(ClientProfile);
		// writeLong cannot carry null, so a flag byte marks whether DateRequested is present: 0
		// means it is missing, and 1 is followed by the long. The Parcel constructor reads the
		// flag back in the same way.
		if (DateRequested == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeLong(DateRequested);
		}
		dest.writeString(Password);
		dest.writeString(SessionId);
		dest.writeString(UserName);
		dest.writeString(DeviceProfileTransactionId);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<ValidateUserRequest> CREATOR = new Parcelable.Creator<ValidateUserRequest>() {
		public ValidateUserRequest createFromParcel(Parcel in) {
			return new ValidateUserRequest(in);
		}

		public ValidateUserRequest[] newArray(int size) {
			return new ValidateUserRequest[size];
		}
	};

	/**
	 * Reads fields in the order writeToParcel wrote them. readValue gets ClientProfile's class
	 * loader so that it can resolve that type.
	 */
	public ValidateUserRequest(Parcel in) {
		ClientProfile = (ClientProfile)in.readValue(ClientProfile.class.getClassLoader());
		if (in.readByte() == 0) {
			DateRequested = null;
		} else {
			DateRequested = in.readLong();
		}
		Password = in.readString();
		SessionId = in.readString();
		UserName = in.readString();
		DeviceProfileTransactionId = in.readString();
	}

	/**
	 * Mutable holder for the six fields. Each setter returns the builder for chaining, and build()
	 * accepts any field left null.
	 */
	public static final class Builder extends Message.Builder<ValidateUserRequest> {

		public ClientProfile ClientProfile;
		public Long DateRequested;
		public String Password;
		public String SessionId;
		public String UserName;
		public String DeviceProfileTransactionId;

		public Builder() {
		}

		public Builder(ValidateUserRequest message) {
			super(message);
			// Java requires super(message) to come first, so the null check can only follow it. On
			// null, every field stays null.
			if (message == null) return;
			ClientProfile = message.ClientProfile;
			DateRequested = message.DateRequested;
			Password = message.Password;
			SessionId = message.SessionId;
			UserName = message.UserName;
			DeviceProfileTransactionId = message.DeviceProfileTransactionId;
		}

		public Builder ClientProfile(ClientProfile ClientProfile) {
			this.ClientProfile = ClientProfile;
			return this;
		}

		public Builder DateRequested(Long DateRequested) {
			this.DateRequested = DateRequested;
			return this;
		}

		public Builder DeviceProfileTransactionId(String DeviceProfileTransactionId) {
			this.DeviceProfileTransactionId = DeviceProfileTransactionId;
			return this;
		}

		public Builder Password(String Password) {
			this.Password = Password;
			return this;
		}

		public Builder SessionId(String SessionId) {
			this.SessionId = SessionId;
			return this;
		}

		public Builder UserName(String UserName) {
			this.UserName = UserName;
			return this;
		}

		@Override
		public ValidateUserRequest build() {
			return new ValidateUserRequest(this);
		}
	}

	/**
	 * Names ValidateUserResponse as the class that the reply to this request maps to.
	 */
	@Override
	public Class<?> getResponseMessageClass() {
		return ValidateUserResponse.class;
	}

	@Override
	public String getRoute() {
		return "API/V1/validateUser";
	}
}
