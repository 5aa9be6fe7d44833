/*
 * Carries the reply to a security question lookup as an immutable Wire protobuf message: the
 * question text, a success flag and a repeated list of Error entries. The class is also an Android
 * Parcelable so it can cross process boundaries. An instance comes from one of three places: the
 * public constructor, Builder.build (which routes the builder's fields through that constructor),
 * or the Parcel constructor, which reads fields in the order writeToParcel writes them. Errors are
 * exposed through getWireErrors, and getErrorInfo returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetSecurityQuestionResponse extends ServeResponseMessage implements Parcelable {

    /* Version id */
    public static final long serialVersionUID = 0L;

    /* Default field values */
    public static final String DEFAULT_SECURITYQUESTION = "";
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    /* Field members */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String SecurityQuestion;
    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean Success;
    /**
     * Repeated proto field 3. The field and value constructor stores the result of
     * immutableCopyOf. The Parcel constructor stores a fresh ArrayList or null. getWireErrors
     * returns the field unchanged.
     */
    @ProtoField(tag = 3, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    /**
     * Default Functions
     */
    public static final Parcelable.Creator<GetSecurityQuestionResponse> CREATOR = new Parcelable.Creator<GetSecurityQuestionResponse>() {
        public GetSecurityQuestionResponse createFromParcel(Parcel in) {
            return new GetSecurityQuestionResponse(in);
        }

        public GetSecurityQuestionResponse[] newArray(int size) {
            return new GetSecurityQuestionResponse[size];
        }
    };

    public GetSecurityQuestionResponse(String SecurityQuestion, Boolean Success, List<Error> Errors) {
        this.SecurityQuestion = SecurityQuestion;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    /**
     * Build path: sends the builder's three fields through the public constructor, so Errors gets
     * the same immutableCopyOf treatment, then hands the builder to setBuilder from the Wire base.
     */
    private GetSecurityQuestionResponse(Builder builder) {
        this(builder.SecurityQuestion, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSecurityQuestionResponse)) return false;
        GetSecurityQuestionResponse o = (GetSecurityQuestionResponse) other;
        return equals(SecurityQuestion, o.SecurityQuestion)
                && equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not yet computed. Fields fold as result*37 plus
        // each hash, with 0 for a null scalar and 1 for a null list. With all fields null the
        // steps give 0, then 0, then 1, and 1 is cached.
        int result = hashCode;
        if (result == 0) {
            result = SecurityQuestion != null ? SecurityQuestion.hashCode() : 0;
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetSecurityQuestionResponse> {

        public String SecurityQuestion;
        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
            super();
        }

        /**
         * A null message leaves every builder field unset. Otherwise the scalars are assigned as
         * they are and Errors goes through copyOf.
         */
        public Builder(GetSecurityQuestionResponse message) {
            super(message);
            if (message == null) return;
            SecurityQuestion = message.SecurityQuestion;
            Success = message.Success;
            Errors = copyOf(message.Errors);
        }

        public Builder SecurityQuestion(String SecurityQuestion) {
            this.SecurityQuestion = SecurityQuestion;
            return this;
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        public Builder Errors(List<Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }

        @Override
        public GetSecurityQuestionResponse build() {
            return new GetSecurityQuestionResponse(this);
        }
    }

    //Parcelable Code
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Error> getWireErrors () {
        return this.Errors;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SecurityQuestion);
        // Success takes one byte, 1 only when it is Boolean.TRUE. Both null and false become 0, so
        // a Success read back by the Parcel constructor is never null.
        dest.writeByte((byte) (Boolean.TRUE.equals(this.Success) ? 1 : 0));
        // A presence byte comes before the list: 0 for a null Errors with nothing after it, or 1
        // followed by writeList.
        if (Errors == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(Errors);
        }
    }

    public GetSecurityQuestionResponse(Parcel in) {
        this.SecurityQuestion = in.readString();
        this.Success = in.readByte() != 0;
        // Reads in the order writeToParcel wrote: string, success byte, presence byte. Only a
        // presence value of 1 triggers readList into a new ArrayList, and Error's class loader is
        // used to rebuild the elements.
        if (in.readByte() == 1) {
            this.Errors = new ArrayList<>();
            in.readList(Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        // Always null here, because this response reports problems through Errors.
        return null;
    }
}
