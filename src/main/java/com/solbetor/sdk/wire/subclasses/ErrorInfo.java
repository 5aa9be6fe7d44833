/*
 * An immutable Wire protobuf message carrying an error response: a code, a technical error message
 * and a display message. It can also travel between Android components as a Parcelable. It is
 * built either through the chained Builder or directly through its constructor. writeToParcel and
 * the Parcel constructor must keep the same three-string order. equals and hashCode both use all
 * three fields.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The Error response information.
 */
public final class ErrorInfo extends Message implements Parcelable {
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_ERRORMESSAGE = "";
    public static final String DEFAULT_DISPLAYMESSAGE = "";
    /**
     * Android rebuilds instances through this field. createFromParcel relies on the Parcel
     * constructor reading the fields in write order.
     */
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new Parcelable.Creator<ErrorInfo>() {
        public ErrorInfo createFromParcel(Parcel in) {
            return new ErrorInfo(in);
        }

        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };
    /**
     * The Response Code.</p>
     */
    @ProtoField(
            tag = 1,
            type = Message.Datatype.STRING
    )
    public final String Code;
    /**
     * The Error Message.</p>
     */
    @ProtoField(
            tag = 2,
            type = Message.Datatype.STRING
    )
    public final String ErrorMessage;
    /**
     * The Error display Message.</p>
     */
    @ProtoField(
            tag = 3,
            type = Message.Datatype.STRING
    )
    public final String DisplayMessage;

    /**
     * Used only by Builder.build(). It copies the three values and then records the builder on the
     * base message.
     */
    private ErrorInfo(com.solbetor.sdk.wire.subclasses.ErrorInfo.Builder builder) {
        this(builder.Code, builder.ErrorMessage, builder.DisplayMessage);
        this.setBuilder(builder);
    }

    /**
     * Error Info Constructor.
     * @param code
     * @param errorMessage
     * @param displayMessage
     */
    public ErrorInfo(String code, String errorMessage, String displayMessage) {
        this.Code = code;
        this.ErrorMessage = errorMessage;
        this.DisplayMessage = displayMessage;
    }

    /**
     * Reads code, error message and display message in the order writeToParcel writes them. A null
     * written by writeString comes back as null.
     */
    public ErrorInfo(Parcel in) {
        this.Code = in.readString();
        this.ErrorMessage = in.readString();
        this.DisplayMessage = in.readString();
    }

    /**
     * For example, Code "a" (hash 97) with both messages null gives 97, then 37*97 = 3589, then
     * 37*3589 = 132793. That result is cached; a zero result is recomputed on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = (this.Code != null ? this.Code.hashCode() : 0);
            result = 37 * result + (this.ErrorMessage != null ? this.ErrorMessage.hashCode() : 0);
            result = 37 * result + (this.DisplayMessage != null ? this.DisplayMessage.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(ErrorMessage);
        dest.writeString(DisplayMessage);
    }

    public boolean equals(Object p_other) {
        if(p_other == this){
            return true;
        } else if(!(p_other instanceof com.solbetor.sdk.wire.subclasses.ErrorInfo)){
            return false;
        } else{
            com.solbetor.sdk.wire.subclasses.ErrorInfo other = (com.solbetor.sdk.wire.subclasses.ErrorInfo) p_other;
            // Returns false at the first field that differs under the base class's null-safe
            // comparison, and true only when all three fields match.
            return !equals(this.Code, other.Code) || !equals(this.ErrorMessage, other.ErrorMessage) || !equals(this.DisplayMessage, other.DisplayMessage) ? false : true;
        }
    }

    public static final class Builder extends Message.Builder<ErrorInfo> {
        public String Code;
        public String ErrorMessage;
        public  String DisplayMessage;

        public Builder() {
        }

        /**
         * The Response Code.</p>
         *
         * @param code the code for error response
         */
        public com.solbetor.sdk.wire.subclasses.ErrorInfo.Builder Code(String code) {
            this.Code = code;
            return this;
        }

        /**
         * The Error Message.</p>
         *
         * @param errorMessage The Error Message.
         */
        public com.solbetor.sdk.wire.subclasses.ErrorInfo.Builder ErrorMessage(String errorMessage) {
            this.ErrorMessage = errorMessage;
            return this;
        }

        /**
         * The Error display Message.</p>
         *
         * @param displayMessage the display message
         */
        public com.solbetor.sdk.wire.subclasses.ErrorInfo.Builder DisplayMessage(String displayMessage) {
            this.DisplayMessage = displayMessage;
            return this;
        }

        /**
         * Copies all three fields from an existing message so that an edited copy can be built. A
         * null message leaves them null.
         */
        public Builder(com.solbetor.sdk.wire.subclasses.ErrorInfo message) {
            super(message);
            if(message != null) {
                this.Code = message.Code;
                this.ErrorMessage = message.ErrorMessage;
                this.DisplayMessage = message.DisplayMessage;
            }

        }

        /**
         * Creates a new immutable message on every call; nothing is validated, so unset fields
         * stay null.
         */
        public com.solbetor.sdk.wire.subclasses.ErrorInfo build() {
            return new com.solbetor.sdk.wire.subclasses.ErrorInfo(this);
        }
    }
}
