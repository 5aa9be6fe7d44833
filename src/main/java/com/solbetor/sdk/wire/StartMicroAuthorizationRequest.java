/*
 * Describes the start-micro-authorization call: a client profile plus an instrument id, answered
 * by StartMicroAuthorizationResponse on route "API/V1/MicroAuthorization/Start". Instances come
 * from the public constructor, from Builder.build(), or from CREATOR reading a Parcel. equals and
 * hashCode use both fields, and the hash is cached.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.StartMicroAuthorizationResponse;
import com.squareup.wire.ProtoField;

public final class StartMicroAuthorizationRequest extends ServeRequestMessage implements Parcelable {
	public static final Creator<StartMicroAuthorizationRequest> CREATOR = new Creator<StartMicroAuthorizationRequest>() {
		public StartMicroAuthorizationRequest createFromParcel(Parcel in) {
			return new StartMicroAuthorizationRequest(in);
		}

		public StartMicroAuthorizationRequest[] newArray(int size) {
			return new StartMicroAuthorizationRequest[size];
		}
	};
	public static final String DEFAULT_INSTRUMENTID = "";
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String InstrumentId;
	@ProtoField(tag = 1)
	public ClientProfile ClientProfile;

    public StartMicroAuthorizationRequest(ClientProfile ClientProfile, String InstrumentId) {
        this.ClientProfile = ClientProfile;
        this.InstrumentId = InstrumentId;
    }

    /**
     * Copies both builder fields through the public constructor, then hands the builder to the
     * Wire base class with setBuilder.
     */
    private StartMicroAuthorizationRequest(Builder builder) {
        this(builder.ClientProfile, builder.InstrumentId);
        setBuilder(builder);
    }

    /**
     * Reads InstrumentId before ClientProfile, which matches writeToParcel rather than tag order.
     * Changing either method alone mismatches the two fields.
     */
    public StartMicroAuthorizationRequest(Parcel in) {
        this.InstrumentId = in.readString();
        this.ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return StartMicroAuthorizationResponse.class;
    }

    @Override
    public String getRoute() {
        return "API/V1/MicroAuthorization/Start";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartMicroAuthorizationRequest)) {
            return false;
        }
        StartMicroAuthorizationRequest o = (StartMicroAuthorizationRequest) other;
        // Null-tolerant comparison of both fields through the Wire base's two-argument equals.
        // Base-class headers, operation id and tag are not compared.
        return equals(this.ClientProfile, o.ClientProfile) && equals(this.InstrumentId, o.InstrumentId);
    }

    @Override
    public int hashCode() {
        // The base-class hashCode field caches the result, where 0 means not computed. The result
        // is profileHash*37 + instrumentHash, with null counting as 0. For example, a null profile
        // with InstrumentId "a" gives 0 + 97 = 97.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int profilePart = (this.ClientProfile != null ? this.ClientProfile.hashCode() : 0) * 37;
            hashCode = this.InstrumentId != null ? this.InstrumentId.hashCode() : 0;

            hashCode = profilePart + hashCode;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.InstrumentId);
        dest.writeValue(this.ClientProfile);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<StartMicroAuthorizationRequest> {
        public ClientProfile ClientProfile;
        public String InstrumentId;

        public Builder() {
        }

        /**
         * Takes the message's field references. A null message leaves both fields null.
         */
        public Builder(StartMicroAuthorizationRequest message) {
            super(message);
            if (message != null) {
                this.ClientProfile = message.ClientProfile;
                this.InstrumentId = message.InstrumentId;
            }
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder InstrumentId(String InstrumentId) {
            this.InstrumentId = InstrumentId;
            return this;
        }

        public StartMicroAuthorizationRequest build() {
            return new StartMicroAuthorizationRequest(this);
        }
    }

}
