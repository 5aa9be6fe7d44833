/*
 * Requests one check's details under the RemoteDepositCapture route as a Parcelable Wire message.
 * It holds an authentication ticket, environment info and the DepositID string. equals, hashCode
 * and the Parcel round trip all cover exactly these three fields, in the same order. getRoute
 * supplies the endpoint path and getResponseMessageClass names the reply type.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.GetRDCCheckDetailResponse;
import com.squareup.wire.ProtoField;

public final class GetRDCCheckDetailRequest extends ServeRequestMessage
    implements Parcelable {

    public static final String DEFAULT_DEPOSITID = "";

    /**
     * Android needs this public static CREATOR field for unmarshalling. createFromParcel defers to
     * the Parcel constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<GetRDCCheckDetailRequest> CREATOR =
        new Parcelable.Creator<GetRDCCheckDetailRequest>() {
            @Override public GetRDCCheckDetailRequest createFromParcel(Parcel p) {
                return new GetRDCCheckDetailRequest(p);
            }

            @Override public GetRDCCheckDetailRequest[] newArray(int size) {
                return new GetRDCCheckDetailRequest[size];
            }
        };

    @ProtoField(tag = 1) public final AuthenticationTicket AuthenticationTicket;
    @ProtoField(tag = 2) public final EnvironmentInfo EnvironmentInfo;
    @ProtoField(tag = 3, type = Datatype.STRING) public final String DepositID;

    /**
     * Stores the three values unchecked, so any of them may be null.
     */
    public GetRDCCheckDetailRequest(AuthenticationTicket AuthenticationTicket,
        EnvironmentInfo EnvironmentInfo, String DepositID) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.EnvironmentInfo = EnvironmentInfo;
        this.DepositID = DepositID;
    }

    /**
     * this(...) must come first, so setBuilder receives the builder after the final fields are
     * set.
     */
    private GetRDCCheckDetailRequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.EnvironmentInfo, builder.DepositID);
        setBuilder(builder);
    }

    // Parcelling part
    public GetRDCCheckDetailRequest(Parcel p) {
        // readValue gives back null where writeValue stored null. The class loader lets the Parcel
        // resolve the ticket's type.
        AuthenticationTicket =
            (com.solbetor.sdk.wire.subclasses.AuthenticationTicket) p.readValue(AuthenticationTicket.class.getClassLoader());
        EnvironmentInfo =
            (com.solbetor.sdk.wire.subclasses.EnvironmentInfo) p.readValue(EnvironmentInfo.class.getClassLoader());
        // Read third to match writeToParcel. readString restores a null written by writeString.
        DepositID = p.readString();
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetRDCCheckDetailRequest)) {
            return false;
        }
        GetRDCCheckDetailRequest other = (GetRDCCheckDetailRequest) o;
        // The class is final and the check uses instanceof, so equality stays symmetric. Each
        // field is compared with the inherited null-tolerant two-argument equals.
        return equals(AuthenticationTicket, other.AuthenticationTicket)
            && equals(EnvironmentInfo, other.EnvironmentInfo) && equals(DepositID, other.DepositID);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public String getRoute() {
        return "V1/RemoteDepositCapture/GetRDCCheckDetail";
    }

    @Override public Class<?> getResponseMessageClass() {
        return GetRDCCheckDetailResponse.class;
    }

    /**
     * 0 marks the hash as not yet cached. For example, with AuthenticationTicket and
     * EnvironmentInfo null and DepositID "a", whose hash is 97, the steps give 0, then 0 * 37 + 0
     * = 0, then 0 * 37 + 97 = 97.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
            result = result * 37 + (DepositID != null ? DepositID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * None of the three fields is a boxed primitive, so no presence bytes are written. writeValue
     * and writeString both accept null.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.AuthenticationTicket);
        parcel.writeValue(this.EnvironmentInfo);
        parcel.writeString(this.DepositID);
    }

    /**
     * Builder for {@link GetRDCCheckDetailRequest}.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetRDCCheckDetailRequest> {
        public AuthenticationTicket AuthenticationTicket;
        public EnvironmentInfo EnvironmentInfo;
        public String DepositID;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. A null message gives an empty builder, and
         * otherwise all three fields are copied.
         */
        public Builder(GetRDCCheckDetailRequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.EnvironmentInfo = message.EnvironmentInfo;
            this.DepositID = message.DepositID;
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
            this.EnvironmentInfo = EnvironmentInfo;
            return this;
        }

        public Builder DepositID(String DepositID) {
            this.DepositID = DepositID;
            return this;
        }

        /**
         * No field is required, so unset values stay null in the message.
         */
        @Override
        public GetRDCCheckDetailRequest build() {
            return new GetRDCCheckDetailRequest(this);
        }
    }
}
