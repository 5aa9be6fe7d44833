/*
 * Models one quick-balance request as five fixed wire fields plus a device token, built through
 * the nested Builder, the public six-argument constructor, or an Android Parcel. The header hook
 * puts the token into the extra headers before deferring to the base class. The route and response
 * class tell the caller where the request goes and which type its reply is read into.
 * writeToParcel and the Parcel constructor share one field order with no names in between, so they
 * must change together. Equality and the cached hash both cover all six values, the token
 * included.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceOption;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Arrays;
import java.util.Map;

public final class ManageQuickBalanceRequest extends ServeRequestMessage
		implements Parcelable
{
	
	/**
	 * Wire INT64 with tag 2; null means unset, which writeToParcel records with a presence byte
	 * instead of a long.
	 */
	@ProtoField(type = Message.Datatype.INT64, tag = 2)
	public final Long DateRequested;

	@ProtoField(tag = 1)
	public final ClientProfile ClientProfile;

	@ProtoField(tag = 3)
	public final AuthenticationTicket AuthenticationTicket;

	@ProtoField(tag = 4)
	public final ManageQuickBalanceOption ManageQuickBalanceOption;

	@ProtoField(tag = 5)
	public final EnvironmentInfo EnvironmentInfo;

	/**
	 * Has no ProtoField tag, so it reaches the request only through the header hook, the Parcel
	 * and equality. It is also the one field that can be reassigned after construction.
	 */
	public String DeviceToken;


	@Override
	public Map<String, String> addAuthenticationHeaders()
	{
		// The token is added before delegating so that the base implementation sees it; a later
		// change to DeviceToken is picked up only on the next call.
		mExtraHeaders.put("Device-Token", DeviceToken);

		String headers = "HEADERS: " + Arrays.toString(super.getExtraHeaders().entrySet().toArray());

		return super.addAuthenticationHeaders();
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		else if (!(other instanceof ManageQuickBalanceRequest))
		{
			return false;
		}

		ManageQuickBalanceRequest manageQuickBalanceRequest = (ManageQuickBalanceRequest) other;

		// Compares field by field with the inherited two-argument equals and stops at the first
		// mismatch; DeviceToken takes part even though it is not a proto field.
		return !(
				!equals(ClientProfile, manageQuickBalanceRequest.ClientProfile) ||
				!equals(DateRequested, manageQuickBalanceRequest.DateRequested) ||
				!equals(AuthenticationTicket, manageQuickBalanceRequest.AuthenticationTicket) ||
				!equals(ManageQuickBalanceOption, manageQuickBalanceRequest.ManageQuickBalanceOption) ||
				!equals(EnvironmentInfo, manageQuickBalanceRequest.EnvironmentInfo) ||
				!equals(DeviceToken, manageQuickBalanceRequest.DeviceToken));

	}

	public String getDeviceToken()
	{
		return DeviceToken;
	}

	@Override
	public Class<?> getResponseMessageClass()
	{
		return ManageQuickBalanceResponse.class;
	}

	@Override
	public int hashCode()
	{
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
		// set of values whose hash really is 0 is recomputed on every call.
		int hashCode = this.hashCode;
		if (hashCode == 0)
		{
			// Each step multiplies by 37 and adds the next field, with null counting as 0, giving
			// ClientProfile*37^5 + … + DeviceToken. With only ClientProfile set and hashing to 1,
			// the result is 69,343,957; larger values wrap in int arithmetic.
			int n = (ClientProfile != null ? ClientProfile.hashCode() : 0) * 37;
			n = (n + (DateRequested != null ? DateRequested.hashCode() : 0)) * 37;
			n = (n + (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0)) * 37;
			n = (n + (ManageQuickBalanceOption != null ? ManageQuickBalanceOption.hashCode() : 0)) * 37;
			n = (n + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0)) * 37;
			hashCode = n + (DeviceToken != null ? DeviceToken.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Order is token, ClientProfile, DateRequested, ticket, option, environment info; the
		// Parcel constructor reads them back in exactly this order.
		dest.writeString(DeviceToken);
		dest.writeValue(ClientProfile);
		// Byte 0 marks a null DateRequested, and byte 1 is followed by the long, so null survives
		// the round trip instead of turning into 0.
		if (DateRequested == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(DateRequested);
		}
		dest.writeValue(AuthenticationTicket);
		dest.writeValue(ManageQuickBalanceOption);
		dest.writeValue(EnvironmentInfo);
	}

	/**
	 * Mutable holder for the same six values; each setter returns the builder for chaining, and
	 * build() passes whatever is set, with unset fields left null.
	 */
	public static final class Builder extends Message.Builder<ManageQuickBalanceRequest>
	{

		public ClientProfile ClientProfile;

		public Long DateRequested;

		public com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket;

		public ManageQuickBalanceOption ManageQuickBalanceOption;

		public EnvironmentInfo EnvironmentInfo;

		public String DeviceToken;


		public Builder()
		{
		}

		public Builder AuthenticationTicket(com.solbetor.sdk.wire.subclasses.AuthenticationTicket authenticationTicket)
		{
			this.AuthenticationTicket = authenticationTicket;

			return this;
		}

		public Builder ClientProfile(ClientProfile clientProfile)
		{
			this.ClientProfile = clientProfile;

			return this;
		}

		public Builder DateRequested(Long dateRequested)
		{
			this.DateRequested = dateRequested;

			return this;
		}

		public Builder DeviceToken(String deviceToken)
		{
			this.DeviceToken = deviceToken;

			return this;
		}

		public Builder EnvironmentInfo(EnvironmentInfo environmentInfo)
		{
			this.EnvironmentInfo = environmentInfo;

			return this;
		}

		public Builder ManageQuickBalanceOption(ManageQuickBalanceOption manageQuickBalanceOption)
		{
			this.ManageQuickBalanceOption = manageQuickBalanceOption;

			return this;
		}

		/**
		 * Copies every field from an existing message, token included; a null message returns
		 * right after super and leaves the builder empty.
		 */
		public Builder(final ManageQuickBalanceRequest message)
		{
			super(message);
			if (message == null)
			{
				return;
			}
			this.ClientProfile = message.ClientProfile;
			this.DateRequested = message.DateRequested;
			this.AuthenticationTicket = message.AuthenticationTicket;
			this.ManageQuickBalanceOption = message.ManageQuickBalanceOption;
			this.EnvironmentInfo = message.EnvironmentInfo;
			this.DeviceToken = message.DeviceToken;
		}

		@Override
		public ManageQuickBalanceRequest build()
		{
			return new ManageQuickBalanceRequest(this);
		}

	}

	/**
	 * Not applied by any constructor in this class, so an unset DateRequested stays null rather
	 * than taking this value.
	 */
	public static final Long DEFAULT_DATEREQUESTED = 0L;

	public static final long serialVersionUID = 0L;

	public ManageQuickBalanceRequest(ClientProfile clientProfile, Long dateRequested, com.solbetor.sdk.wire.subclasses.AuthenticationTicket authenticationTicket,
									 ManageQuickBalanceOption manageQuickBalanceOption, EnvironmentInfo environmentInfo, String deviceToken)
	{
		ClientProfile = clientProfile;
		DateRequested = dateRequested;
		AuthenticationTicket = authenticationTicket;
		ManageQuickBalanceOption = manageQuickBalanceOption;
		EnvironmentInfo = environmentInfo;
		DeviceToken = deviceToken;
	}

	private ManageQuickBalanceRequest(Builder builder)
	{
		this(builder.ClientProfile, builder.DateRequested, builder.AuthenticationTicket, builder.ManageQuickBalanceOption, builder.EnvironmentInfo, builder.DeviceToken);
		setBuilder(builder);
	}

	public ManageQuickBalanceRequest(Parcel in)
	{
		// Reads must mirror writeToParcel's order; each readValue gets the loader of the expected
		// class so the object can be rebuilt before the cast.
		DeviceToken = in.readString();
		ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
		// The presence byte is read first, and only a non-zero byte is followed by the long.
		DateRequested = in.readByte() == 0 ? null : in.readLong();
		AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket) in.readValue(com.solbetor.sdk.wire.subclasses.AuthenticationTicket.class.getClassLoader());
		ManageQuickBalanceOption = (ManageQuickBalanceOption) in.readValue(ManageQuickBalanceOption.class.getClassLoader());
		EnvironmentInfo = (EnvironmentInfo) in.readValue(EnvironmentInfo.class.getClassLoader());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public String getRoute()
	{
		// Paired with ManageQuickBalanceResponse from getResponseMessageClass.
		return "OpenAPI/V1/ManageQuickBalance";
	}

	/**
	 * Parcelable creator: createFromParcel defers to the Parcel constructor, and newArray returns
	 * an array of nulls.
	 */
	public static final Parcelable.Creator<ManageQuickBalanceRequest> CREATOR = new Parcelable.Creator<ManageQuickBalanceRequest>()
	{

		public ManageQuickBalanceRequest createFromParcel(Parcel source)
		{
			return new ManageQuickBalanceRequest(source);
		}

		public ManageQuickBalanceRequest[] newArray(int size)
		{
			return new ManageQuickBalanceRequest[size];
		}

	};
}
