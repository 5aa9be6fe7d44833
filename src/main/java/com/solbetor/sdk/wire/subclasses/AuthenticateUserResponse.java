/*
 * Carries the result of authenticating a user as a Wire message: account status, lockout reason,
 * remaining attempts, a security question, a success flag and a list of errors. Fields are final
 * and set once, whether from values, through the Builder, or from a Parcel. The value and Builder
 * paths pass errors through immutableCopyOf, while the Parcel path fills a plain ArrayList.
 * Callers of the ServeWireMessage base reach errors through getWireErrors. Parcel writing and
 * reading follow one fixed field order, with flag bytes marking nullable fields.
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

public final class AuthenticateUserResponse extends ServeWireMessage implements Parcelable {

    /**
     * Defaults for each field. Nothing in this class assigns them, so a field the caller leaves
     * unset stays null.
     */
    public static final AccountStatusV2 DEFAULT_ACCOUNTSTATUS = AccountStatusV2.New;
    public static final LockOutReason DEFAULT_LOCKOUTREASON = com.solbetor.sdk.wire.subclasses.LockOutReason.None;

    public static final Integer DEFAULT_NUMBEROFATTEMPTSREMAINING = 0;
    public static final String DEFAULT_SECURITYQUESTION = "";
    public static final Boolean DEFAULT_SUCCESS = false;

    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final AccountStatusV2 AccountStatus;

    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final LockOutReason LockOutReason;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer NumberOfAttemptsRemaining;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String SecurityQuestion;

    @ProtoField(tag = 5, type = Message.Datatype.BOOL)
    public final Boolean Success;

    @ProtoField(tag = 6, label = Message.Label.REPEATED, messageType = Error.class)
    public final List<Error> Errors;

    public AuthenticateUserResponse(AccountStatusV2 AccountStatus,
                                    LockOutReason LockOutReason,
                                    Integer NumberOfAttemptsRemaining,
                                    String SecurityQuestion,
                                    Boolean Success,
                                    List<Error> Errors) {
        this.AccountStatus = AccountStatus;
        this.LockOutReason = LockOutReason;
        this.NumberOfAttemptsRemaining = NumberOfAttemptsRemaining;
        this.SecurityQuestion = SecurityQuestion;
        this.Success = Success;
        // Errors from both the value and Builder paths pass through the Wire base helper
        // immutableCopyOf.
        this.Errors = immutableCopyOf(Errors);
    }

    public AccountStatusV2 getAccountStatus() {
        return AccountStatus;
    }

    public LockOutReason getLockOutReason() {
        return LockOutReason;
    }

    public Integer getNumberOfAttemptsRemaining() {
        return NumberOfAttemptsRemaining;
    }

    public String getSecurityQuestion() {
        return SecurityQuestion;
    }

    public boolean isSuccess() {
        return Success;
    }

    /**
     * Feeds every builder field through the value constructor, then registers the builder with the
     * Wire base through setBuilder.
     */
    private AuthenticateUserResponse(Builder builder) {
        this(builder.AccountStatus,
                builder.LockOutReason,
                builder.NumberOfAttemptsRemaining,
                builder.SecurityQuestion,
                builder.Success,
                builder.Errors);
        setBuilder(builder);
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    @Override
    public List<Error> getWireErrors() {
        return this.Errors;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AuthenticateUserResponse)) return false;
        AuthenticateUserResponse o = (AuthenticateUserResponse) obj;
        return equals(AccountStatus, o.AccountStatus)
                && equals(LockOutReason, o.LockOutReason)
                && equals(NumberOfAttemptsRemaining, o.NumberOfAttemptsRemaining)
                && equals(SecurityQuestion, o.SecurityQuestion)
                && equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field and built by multiplying by 37 before adding
        // each field. A null field adds 0, except Errors, which adds 1. With all fields null the
        // result is 0 through the first five steps and then 0*37+1 = 1, which is cached because it
        // is nonzero.
        int result = hashCode;
        if (result == 0) {
            result = AccountStatus != null ? AccountStatus.hashCode() : 0;
            result = result * 37 + (LockOutReason != null ? LockOutReason.hashCode() : 0);
            result = result * 37 + (NumberOfAttemptsRemaining != null ? NumberOfAttemptsRemaining.hashCode() : 0);
            result = result * 37 + (SecurityQuestion != null ? SecurityQuestion.hashCode() : 0);
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AuthenticateUserResponse> {

        public AccountStatusV2 AccountStatus;

        public LockOutReason LockOutReason;

        public Integer NumberOfAttemptsRemaining;

        public String SecurityQuestion;

        public Boolean Success;

        public List<Error> Errors;

        public Builder() {
        }

        /**
         * A null message yields an empty builder. Otherwise every field is taken from the message,
         * with Errors passed through copyOf rather than assigned directly.
         */
        public Builder(AuthenticateUserResponse message) {
            super(message);
            if (message == null) return;
            this.AccountStatus = message.AccountStatus;
            this.LockOutReason = message.LockOutReason;
            this.NumberOfAttemptsRemaining = message.NumberOfAttemptsRemaining;
            this.SecurityQuestion = message.SecurityQuestion;
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
        }

        public Builder AccountStatus(AccountStatusV2 AccountStatus) {
            this.AccountStatus = AccountStatus;
            return this;
        }

        public Builder LockOutReason(LockOutReason LockOutReason) {
            this.LockOutReason = LockOutReason;
            return this;
        }

        public Builder NumberOfAttemptsRemaining(Integer NumberOfAttemptsRemaining) {
            this.NumberOfAttemptsRemaining = NumberOfAttemptsRemaining;
            return this;
        }

        public Builder SecurityQuestion(String SecurityQuestion) {
            this.SecurityQuestion = SecurityQuestion;
            return this;
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        /**
         * checkForNulls from the Wire builder checks the incoming list for null elements before it
         * is stored.
         */
        public Builder Errors(List<Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }

        @Override
        public AuthenticateUserResponse build() {
            return new AuthenticateUserResponse(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Success is written as its default, false. The field order
        // written here (Success, AccountStatus, LockOutReason, attempts, SecurityQuestion,
        // Errors) must match AuthenticateUserResponse(Parcel) exactly.
        dest.writeByte(Boolean.TRUE.equals(this.Success) ? (byte) 1 : (byte) 0);
        dest.writeValue(this.AccountStatus);
        dest.writeValue(this.LockOutReason);
        // Flag 0 means no int follows. Flag 1 is followed by the attempts count.
        if (this.NumberOfAttemptsRemaining == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.NumberOfAttemptsRemaining);
        }
        dest.writeString(this.SecurityQuestion);
        // writeList writes each element through Parcel's generic value writing, so Error elements
        // must be of a type that Parcel can write.
        if (this.Errors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(Errors);
        }
    }

    public AuthenticateUserResponse(Parcel in) {
        // Any nonzero byte reads as true, so Success is never null after reading from a Parcel,
        // even if it was null when written.
        this.Success = in.readByte() != 0;
        this.AccountStatus = (AccountStatusV2) in.readValue(AccountStatusV2.class.getClassLoader());
        this.LockOutReason = (LockOutReason) in.readValue(LockOutReason.class.getClassLoader());
        if (in.readByte() == 0) {
            this.NumberOfAttemptsRemaining = null;
        } else {
            this.NumberOfAttemptsRemaining = in.readInt();
        }
        this.SecurityQuestion = in.readString();
        // Only flag 1 reads a list, filled into a new mutable ArrayList. Any other byte leaves
        // Errors null.
        if (in.readByte() == 1) {
            this.Errors = new ArrayList<Error>();
            in.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor, and
     * to size arrays of them.
     */
    public static final Parcelable.Creator<com.solbetor.sdk.wire.subclasses.AuthenticateUserResponse> CREATOR = new Parcelable.Creator<com.solbetor.sdk.wire.subclasses.AuthenticateUserResponse>() {
        @Override
        public com.solbetor.sdk.wire.subclasses.AuthenticateUserResponse createFromParcel(Parcel source) {
            return new com.solbetor.sdk.wire.subclasses.AuthenticateUserResponse(source);
        }

        @Override
        public com.solbetor.sdk.wire.subclasses.AuthenticateUserResponse[] newArray(int size) {
            return new com.solbetor.sdk.wire.subclasses.AuthenticateUserResponse[size];
        }
    };
}
