/*
 * Asks the server which features apply, sending environment info and a flag for whether the
 * features themselves are wanted. Besides its route and response class, it adds two headers,
 * Channel and Device-Id, to the inherited header map, reading the device ID from the
 * EnvironmentManager singleton at call time. The Parcel form writes the environment info as a
 * value and the flag as one byte, so a null flag is parceled as the false default and comes back
 * as false. hashCode and equals cover both fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.GetFeatureResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Arrays;
import java.util.Map;

/**
 * Get feature request, sent for the mobile channel
 */
public final class GetFeatureRequestV2 extends ServeRequestMessage implements Parcelable {

	public static final long serialVersionUID = 0L;

	/**
	 * Defaults
	 */
	public static final Boolean DEFAULT_ISFEATURESNEEDED = false;

	/**
	 * Creates requests from a Parcel
	 */
	public static final Parcelable.Creator<GetFeatureRequestV2> CREATOR = new Parcelable.Creator<GetFeatureRequestV2>() {
		@Override
		public GetFeatureRequestV2 createFromParcel(Parcel source) {
			return new GetFeatureRequestV2(source);
		}

		@Override
		public GetFeatureRequestV2[] newArray(int size) {
			return new GetFeatureRequestV2[size];
		}
	};

	@Override
	public String getRoute() {
		return "V2/Features/Get";
	}

	@Override
	public Map<String, String> addAuthenticationHeaders() {
		// Writes into the mExtraHeaders field rather than a new map, so repeated calls overwrite
		// the same two keys and the map returned is that same field.
		mExtraHeaders.put("Channel", "Mobile");
		// The device ID is fetched from the singleton on each call, not stored in the request.
		mExtraHeaders.put("Device-Id", EnvironmentManager.getInstance().getDeviceID());
		String headersText = "HEADERS: " + Arrays.toString(mExtraHeaders.entrySet().toArray());
		return mExtraHeaders;
	}

	@Override
	public Class<?> getResponseMessageClass() {
		return GetFeatureResponseV2.class;
	}

	/**
	 * Hash over all fields, cached after the first call; null fields count as 0
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode != 0)
			return hashCode;
		{
			int result = (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
			// Example: with EnvironmentInfo null and IsFeaturesNeeded true, result is 0 * 37 +
			// Boolean.TRUE.hashCode() = 1231.
			result = result * 37 + (IsFeaturesNeeded != null ? IsFeaturesNeeded.hashCode() : 0);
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
		if (!(o instanceof GetFeatureRequestV2))
			return false;
		GetFeatureRequestV2 other = (GetFeatureRequestV2) o;
		return (equals(EnvironmentInfo, other.EnvironmentInfo)) && (equals(IsFeaturesNeeded, other.IsFeaturesNeeded));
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
		dest.writeValue(EnvironmentInfo);
		// A null flag falls back to DEFAULT_ISFEATURESNEEDED, so null and false are both written
		// as 0, and true is written as 1.
		dest.writeByte((byte) ((IsFeaturesNeeded != null ? IsFeaturesNeeded : DEFAULT_ISFEATURESNEEDED) ? 1 : 0));
	}
	
	/**
	 * Message Fields
	 */
	@ProtoField(tag = 1)
	public final EnvironmentInfo EnvironmentInfo;
	
	@ProtoField(tag = 2, type = Message.Datatype.BOOL)
	public final Boolean IsFeaturesNeeded;
	

	public GetFeatureRequestV2(EnvironmentInfo EnvironmentInfo,
							Boolean IsFeaturesNeeded) {
		this.EnvironmentInfo = EnvironmentInfo;
		this.IsFeaturesNeeded = IsFeaturesNeeded;
	}

	private GetFeatureRequestV2(Builder builder) {
		this(builder.EnvironmentInfo, builder.IsFeaturesNeeded);
		setBuilder(builder);
	}

	/**
	 * Constructor used by Parcelables to rebuild themselves
	 */
	public GetFeatureRequestV2(Parcel in) {
			this.EnvironmentInfo = (com.solbetor.sdk.wire.subclasses.EnvironmentInfo) in.readValue(com.solbetor.sdk.wire.subclasses.EnvironmentInfo.class.getClassLoader());
			// Any nonzero byte reads as true, so after parceling the flag is never null.
			this.IsFeaturesNeeded = in.readByte() != 0;
	}

	/**
	 * Builder for the request
	 */
	public static final class Builder extends Message.Builder<GetFeatureRequestV2> {

		public EnvironmentInfo EnvironmentInfo;

		public Boolean IsFeaturesNeeded;

		public Builder() {
		}

		public Builder(GetFeatureRequestV2 message) {
			super(message);
			// A null message gives an empty builder with both fields null.
			if (message == null)
				return;

			this.EnvironmentInfo = message.EnvironmentInfo;
			this.IsFeaturesNeeded = message.IsFeaturesNeeded;
		}

		public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
			this.EnvironmentInfo = EnvironmentInfo;
			return this;
		}

		public Builder IsFeaturesNeeded(Boolean IsFeaturesNeeded) {
			this.IsFeaturesNeeded = IsFeaturesNeeded;
			return this;
		}

		@Override
		public GetFeatureRequestV2 build() {
			// Builds from the builder's current values; an unset flag stays null until the request
			// is parceled.
			return new GetFeatureRequestV2(this);
		}
	}
}
