/*
 * Reports a result with a success flag, a CardStatus, a list of security function names and a list
 * of Error entries. It is a Wire message that is also Parcelable and a ServeResponseMessage.
 * Errors reach callers through getWireErrors, while getErrorInfo yields null. The fields are
 * public and mutable, so setSuccess and setCardStatus clear the cached hash. getSecurityFunctions
 * can replace a null list with an empty one without clearing the cache, because both hash the
 * same.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivateCardResponse extends ServeResponseMessage implements Parcelable {

    /**
     * Fallbacks for absent fields. isSuccess applies the false default itself; the other getters
     * return fields as stored.
     */
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final CardStatus DEFAULT_CARDSTATUS = com.solbetor.sdk.wire.subclasses.CardStatus.UNKNOWN;
    public static final List<String> DEFAULT_SECURITYFUNCTIONS = Collections.emptyList();
    public static final List<com.solbetor.sdk.wire.subclasses.Error> DEFAULT_ERRORS = Collections.emptyList();
    public static final Parcelable.Creator<ActivateCardResponse> CREATOR = new Parcelable.Creator<ActivateCardResponse>() {

        @Override
        public ActivateCardResponse createFromParcel(Parcel parcel) {
            return new ActivateCardResponse(parcel);
        }

        @Override
        public ActivateCardResponse[] newArray(int size) {
            return new ActivateCardResponse[size];
        }
    };

    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public Boolean Success;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public CardStatus CardStatus;
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public List<String> SecurityFunctions;
    @ProtoField(tag = 4, messageType = com.solbetor.sdk.wire.subclasses.Error.class, label = Message.Label.REPEATED)
    public List<com.solbetor.sdk.wire.subclasses.Error> Errors;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivateCardResponse)) {
            return false;
        }
        ActivateCardResponse o = ((ActivateCardResponse) obj);
        return (equals(Success, o.Success))
            && (equals(CardStatus, o.CardStatus))
            && (equals(SecurityFunctions, o.SecurityFunctions))
            && (equals(Errors, o.Errors));

    }

    public CardStatus getCardStatus() {
        return this.CardStatus;
    }

    /**
     * Swaps a null list for a new empty ArrayList on first call and returns the field itself
     * rather than a copy.
     */
    public List<String> getSecurityFunctions() {
        if (this.SecurityFunctions == null) {
            this.SecurityFunctions = new ArrayList<String>();
        }
        return this.SecurityFunctions;
    }

    @Override
    public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors() {
        // May be null, for instance after reading a parcel whose Errors presence byte was 0.
        return this.Errors;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null scalars add 0 but null lists add 1, which is also the hash List gives an empty
            // list, so a null list and an empty one hash alike. Example with every field null: 0,
            // then 0, then 0 * 37 + 1 = 1, then 1 * 37 + 1 = 38.
            result = result * 37
                + ((Success != null)?
                    Success.hashCode():
                    0);
            result = result * 37
                + ((CardStatus != null)?
                    CardStatus .hashCode():
                    0);
            result = result * 37
                + ((SecurityFunctions != null)?
                    SecurityFunctions.hashCode():
                    1);
            result = result * 37
                + ((Errors != null)?
                    Errors.hashCode():
                    1);
            hashCode = result;
        }
        return result;
    }

    public boolean isSuccess() {
        Boolean tmp = Success;
        // A missing flag counts as false.
        return ((tmp == null)?
            false:
            tmp);
    }

    public void setCardStatus(CardStatus CardStatus) {
        this.CardStatus = CardStatus;
        // Resets the cached hash so the next hashCode sees the new status.
        hashCode = 0;
    }

    public void setSuccess(boolean Success) {
        // The primitive argument is boxed, so after this call Success is never null; the cache is
        // reset as in setCardStatus.
        this.Success = Success;
        hashCode = 0;
    }

    /**
     * The parcel format is Success, CardStatus, then Errors before SecurityFunctions. Each list
     * is led by a byte, 0 for null and 1 for present, so null and empty lists stay distinct. The
     * Parcel constructor reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Success);
        dest.writeValue(CardStatus);
        if (Errors == null) {
            dest.writeByte(((byte)(0)));
        } else {
            dest.writeByte(((byte)(1)));
            dest.writeList(Errors);
        }
        if (SecurityFunctions == null) {
            dest.writeByte(((byte)(0)));
        } else {
            dest.writeByte(((byte)(1)));
            dest.writeList(SecurityFunctions);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private ActivateCardResponse(Builder builder) {
        this(builder.Success, builder.CardStatus, builder.SecurityFunctions, builder.Errors);
        setBuilder(builder);
    }

    public ActivateCardResponse(Boolean Success, CardStatus CardStatus, List<String> SecurityFunctions, List<com.solbetor.sdk.wire.subclasses.Error> Errors) {
        this.Success = Success;
        this.CardStatus = CardStatus;
        this.SecurityFunctions = immutableCopyOf(SecurityFunctions);
        this.Errors = immutableCopyOf(Errors);
    }

    public ActivateCardResponse(Parcel in) {
        // Reads follow the documented write order. Success and CardStatus come back through
        // readValue, each with its own class loader.
        this.Success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.CardStatus = (CardStatus) in.readValue(CardStatus.class.getClassLoader());
        if (in.readByte() == 1) {
            // Errors is still null in a new object, so a fresh ArrayList is made for readList to
            // append into. A presence byte of 0 leaves the field null rather than empty.
            if (Errors == null) {
                Errors = new ArrayList<com.solbetor.sdk.wire.subclasses.Error>();
            }
            in.readList(this.Errors, (com.solbetor.sdk.wire.subclasses.Error.class.getClassLoader()));
        } else {
            Errors = null;
        }
        if (in.readByte() == 1) {
            if (SecurityFunctions == null) {
                SecurityFunctions = new ArrayList<String>();
            }
            in.readList(this.SecurityFunctions, (String.class.getClassLoader()));
        } else {
            SecurityFunctions = null;
        }
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        // Returns null in every case; the error entries of this response come through
        // getWireErrors.
        return null;
    }

    public static final class Builder extends Message.Builder<ActivateCardResponse> {

        public Boolean Success;
        public CardStatus CardStatus;
        public List<String> SecurityFunctions;
        public List<com.solbetor.sdk.wire.subclasses.Error> Errors;

        public Builder() {
        }

        /**
         * With a null message all four fields stay null after the super call; otherwise the two
         * lists pass through copyOf.
         */
        public Builder(ActivateCardResponse message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Success = message.Success;
            this.CardStatus = message.CardStatus;
            this.SecurityFunctions = copyOf(message.SecurityFunctions);
            this.Errors = copyOf(message.Errors);
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        public Builder CardStatus(CardStatus CardStatus) {
            this.CardStatus = CardStatus;
            return this;
        }

        /**
         * Both list setters pass the list through checkForNulls before storing it and return this
         * for chaining.
         */
        public Builder SecurityFunctions(List<String> SecurityFunctions) {
            this.SecurityFunctions = checkForNulls(SecurityFunctions);
            return this;
        }

        public Builder Errors(List<com.solbetor.sdk.wire.subclasses.Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }

        @Override
        public ActivateCardResponse build() {
            return new ActivateCardResponse(this);
        }
    }

}
