/*
 * Carries the result of an eligibility check: a list of capability details, a success flag and a
 * list of errors, as a Wire message that Android can also parcel. It plugs into
 * ServeResponseMessage by exposing its errors through getWireErrors. Instances come from the field
 * constructor, from the Builder, or from the Parcel constructor, whose reads must follow the byte
 * layout that writeToParcel produces. hashCode caches its value in the inherited hashCode field,
 * and both setters reset that cache so the next call recomputes it.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CheckEligibilityResponse extends ServeResponseMessage implements Parcelable
{
    public static final List<CapabilityDetails> DEFAULT_CAPABILITYDETAILS = Collections.emptyList();
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    public static final Creator<CheckEligibilityResponse> CREATOR = new Creator<CheckEligibilityResponse>()
    {

        public CheckEligibilityResponse createFromParcel(Parcel in)
        {
            return new CheckEligibilityResponse(in);
        }

        public CheckEligibilityResponse[] newArray(int size)
        {
            return new CheckEligibilityResponse[size];
        }
    };

    @ProtoField(label = Message.Label.REPEATED, messageType = CapabilityDetails.class, tag = 1)
    public List<CapabilityDetails> CapabilityDetails;

    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public Boolean Success;

    @ProtoField(label = Message.Label.REPEATED, messageType = Error.class, tag = 3)
    public List<Error> Errors;

    /**
     * Both lists go through immutableCopyOf, whereas the setters and the Parcel constructor keep
     * the list objects they are given.
     */
    public CheckEligibilityResponse(List<CapabilityDetails> capabilityDetails, Boolean success, List<Error> errors)
    {
        this.CapabilityDetails = immutableCopyOf(capabilityDetails);
        this.Success = success;
        this.Errors = immutableCopyOf(errors);
    }


    private CheckEligibilityResponse(Builder builder)
    {
        this(builder.CapabilityDetails, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
            return true;
        if(!(o instanceof CheckEligibilityResponse))
        {
            return false;
        } else
        {
            CheckEligibilityResponse checkeligibilityresponse = (CheckEligibilityResponse)o;
            return equals(CapabilityDetails, checkeligibilityresponse.CapabilityDetails) && equals(Success, checkeligibilityresponse.Success) && equals(Errors, checkeligibilityresponse.Errors);
        }
    }

    /**
     * A null list is replaced by a new empty ArrayList, which is kept, so callers always get a
     * non-null list. The cached hash needs no reset, because null and an empty list both
     * contribute 1 to hashCode.
     */
    public List<CapabilityDetails> getCapabilityDetails()
    {
        if(CapabilityDetails == null)
            CapabilityDetails = new ArrayList<>();
        return CapabilityDetails;
    }

    public Boolean getSuccess()
    {
        return Success;
    }

    /**
     * Can return null, for example after unparceling a response whose Errors list was written as
     * null.
     */
    @Override
    public List<Error> getWireErrors()
    {
        return Errors;
    }

    /**
     * Returns null rather than an empty list, so callers of this override must check for null.
     */
    @Override
    public List<ErrorInfo> getErrorInfo()
    {

        return null;
    }

    @Override
    public int hashCode()
    {
        // A stored 0 means the hash is not computed yet. Example: with all fields null, the result
        // is 1, then 1*37 + 0 = 37, then 37*37 + 1 = 1370; with Success = false (hash 1237) it is
        // (37 + 1237) * 37 + 1 = 47139.
        int result = hashCode;
        if(result == 0)
        {
            result = CapabilityDetails != null ? CapabilityDetails.hashCode() : 1;
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Resets the cached hash so the next hashCode call sees the new list; changing the list's
     * contents later does not reset it, so the cached hash then goes stale.
     */
    public void setCapabilityDetails(List<CapabilityDetails> list)
    {
        CapabilityDetails = list;
        hashCode = 0;
    }

    public void setSuccess(Boolean success)
    {
        Success = success;
        hashCode = 0;
    }

    @Override
    public int describeContents()
    {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each list is preceded by a presence byte: 0x01 followed by the list, or 0x00 alone for
        // null. This keeps null and an empty list distinct across the round trip.
        if (CapabilityDetails == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(CapabilityDetails);
        }
        // Success has no presence byte, so null is written as 0x00 and read back as false.
        dest.writeByte((byte) (Boolean.TRUE.equals(Success) ? 0x01 : 0x00));
        if (Errors == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(Errors);
        }
    }

    public CheckEligibilityResponse(Parcel in)
    {
        if(in.readByte() == 0x01)
        {
            CapabilityDetails = new ArrayList<>();
            // readList fills the new ArrayList in place; the class loader lets it resolve the
            // CapabilityDetails element type.
            in.readList(CapabilityDetails, CapabilityDetails.class.getClassLoader());
        } else
        {
            CapabilityDetails = null;
        }

        Success = (in.readByte()!=0);

        if(in.readByte() == 0x01)
        {
            Errors = new ArrayList<>();
            in.readList(Errors, Error.class.getClassLoader());
        } else
        {
            Errors = null;
        }
    }

    public static final long serialVersionUID = 0L;

    public static final class Builder extends com.squareup.wire.Message.Builder<CheckEligibilityResponse>
    {

        /**
         * Starts as an empty list, so a builder that never sets it still builds with an empty
         * list, while Errors stays null unless it is set.
         */
        public List<CapabilityDetails> CapabilityDetails = new ArrayList<>();
        public Boolean Success;
        public List<Error> Errors;

        public Builder CapabilityDetails(List<CapabilityDetails> list)
        {
            CapabilityDetails = checkForNulls(list);
            return this;
        }

        public Builder Errors(List<Error> list)
        {
            Errors = checkForNulls(list);
            return this;
        }

        public Builder Success(Boolean success)
        {
            Success = success;
            return this;
        }

        public CheckEligibilityResponse build()
        {
            return new CheckEligibilityResponse(this);
        }

        /**
         * Pre-fills from an existing response; given null, it returns after the super call with
         * CapabilityDetails still the empty list and the other fields null.
         */
        public Builder(CheckEligibilityResponse checkEligibilityResponse)
        {
            super(checkEligibilityResponse);
            if(checkEligibilityResponse == null)
            {
                return;
            } else
            {
                CapabilityDetails = copyOf(checkEligibilityResponse.CapabilityDetails);
                Success = checkEligibilityResponse.Success;
                Errors = copyOf(checkEligibilityResponse.Errors);
                return;
            }
        }

        public Builder()
        {
        }
    }

}
