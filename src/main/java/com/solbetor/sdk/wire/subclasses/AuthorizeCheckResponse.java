/*
 * Models the reply to a check authorization request as a Wire protobuf message of seven tagged
 * fields that can travel between Android components as a Parcelable. Values arrive through the
 * field constructor, the Builder, or a Parcel via CREATOR, and the setters can change any field
 * afterwards, so hashCode recomputes on each call. Two Boolean flags have readers that turn null
 * into false, while the plain getters for PayeeInformationRequired and Success return the raw
 * field. Errors reach the ServeResponseMessage base through getWireErrors.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wire model of the information returned by an AuthorizeCheck request.
 */
public final class AuthorizeCheckResponse extends ServeResponseMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * DEFAULT_PAYEEINFORMATIONREQUIRED and DEFAULT_SUCCESS below are chained to this value, so all
     * three Boolean defaults are false; changing this one changes all three.
     */
    public static final Boolean DEFAULT_ISDEFERRED = false;

    public static final Boolean DEFAULT_PAYEEINFORMATIONREQUIRED = DEFAULT_ISDEFERRED;

    public static final Boolean DEFAULT_SUCCESS = DEFAULT_PAYEEINFORMATIONREQUIRED;

    public static final String DEFAULT_AUTHORIZATIONCODE = "";

    @ProtoField(tag = 1)
    public Decimal AvailableBalance;

    public Decimal getAvailableBalance() {
        return AvailableBalance;
    }

    public void setAvailableBalance(final Decimal availableBalance) {
        AvailableBalance = availableBalance;
    }

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String AuthorizationCode;

    public String getAuthorizationCode() {
        return AuthorizationCode;
    }

    public void setAuthorizationCode(final String authorizationCode) {
        AuthorizationCode = authorizationCode;
    }

    @ProtoField(tag = 3)
    public CheckDetails AuthorizedCheckDetails;

    public CheckDetails getAuthorizedCheckDetails() {
        return AuthorizedCheckDetails;
    }

    public void setAuthorizedCheckDetails(final CheckDetails authorizedCheckDetails) {
        AuthorizedCheckDetails = authorizedCheckDetails;
    }

    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public Boolean IsDeferred;

    /**
     * Returns DEFAULT_ISDEFERRED, which is false, in place of a null IsDeferred, so the boxed
     * result is never null.
     */
    public Boolean getIsDeferred() {
        return IsDeferred == null ? DEFAULT_ISDEFERRED : IsDeferred;
    }

    public void setIsDeferred(final Boolean isDeferred) {
        IsDeferred = isDeferred;
    }

    @ProtoField(tag = 5, type = Message.Datatype.BOOL)
    public Boolean PayeeInformationRequired;

    /**
     * Returns the raw field, which may be null; isPayeeInformationRequired below gives the
     * null-to-false reading.
     */
    public Boolean getPayeeInformationRequired() {
        return PayeeInformationRequired;
    }

    public void setPayeeInformationRequired(final Boolean payeeInformationRequired) {
        PayeeInformationRequired = payeeInformationRequired;
    }

    /**
     * Determines if this call to AuthorizeCheck was Successful or not.
     *
     * @return True if the request was successful, false if not, null if not set
     */
    public Boolean getSuccess() {
        return Success;
    }

    public void setSuccess(final Boolean success) {
        Success = success;
    }

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public Boolean Success;

    @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = Error.class)
    public List<Error> Errors;

    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    /**
     * Always null here; the errors of this response are read through getWireErrors.
     */
    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    /**
     * Unboxes the false default when the field is null, so an unset flag cannot cause an unboxing
     * failure, unlike unboxing the result of getPayeeInformationRequired.
     */
    public boolean isPayeeInformationRequired() {
        return PayeeInformationRequired == null ? DEFAULT_PAYEEINFORMATIONREQUIRED : PayeeInformationRequired;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuthorizeCheckResponse)) {
            return false;
        }
        AuthorizeCheckResponse o = (AuthorizeCheckResponse) other;
        // Compares the seven fields with the two-argument equals helper of the Wire base, where
        // two nulls match; a null Errors and an empty one differ here, even though hashCode treats
        // them alike.
        return equals(AvailableBalance, o.AvailableBalance) && equals(AuthorizationCode, o.AuthorizationCode) &&
                equals(AuthorizedCheckDetails, o.AuthorizedCheckDetails) && equals(IsDeferred, o.IsDeferred)
                && equals(PayeeInformationRequired, o.PayeeInformationRequired) && equals(Success, o.Success) &&
                equals(Errors, o.Errors);
    }

    /**
     * With every field null, the first six steps stay 0 and the Errors step adds 1, so an empty
     * response hashes to 1. Setting only Success to true gives 0*37+1231 = 1231, then 1231*37+1 =
     * 45548.
     */
    @Override
    public int hashCode() {
        // Recomputed on every call, since the setters can change the fields. A null Errors adds 1, the same as an
        // empty list's hash of 1, so null and empty Errors hash alike.
        int result = 0;
        if (result == 0) {
            result = (AvailableBalance != null ? AvailableBalance.hashCode() : 0);
            result = result * 37 + (AuthorizationCode != null ? AuthorizationCode.hashCode() : 0);
            result = result * 37 + (AuthorizedCheckDetails != null ? AuthorizedCheckDetails.hashCode() : 0);
            result = result * 37 + (IsDeferred != null ? IsDeferred.hashCode() : 0);
            result = result * 37 + (PayeeInformationRequired != null ? PayeeInformationRequired.hashCode() : 0);
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Only Errors passes through immutableCopyOf; the other arguments are kept as given.
     */
    public AuthorizeCheckResponse(final Decimal AvailableBalance, final String AuthorizationCode, final CheckDetails AuthorizedCheckDetails, final Boolean IsDeferred, final Boolean PayeeInformationRequired, final Boolean Success, final List<Error> Errors) {
        this.AvailableBalance = AvailableBalance;
        this.AuthorizationCode = AuthorizationCode;
        this.AuthorizedCheckDetails = AuthorizedCheckDetails;
        this.IsDeferred = IsDeferred;
        this.PayeeInformationRequired = PayeeInformationRequired;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    private AuthorizeCheckResponse(final Builder builder) {
        this(builder.AvailableBalance, builder.AuthorizationCode, builder.AuthorizedCheckDetails, builder.IsDeferred, builder.PayeeInformationRequired, builder.Success, builder.Errors);
        // The builder reaches the Wire base only after all fields are assigned.
        setBuilder(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads in the same order writeToParcel writes: AvailableBalance, AuthorizationCode,
     * AuthorizedCheckDetails, the three flag bytes, then Errors; a change on one side must be
     * mirrored on the other.
     */
    public AuthorizeCheckResponse(Parcel in) {
        this.AvailableBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
        this.AuthorizationCode = in.readString();
        this.AuthorizedCheckDetails = (CheckDetails) in.readValue(CheckDetails.class.getClassLoader());
        // Each flag is one byte, so the three flags come back true or false but never null; a null
        // IsDeferred written as 0x00 reads back as false.
        this.IsDeferred = in.readByte() != 0 ? true : false;
        this.PayeeInformationRequired = in.readByte() != 0 ? true : false;
        this.Success = in.readByte() != 0 ? true : false;
        // The 0x01 marker separates a present list, even an empty one, from a null one, which is
        // restored as null; the restored list is a plain ArrayList, not an immutableCopyOf result.
        if (in.readByte() == 0x01) {
            this.Errors = new ArrayList<>();
            in.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and writes null as its own tag, which the
        // readValue calls in the Parcel constructor rely on.
        dest.writeValue(this.AvailableBalance);
        dest.writeString(this.AuthorizationCode);
        dest.writeValue(this.AuthorizedCheckDetails);
        dest.writeByte((byte) (this.IsDeferred != null && this.IsDeferred ? 0x01 : 0x00));
        dest.writeByte((byte) (this.PayeeInformationRequired != null && this.PayeeInformationRequired ? 0x01 : 0x00));
        dest.writeByte((byte) (this.Success != null && this.Success ? 0x01 : 0x00));
        if (Errors == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Errors);
        }
    }

    /**
     * Android rebuilds instances through this static CREATOR; createFromParcel hands the Parcel to
     * the Parcel constructor.
     */
    public static final Creator<AuthorizeCheckResponse> CREATOR = new Creator<AuthorizeCheckResponse>() {
        @Override
        public AuthorizeCheckResponse createFromParcel(Parcel source) {
            return new AuthorizeCheckResponse(source);
        }

        @Override
        public AuthorizeCheckResponse[] newArray(int size) {
            return new AuthorizeCheckResponse[size];
        }
    };

    /**
     * Builder
     */

    public static final class Builder extends com.squareup.wire.Message.Builder<AuthorizeCheckResponse> {
        public Decimal AvailableBalance;
        public String AuthorizationCode;
        public CheckDetails AuthorizedCheckDetails;
        public Boolean IsDeferred;
        public Boolean PayeeInformationRequired;
        public Boolean Success;
        public List<Error> Errors;


        public Builder() {
            super();
        }


        /**
         * A null message gives an empty builder; otherwise each field is taken over, with Errors
         * going through copyOf and the others shared as references.
         */
        public Builder(final AuthorizeCheckResponse message) {
            super(message);
            if (message != null) {
                AvailableBalance = message.AvailableBalance;
                AuthorizationCode = message.AuthorizationCode;
                AuthorizedCheckDetails = message.AuthorizedCheckDetails;
                IsDeferred = message.IsDeferred;
                PayeeInformationRequired = message.PayeeInformationRequired;
                Success = message.Success;
                Errors = copyOf(message.Errors);
            }
        }

        public Builder AvailableBalance(final Decimal AvailableBalance) {
            this.AvailableBalance = AvailableBalance;
            return this;
        }


        public Builder AuthorizationCode(final String AuthorizationCode) {
            this.AuthorizationCode = AuthorizationCode;
            return this;
        }


        public Builder AuthorizedCheckDetails(final CheckDetails AuthorizedCheckDetails) {
            this.AuthorizedCheckDetails = AuthorizedCheckDetails;
            return this;
        }


        public Builder IsDeferred(final Boolean IsDeferred) {
            this.IsDeferred = IsDeferred;
            return this;
        }


        public Builder PayeeInformationRequired(final Boolean PayeeInformationRequired) {
            this.PayeeInformationRequired = PayeeInformationRequired;
            return this;
        }


        public Builder Success(final Boolean Success) {
            this.Success = Success;
            return this;
        }


        /**
         * checkForNulls screens the list for null entries before it is stored; the other setters
         * keep their argument as given, null included.
         */
        public Builder Errors(final List<Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }


        /**
         * No field is required: whatever the builder holds, nulls included, goes to the private
         * constructor.
         */
        @Override
        public AuthorizeCheckResponse build() {

            return new AuthorizeCheckResponse(this);
        }
    }
}
