/*
 * Carries a request to run an operation on a PDA account as a Wire protobuf message that is
 * Parcelable and mutable. Fields are public and non-final, and the setters clear the cached hash
 * so the next hashCode call recomputes it. Parceling writes and reads an inherited tag first, then
 * the three fields in a fixed order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ManagePDAResponse;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.sdk.wire.subclasses.PDAOperationType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ManagePDARequest extends ServeRequestMessage implements Parcelable {

    /**
     * Not final, so the field can change after construction; a request changed while held in a
     * hash-based collection no longer matches its stored bucket.
     */
    @ProtoField(tag = 1)
    public AuthenticationTicket  AuthenticationTicket;

    @ProtoField(tag = 2)
    public PDADetails            PDADetails;

    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public PDAOperationType      OperationType;

    /**
     * Proto default for the operation; the constructors keep a null OperationType as null.
     */
    public static final PDAOperationType DEFAULT_OPERATIONTYPE = PDAOperationType.NONE;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ManagePDARequest)) {
            return false;
        }
        ManagePDARequest o = (ManagePDARequest) obj;
        return equals(AuthenticationTicket, o.AuthenticationTicket)
               && equals(PDADetails, o.PDADetails) && equals(OperationType, o.OperationType);
    }

    public AuthenticationTicket getAuthenticationTicket() {
        return AuthenticationTicket;
    }

    public void setAuthenticationTicket(AuthenticationTicket authenticationTicket) {
        AuthenticationTicket = authenticationTicket;
        // Zeroing the cache makes the next hashCode call include the new ticket.
        hashCode = 0;
    }

    public PDAOperationType getOperationType() {
        return OperationType;
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return ManagePDAResponse.class;
    }

    public PDADetails getpDADetails() {
        return PDADetails;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed, and every setter writes 0 here. The fields fold as
        // (ticketHash*37 + detailsHash)*37 + opHash, so hashes 1, 2 and 3 give (37+2)*37+3 = 1446.
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (PDADetails != null ? PDADetails.hashCode() : 0);
            result = result * 37 + (OperationType != null ? OperationType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public void setOperationType(PDAOperationType operationType) {
        OperationType = operationType;
        hashCode = 0;
    }

    public void setpDADetails(PDADetails pDADetails) {
        PDADetails = pDADetails;
        hashCode = 0;
    }

    public ManagePDARequest(AuthenticationTicket AuthenticationTicket, PDADetails PDADetails,
                            PDAOperationType OperationType) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.PDADetails = PDADetails;
        this.OperationType = OperationType;
    }

    private ManagePDARequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.PDADetails, builder.OperationType);
        // The builder goes to the base class only after the three fields are assigned.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<ManagePDARequest> {

        public AuthenticationTicket AuthenticationTicket;

        public PDADetails           PDADetails;

        public PDAOperationType     OperationType;

        public Builder() {
        }

        public Builder(ManagePDARequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.PDADetails = message.PDADetails;
            this.OperationType = message.OperationType;
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder PDADetails(PDADetails PDADetails) {
            this.PDADetails = PDADetails;
            return this;
        }

        public Builder OperationType(PDAOperationType OperationType) {
            this.OperationType = OperationType;
            return this;
        }

        @Override
        public ManagePDARequest build() {
            return new ManagePDARequest(this);
        }
    }

    public static final Parcelable.Creator<ManagePDARequest> CREATOR
            = new Parcelable.Creator<ManagePDARequest>() {
        public ManagePDARequest createFromParcel(Parcel in) {
            return new ManagePDARequest(in);
        }

        public ManagePDARequest[] newArray(int size) {
            return new ManagePDARequest[size];
        }
    };

    public ManagePDARequest(Parcel in) {
        // The inherited tag must be read first because writeToParcel writes it first; reading the
        // fields ahead of it would misalign the whole Parcel.
        readTagFromParcel(in, String.class.getClassLoader());
        this.AuthenticationTicket = (AuthenticationTicket) in
                .readValue(AuthenticationTicket.class.getClassLoader());
        this.PDADetails = (PDADetails) in.readValue(PDADetails.class.getClassLoader());
        // The enum is read back with readValue, matching the writeValue used for it in
        // writeToParcel.
        this.OperationType = (PDAOperationType) in.readValue(PDAOperationType.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The tag goes first, then ticket, details and operation, the same order the Parcel
        // constructor reads.
        writeTagToParcel(dest, flags);
        dest.writeValue(AuthenticationTicket);
        dest.writeValue(PDADetails);
        dest.writeValue(OperationType);
    }

    @Override
    public String getRoute() {
        // Fixed route string for this request type.
        return "V1/PDAccount/Manage";
    }
}
