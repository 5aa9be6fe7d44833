/*
 * Holds the reply to a security-answer authentication call as a Wire protobuf message with seven
 * tagged fields, and lets it pass between Android components as a Parcelable. Instances come from
 * the field constructor, from Builder.build(), or from a Parcel via CREATOR, and all three fill
 * the same public fields, which the setters may later change. writeToParcel and the Parcel
 * constructor must stay in step field for field and byte for byte, because the Parcel carries no
 * field names. Errors reach the ServeWireMessage base through getWireErrors.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.ServeWireMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * V2
 */
public final class AuthenticateUserWithSecurityAnswerResponseV2 extends ServeWireMessage implements Parcelable {
    public static final Integer DEFAULT_NUMBEROFATTEMPTSREMAINING = Integer.valueOf(0);

    public static final Boolean DEFAULT_SUCCESS = false;

    @ProtoField(tag = 1)
    public AccountDetailsV2 AccountDetails;

    public AccountDetailsV2 getAccountDetails() {
        return AccountDetails;
    }

    public void setAccountDetails(final AccountDetailsV2 accountDetails) {
        AccountDetails = accountDetails;
    }

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public Integer NumberOfAttemptsRemaining;


    public Integer getNumberOfAttemptsRemaining() {
        return NumberOfAttemptsRemaining;
    }


    public void setNumberOfAttemptsRemaining(final Integer numberOfAttemptsRemaining) {
        NumberOfAttemptsRemaining = numberOfAttemptsRemaining;
    }


    public static final String DEFAULT_SECURITYQUESTION = "";
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String SecurityQuestion;

    public void setSecurityQuestion(final String securityQuestion) {
        SecurityQuestion = securityQuestion;
    }

    /**
     * Reads a null Success as false, so callers get a primitive without a null check; setSuccess
     * takes a primitive, so only the constructors, the Builder or a direct field write can leave
     * the field null.
     */
    public boolean isSuccess() {
        return Success == null ? false : Success;
    }

    public void setSuccess(final boolean success) {
        Success = success;
    }

    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public Boolean Success;


    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
    @ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = Error.class)
    public List<Error> Errors;

    public static final Boolean DEFAULT_DTOKENGENERATIONSTATUS = false;

    /**
     * Applies the same null-to-false rule as isSuccess, to tag 6.
     */
    public boolean isdTokenGenerationStatus() {
        return DTokenGenerationStatus == null ? false : DTokenGenerationStatus;
    }

    public void setdTokenGenerationStatus(final boolean dTokenGenerationStatus) {
        DTokenGenerationStatus = dTokenGenerationStatus;
    }

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public Boolean DTokenGenerationStatus;

    public static final String DEFAULT_HCEALIAS = "";

    public String getHCEAlias() {
        return HCEAlias;
    }

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String HCEAlias;


    /**
     * Returns null for every instance; this message's errors are read through getWireErrors
     * instead.
     */
    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }


    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuthenticateUserWithSecurityAnswerResponseV2)) {
            return false;
        }
        AuthenticateUserWithSecurityAnswerResponseV2 o = (AuthenticateUserWithSecurityAnswerResponseV2) other;
        // Compares all seven proto fields with the two-argument equals helper of the Wire base,
        // where two nulls match; a null Errors and an empty one are unequal here, even though
        // hashCode gives them the same value.
        return equals(AccountDetails, o.AccountDetails)
                && equals(NumberOfAttemptsRemaining, o.NumberOfAttemptsRemaining)
                && equals(SecurityQuestion, o.SecurityQuestion)
                && equals(Success, o.Success)
                && equals(Errors, o.Errors)
                && equals(DTokenGenerationStatus, o.DTokenGenerationStatus)
                && equals(HCEAlias, o.HCEAlias);
    }

    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    /**
     * With every field null the steps give 0, 0, 0, 0, then 0*37+1 = 1 for Errors, then 37, then
     * 1369, so an empty message hashes to 1369.
     */
    @Override
    public int hashCode() {
        // Recomputed on every call, since the setters can change the fields. A null Errors adds 1, the same as an
        // empty list's hash of 1, so null and empty Errors hash alike.
        int result = 0;
        if (result == 0) {
            result = (AccountDetails != null ? AccountDetails.hashCode() : 0);
            result = result * 37 + (NumberOfAttemptsRemaining != null ? NumberOfAttemptsRemaining.hashCode() : 0);
            result = result * 37 + (SecurityQuestion != null ? SecurityQuestion.hashCode() : 0);
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            result = result * 37 + (DTokenGenerationStatus != null ? DTokenGenerationStatus.hashCode() : 0);
            result = result * 37 + (HCEAlias != null ? HCEAlias.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Only Errors goes through immutableCopyOf; every other argument, null included, is stored as
     * given.
     */
    public AuthenticateUserWithSecurityAnswerResponseV2(final AccountDetailsV2 AccountDetails, final Integer NumberOfAttemptsRemaining, final String SecurityQuestion, final Boolean Success, final List<Error> Errors, final Boolean DTokenGenerationStatus, final String HCEAlias) {
        this.AccountDetails = AccountDetails;
        this.NumberOfAttemptsRemaining = NumberOfAttemptsRemaining;
        this.SecurityQuestion = SecurityQuestion;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
        this.DTokenGenerationStatus = DTokenGenerationStatus;
        this.HCEAlias = HCEAlias;
    }

    private AuthenticateUserWithSecurityAnswerResponseV2(final Builder builder) {
        this(builder.AccountDetails, builder.NumberOfAttemptsRemaining, builder.SecurityQuestion, builder.Success, builder.Errors, builder.DTokenGenerationStatus, builder.HCEAlias);
        // setBuilder runs only after all fields are assigned, handing the builder to the Wire base
        // class.
        setBuilder(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads in exactly the order writeToParcel writes: Success, AccountDetails,
     * DTokenGenerationStatus, NumberOfAttemptsRemaining, SecurityQuestion, Errors, HCEAlias;
     * reordering either side misreads every later field.
     */
    public AuthenticateUserWithSecurityAnswerResponseV2(Parcel in) {
        // Success travels as a single byte, so a null Success written as 0x00 comes back as false,
        // not null.
        this.Success = in.readByte() != 0 ? true : false;
        this.AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
        this.DTokenGenerationStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A leading 0x00 byte means null with nothing after it; otherwise the Integer follows as a
        // tagged value, so 3 attempts appear in the stream as 0x01 followed by the tagged 3.
        this.NumberOfAttemptsRemaining = in.readByte() == 0 ? null : (Integer) in.readValue(Integer.class.getClassLoader());
        this.SecurityQuestion = in.readString();
        // A 0x01 marker means a list follows, so an empty list returns as an empty ArrayList and a
        // null one stays null; this list does not pass through immutableCopyOf.
        if (in.readByte() == 0x01) {
            this.Errors = new ArrayList<>();
            in.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
        this.HCEAlias = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (Success != null && Success ? 0x01 : 0x00));
        dest.writeValue(AccountDetails);
        // writeValue tags its value's type and writes null as its own tag, so a null
        // DTokenGenerationStatus comes back null, unlike Success.
        dest.writeValue(DTokenGenerationStatus);
        if (NumberOfAttemptsRemaining == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeValue(NumberOfAttemptsRemaining);
        }
        dest.writeString(SecurityQuestion);
        if (Errors == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Errors);
        }
        dest.writeString(this.HCEAlias);
    }


    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<AuthenticateUserWithSecurityAnswerResponseV2> CREATOR = new Creator<AuthenticateUserWithSecurityAnswerResponseV2>() {
        @Override
        public AuthenticateUserWithSecurityAnswerResponseV2 createFromParcel(Parcel source) {
            return new AuthenticateUserWithSecurityAnswerResponseV2(source);
        }

        @Override
        public AuthenticateUserWithSecurityAnswerResponseV2[] newArray(int size) {
            return new AuthenticateUserWithSecurityAnswerResponseV2[size];
        }
    };


    /**
     * Builder
     */
    public static final class Builder extends Message.Builder<AuthenticateUserWithSecurityAnswerResponseV2> {
        public AccountDetailsV2 AccountDetails;
        public Integer NumberOfAttemptsRemaining;
        public String SecurityQuestion;
        public Boolean Success;
        public List<Error> Errors;
        public Boolean DTokenGenerationStatus;
        public String HCEAlias;


        public Builder() {
            super();
        }


        /**
         * A null message leaves every field null and gives an empty builder; otherwise Errors goes
         * through copyOf, while the other fields share the message's references.
         */
        public Builder(final AuthenticateUserWithSecurityAnswerResponseV2 message) {
            super(message);
            if (message != null) {
                AccountDetails = message.AccountDetails;
                NumberOfAttemptsRemaining = message.NumberOfAttemptsRemaining;
                SecurityQuestion = message.SecurityQuestion;
                Success = message.Success;
                Errors = copyOf(message.Errors);
                DTokenGenerationStatus = message.DTokenGenerationStatus;
                HCEAlias = message.HCEAlias;
            }
        }

        public Builder AccountDetails(final AccountDetailsV2 AccountDetails) {
            this.AccountDetails = AccountDetails;
            return this;
        }


        public Builder NumberOfAttemptsRemaining(final Integer NumberOfAttemptsRemaining) {
            this.NumberOfAttemptsRemaining = NumberOfAttemptsRemaining;
            return this;
        }


        public Builder SecurityQuestion(final String SecurityQuestion) {
            this.SecurityQuestion = SecurityQuestion;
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

        public Builder DTokenGenerationStatus(final Boolean DTokenGenerationStatus) {
            this.DTokenGenerationStatus = DTokenGenerationStatus;
            return this;
        }


        public Builder HCEAlias(final String HCEAlias) {
            this.HCEAlias = HCEAlias;
            return this;
        }


        /**
         * No field is required: whatever the builder holds, nulls included, goes to the private
         * constructor.
         */
        @Override
        public AuthenticateUserWithSecurityAnswerResponseV2 build() {

            return new AuthenticateUserWithSecurityAnswerResponseV2(this);
        }
    }
}
