/*
 * Requests the recipient list with a client profile as its only tagged field, and can be passed
 * between Android components as a Parcelable.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetRecipientsResponse;
import com.squareup.wire.ProtoField;

public final class GetRecipientsRequest extends ServeRequestMessage
    implements Parcelable {

    /**
     * Android needs this public static CREATOR field to rebuild instances. createFromParcel uses
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<GetRecipientsRequest> CREATOR =
        new Parcelable.Creator<GetRecipientsRequest>() {
            @Override public GetRecipientsRequest createFromParcel(Parcel p) {
                return new GetRecipientsRequest(p);
            }

            @Override public GetRecipientsRequest[] newArray(int size) {
                return new GetRecipientsRequest[size];
            }
        };

    @ProtoField(tag = 1) public final ClientProfile ClientProfile;

    /**
     * Accepts null, which leaves the message without a profile.
     */
    public GetRecipientsRequest(ClientProfile ClientProfile) {
        this.ClientProfile = ClientProfile;
    }

    /**
     * Java requires this(...) first, so setBuilder runs after ClientProfile is assigned.
     */
    private GetRecipientsRequest(Builder builder) {
        this(builder.ClientProfile);
        setBuilder(builder);
    }

    // Parcelling part
    public GetRecipientsRequest(Parcel p) {
        // The Parcel holds a single value written by writeValue, so a null profile comes back as
        // null.
        ClientProfile =
            (com.solbetor.sdk.wire.subclasses.ClientProfile) p.readValue(ClientProfile.class.getClassLoader());
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetRecipientsRequest)) {
            return false;
        }
        GetRecipientsRequest other = (GetRecipientsRequest) o;
        // Two requests are equal exactly when their profiles are equal or both are null.
        return equals(ClientProfile, other.ClientProfile);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public String getRoute() {
        return "API/V1/Recipients/Get";
    }

    @Override public Class<?> getResponseMessageClass() {
        return GetRecipientsResponse.class;
    }

    /**
     * The hash is simply the profile's hash. A null profile gives 0, which is indistinguishable
     * from the not-yet-cached marker, so that case is recomputed on every call.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    /**
     * Writes only the profile, which must stay in step with the Parcel constructor's single
     * readValue.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.ClientProfile);
    }

    /**
     * Builder for {@link GetRecipientsRequest}.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetRecipientsRequest> {
        public ClientProfile ClientProfile;

        public Builder() {
        }

        /**
         * A null message leaves ClientProfile null. Otherwise the profile reference is carried
         * over.
         */
        public Builder(GetRecipientsRequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ClientProfile = message.ClientProfile;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        /**
         * Builds without checks, so an unset profile stays null.
         */
        @Override
        public GetRecipientsRequest build() {
            return new GetRecipientsRequest(this);
        }
    }
}
