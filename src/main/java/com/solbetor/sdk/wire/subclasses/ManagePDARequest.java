/*
 * Bundles an AuthenticationTicket, the PDADetails to act on and a PDAOperationType into one Wire
 * protobuf message that is also an Android Parcelable. The fields are public and mutable, and can
 * be set through the constructor, the Builder, the Parcel constructor or the setters. The Parcel
 * form is three writeValue entries, read back with readValue in the same order, and each of them
 * may be null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Model for making the request to the manage PDA endpoint
 */
public final class ManagePDARequest extends Message implements Parcelable
{

    /**
     * Default for an absent operation type; the constructors do not apply it, so an unset
     * OperationType stays null.
     */
    public static final com.solbetor.sdk.wire.subclasses.PDAOperationType DEFAULT_OPERATIONTYPE = com.solbetor.sdk.wire.subclasses.PDAOperationType.NONE;
    @ProtoField(tag = 1)
    public AuthenticationTicket AuthenticationTicket;
    @ProtoField(tag = 2)
    public PDADetails PDADetails;
    @ProtoField(tag = 3, type = Datatype.ENUM)
    public PDAOperationType OperationType;
    /**
     * Android rebuilds requests through CREATOR; newArray only allocates the array and leaves
     * every slot null.
     */
    public static final Parcelable.Creator<ManagePDARequest> CREATOR = new Parcelable.Creator<ManagePDARequest>()
    {

        public ManagePDARequest createFromParcel(final Parcel in)
        {
            return new ManagePDARequest(in);
        }

        public ManagePDARequest[] newArray(final int size)
        {
            return new ManagePDARequest[size];
        }
    };

    private ManagePDARequest(final Builder builder)
    {
        this(builder.AuthenticationTicket, builder.PDADetails, builder.OperationType);
        // Hands the builder to the Wire base class once the three fields are assigned.
        setBuilder(builder);
    }

    public ManagePDARequest(final AuthenticationTicket AuthenticationTicket, final PDADetails PDADetails,
                            final PDAOperationType OperationType)
    {
        this.AuthenticationTicket = AuthenticationTicket;
        this.PDADetails = PDADetails;
        this.OperationType = OperationType;
    }

    public ManagePDARequest(final Parcel in)
    {
        // Each readValue must match a writeValue in writeToParcel, in the same order; the class
        // loaders let the framework recreate the ticket, details and enum objects.
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        this.PDADetails = (PDADetails) in.readValue(PDADetails.class.getClassLoader());
        this.OperationType = (PDAOperationType) in.readValue(PDAOperationType.class.getClassLoader());
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof ManagePDARequest))
        {
            return false;
        }
        final ManagePDARequest o = (ManagePDARequest) other;
        // Compares all three fields null-safely through Wire's helper.
        return (((equals(this.AuthenticationTicket, o.AuthenticationTicket)) && (equals(this.PDADetails, o.PDADetails))) && (equals(this.OperationType
                                                                                                                                   , o.OperationType)));
    }

    /**
     * Get AuthenticationTicket.
     *
     * @return The AuthenticationTicket
     */
    public AuthenticationTicket getAuthenticationTicket()
    {
        return AuthenticationTicket;
    }

    /**
     * Get OperationType.
     *
     * @return The OperationType
     */
    public PDAOperationType getOperationType()
    {
        return OperationType;
    }

    /**
     * Get PDADetails.
     *
     * @return The PDADetails
     */
    public PDADetails getpDADetails()
    {
        return PDADetails;
    }

    @Override
    public int hashCode()
    {
        // result starts at 0 on every call, so the hash is recomputed each time from the current
        // fields and then written to the inherited hashCode field; changes made through the
        // setters therefore always show up. With all three fields null the result is 0.
        int result = 0;
        if (result == 0)
        {
            result = (this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0);
            // Each step multiplies by 37 before adding. For a ticket hash of 2, a details hash of
            // 3 and an operation hash of 5, the result is (2 * 37 + 3) * 37 + 5 = 2854.
            result = result * 37 + (this.PDADetails != null ? this.PDADetails.hashCode() : 0);
            result = result * 37 + (this.OperationType != null ? this.OperationType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Set AuthenticationTicket.
     *
     * @param authenticationTicket the new value
     */
    public void setAuthenticationTicket(final AuthenticationTicket authenticationTicket)
    {
        AuthenticationTicket = authenticationTicket;
    }

    /**
     * Set OperationType.
     *
     * @param operationType the new value
     */
    public void setOperationType(final PDAOperationType operationType)
    {
        OperationType = operationType;
    }

    /**
     * Set PDADetails.
     *
     * @param pDADetails the new value
     */
    public void setpDADetails(final PDADetails pDADetails)
    {
        PDADetails = pDADetails;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeValue(AuthenticationTicket);
        dest.writeValue(PDADetails);
        // The order must match the Parcel constructor: ticket, then details, then operation type.
        dest.writeValue(OperationType);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ManagePDARequest>
    {

        public AuthenticationTicket AuthenticationTicket;
        public PDADetails PDADetails;
        public PDAOperationType OperationType;

        public Builder()
        {
        }

        public Builder(final ManagePDARequest message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            // Copies references rather than making deep copies, so the builder and the message
            // share the same ticket and details objects.
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.PDADetails = message.PDADetails;
            this.OperationType = message.OperationType;
        }

        public ManagePDARequest.Builder AuthenticationTicket(final AuthenticationTicket AuthenticationTicket)
        {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        @Override
        public ManagePDARequest build()
        {
            return new ManagePDARequest(this);
        }

        public ManagePDARequest.Builder OperationType(final PDAOperationType OperationType)
        {
            this.OperationType = OperationType;
            return this;
        }

        public ManagePDARequest.Builder PDADetails(final PDADetails PDADetails)
        {
            this.PDADetails = PDADetails;
            return this;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
