/*
 * Carries the PDADetails, a success flag and a list of Error entries as a Wire protobuf message
 * that is also an Android Parcelable. Errors reach ServeResponseMessage through getWireErrors,
 * while getErrorInfo returns null. The fields are public and mutable. The Parcel form writes
 * Success first, then PDADetails, then a presence byte and the error list, and the Parcel
 * constructor reads them back in that order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model for parsing the response from the manage PDA endpoint
 */
public final class ManagePDAResponse extends ServeResponseMessage implements Parcelable
{

    /**
     * Default for an absent flag; the constructors do not apply it, but isSuccess likewise maps
     * null to false.
     */
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
    @ProtoField(tag = 1)
    public PDADetails PDADetails;
    @ProtoField(tag = 2, type = Datatype.BOOL)
    public Boolean Success;
    @ProtoField(tag = 3, messageType = Error.class, label = Label.REPEATED)
    public List<Error> Errors;
    public static final Parcelable.Creator<ManagePDAResponse> CREATOR = new Parcelable.Creator<ManagePDAResponse>()
    {

        public ManagePDAResponse createFromParcel(final Parcel in)
        {
            return new ManagePDAResponse(in);
        }

        public ManagePDAResponse[] newArray(final int size)
        {
            return new ManagePDAResponse[size];
        }
    };

    private ManagePDAResponse(final Builder builder)
    {
        this(builder.PDADetails, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    public ManagePDAResponse(final PDADetails PDADetails, final Boolean Success, final List<Error> Errors)
    {
        this.PDADetails = PDADetails;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    /**
     * Leaves every field null, including Errors, unlike the field constructor, which passes Errors
     * through Wire's immutableCopyOf.
     */
    public ManagePDAResponse()
    {
    }

    public ManagePDAResponse(final Parcel in)
    {
        // Success comes first here, before PDADetails, mirroring writeToParcel; readValue keeps a
        // null Success as null.
        this.Success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.PDADetails = (PDADetails) in.readValue(PDADetails.class.getClassLoader());
        // Presence byte: a 1 means a list follows, and a 0 restores null rather than an empty
        // list.
        if (in.readByte() == 1)
        {
            this.Errors = new ArrayList<Error>();
            in.readList(this.Errors, Error.class.getClassLoader());
        }
        else
        {
            this.Errors = null;
        }
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof ManagePDAResponse))
        {
            return false;
        }
        final ManagePDAResponse o = (ManagePDAResponse) other;
        return (((equals(this.PDADetails, o.PDADetails)) && (equals(this.Success, o.Success))) && (equals(this.Errors, o.Errors)));
    }

    @Override
    public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
    {
        // Problems are reported through the Wire Errors list instead, so ErrorInfo is always null
        // here.
        return null;
    }

    /**
     * Get Errors.
     *
     * @return The Errors
     */
    @Override
    public List<Error> getWireErrors()
    {
        return Errors;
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
        // result starts at 0 on every call, so the hash is recomputed each time and changes made
        // through the setters always show up. With all three fields null the result is (0 * 37 +
        // 0) * 37 + 1 = 1; with Success true instead, it is (0 * 37 + 1231) * 37 + 1 = 45548.
        int result = 0;
        if (result == 0)
        {
            result = (this.PDADetails != null ? this.PDADetails.hashCode() : 0);
            result = result * 37 + (this.Success != null ? this.Success.hashCode() : 0);
            result = result * 37 + (this.Errors != null ? this.Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Checks if is Success.
     *
     * @return The isSuccess
     */
    public boolean isSuccess()
    {
        // A null flag, as left by the no-argument constructor, counts as not successful.
        if (Success == null)
        {
            return false;
        }
        return Success;
    }

    /**
     * Set Success.
     *
     * @param success the new value
     */
    public void setSuccess(final boolean success)
    {
        // The primitive is boxed, so after this call Success is never null.
        Success = success;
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
        dest.writeValue(this.Success);
        dest.writeValue(this.PDADetails);
        // The presence byte lets the reader tell null from an empty list; it must follow Success
        // and PDADetails, as the Parcel constructor expects.
        if (this.Errors == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeList(this.Errors);
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ManagePDAResponse>
    {

        public PDADetails PDADetails;
        public Boolean Success;
        public List<Error> Errors;

        public Builder()
        {
        }

        public Builder(final ManagePDAResponse message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.PDADetails = message.PDADetails;
            this.Success = message.Success;
            // Copied so that edits to the builder's list do not affect the source message.
            this.Errors = copyOf(message.Errors);
        }

        public ManagePDAResponse.Builder Errors(final List<Error> Errors)
        {
            // Wire's checkForNulls rejects a list that contains null elements when it is set.
            this.Errors = checkForNulls(Errors);
            return this;
        }

        public ManagePDAResponse.Builder PDADetails(final PDADetails PDADetails)
        {
            this.PDADetails = PDADetails;
            return this;
        }

        public ManagePDAResponse.Builder Success(final Boolean Success)
        {
            this.Success = Success;
            return this;
        }

        @Override
        public ManagePDAResponse build()
        {
            return new ManagePDAResponse(this);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
