/*
 * Describes a fee-summary call as an immutable Wire message that carries only a client profile,
 * and, through the ServeRequestMessage overrides, pairs it with a route and with the class its
 * reply is read as. The one field moves unchanged through the public constructor, the Builder and
 * the Parcel round trip.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetFeeSummaryResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFeeSummaryRequest extends ServeRequestMessage implements Parcelable {

    public static final Parcelable.Creator<GetFeeSummaryRequest> CREATOR = new Parcelable.Creator<GetFeeSummaryRequest>() {
        public GetFeeSummaryRequest createFromParcel(Parcel in) {
            return new GetFeeSummaryRequest(in);
        }

        public GetFeeSummaryRequest[] newArray(int size) {
            return new GetFeeSummaryRequest[size];
        }
    };

    /**
    * The clientProfile identification object used to identify the calling entity
    */
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    public GetFeeSummaryRequest(ClientProfile clientProfile) {
        this.ClientProfile = clientProfile;
    }

    private GetFeeSummaryRequest(Builder builder) {
        this(builder.ClientProfile);
        // Called last, once the profile is in place, to pass the builder to the Message base
        // class.
        setBuilder(builder);
    }

    //Constructor used for Parcelable
    public GetFeeSummaryRequest(Parcel in) {
        // Must mirror writeToParcel, which writes only the profile; a new field has to be written
        // and read at the same position in both.
        ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(ClientProfile);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String getRoute() {
        // Relative route string; it and getResponseMessageClass are the two members that tie this
        // request to its endpoint and reply type.
        return "API/V1/GetFeeSummary";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetFeeSummaryResponse.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetFeeSummaryRequest)) {
            return false;
        }
        GetFeeSummaryRequest other = (GetFeeSummaryRequest) obj;
        return equals(ClientProfile, other.ClientProfile);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is just the profile's hash, or 0 when there is none, in which case the 0
            // looks uncached and is recomputed on each call.
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFeeSummaryRequest> {

        public ClientProfile ClientProfile;

        public Builder() {
            super();
        }

        public Builder(GetFeeSummaryRequest message) {
            super(message);
            if (message == null) return;
            this.ClientProfile = message.ClientProfile;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        @Override
        public GetFeeSummaryRequest build() {
            return new GetFeeSummaryRequest(this);
        }
    }
}
