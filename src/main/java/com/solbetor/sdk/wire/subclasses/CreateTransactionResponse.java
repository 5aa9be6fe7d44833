/*
 * Wire protobuf message carrying a confirmation code, a transaction id, a result string, a
 * transaction status and a list of error details. Instances come from Builder, whose build() goes
 * through the private builder constructor into the field constructor, or are rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same order: three
 * strings, the status value, then an error presence byte plus list. Errors are exposed through
 * getErrorInfo, while getWireErrors yields nothing for this type, and getTransactionStatus
 * supplies a default when the status is missing.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class CreateTransactionResponse extends ServeResponseMessage implements Parcelable {

	public static final long serialVersionUID = 0L;

	public static final String DEFAULT_CONFIRMATIONCODE = "";
	public static final String DEFAULT_TRANSACTIONID = "";
	public static final String DEFAULT_RESULT = "";
	/**
	 * Status that getTransactionStatus reports when the field is null.
	 */
	public static final APITransactionStatus DEFAULT_TRANSACTIONSTATUS = APITransactionStatus.Completed;
	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

	/**
	 * Lets Android rebuild instances from a Parcel via the Parcel constructor and allocate typed
	 * arrays.
	 */
	public static final Parcelable.Creator<CreateTransactionResponse> CREATOR = new Parcelable.Creator<CreateTransactionResponse>() {
		public CreateTransactionResponse createFromParcel(Parcel in) {
			return new CreateTransactionResponse(in);
		}

		public CreateTransactionResponse[] newArray(int size) {
			return new CreateTransactionResponse[size];
		}
	};

	@ProtoField(tag = 1, type = STRING)
	public final String ConfirmationCode;

	@ProtoField(tag = 2, type = STRING)
	public final String TransactionId;

	@ProtoField(tag = 3, type = STRING)
	public final String Result;

	/**
	 * The status of the transaction
	 */
	@ProtoField(tag = 4, type = ENUM)
	public final APITransactionStatus TransactionStatus;

	@ProtoField(tag = 5, messageType = ErrorInfo.class, label = REPEATED)
	public final List<ErrorInfo> ErrorInfo;

    /**
     * Fills the fields through the field constructor, then gives the builder to Wire's setBuilder
     * so state kept on the builder, such as unknown fields, carries over.
     */
    private CreateTransactionResponse(CreateTransactionResponse.Builder builder) {
        this(builder.ConfirmationCode, builder.TransactionId, builder.Result, builder.TransactionStatus, builder.ErrorInfo);
        setBuilder(builder);
    }

    public CreateTransactionResponse(String confirmationCode, String transactionId, String result,
                                     APITransactionStatus transactionStatus, List<ErrorInfo> errorInfo) {
        this.ConfirmationCode = confirmationCode;
        this.TransactionId = transactionId;
        this.Result = result;
        this.TransactionStatus = transactionStatus;
        // Wire's immutableCopyOf stores a copy, so later changes to the caller's list do not show
        // through this message.
        this.ErrorInfo = immutableCopyOf(errorInfo);
    }

    public CreateTransactionResponse(Parcel in) {
        ConfirmationCode = in.readString();
        TransactionId = in.readString();
        Result = in.readString();
        // The status is read back with readValue, matching the writeValue in writeToParcel, so a
        // null status round-trips as null.
        TransactionStatus = (APITransactionStatus) in.readValue(APITransactionStatus.class.getClassLoader());
        // A presence byte of 1 means a list follows; 0 means the list was null. A list read here
        // is a plain ArrayList, unlike the copy made by the field constructor.
        if (in.readByte() == 0x01) {
            ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            ErrorInfo = null;
        }
    }

    /**
     * The error accessor that returns data for this type.
     */
    @Override
	public List<ErrorInfo> getErrorInfo() {
		return this.ErrorInfo;
	}

	@Override
	public List<Error> getWireErrors() {
		// N/A
		return null;
	}

	public APITransactionStatus getTransactionStatus() {
		// Falls back to the default when no status was set; for example a message built with
		// TransactionStatus null reports Completed here, while the field itself stays null.
		return TransactionStatus == null ? DEFAULT_TRANSACTIONSTATUS : TransactionStatus;
	}

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof CreateTransactionResponse)) return false;
        CreateTransactionResponse o = (CreateTransactionResponse) object;
        // Compares all five fields with Wire's two-argument equals helper, which treats two nulls
        // as equal; equality uses the raw status field, not the defaulted getter.
        return equals(ConfirmationCode, o.ConfirmationCode) &&
                equals(TransactionId, o.TransactionId) &&
                equals(Result, o.Result) &&
                equals(TransactionStatus, o.TransactionStatus) &&
                equals(ErrorInfo, o.ErrorInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // null ErrorInfo list adds 1 instead of 0 so it hashes apart from a null scalar.
        int result = hashCode;
        if (result == 0) {
            result = ConfirmationCode != null ? ConfirmationCode.hashCode() : 0;
            result = result * 37 + (TransactionId != null ? TransactionId.hashCode() : 0);
            result = result * 37 + (Result != null ? Result.hashCode() : 0);
            result = result * 37 + (TransactionStatus != null ? TransactionStatus.hashCode() : 0);
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor.
        dest.writeString(ConfirmationCode);
        dest.writeString(TransactionId);
        dest.writeString(Result);
        dest.writeValue(TransactionStatus);
        // Writes 0 for a null list, or 1 followed by the list, which the Parcel constructor uses
        // to restore null versus present.
        if (ErrorInfo == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ErrorInfo);
        }
    }

    /**
     * Mutable builder whose public fields map one to one onto the message; setters return the
     * builder for chaining, and unset fields stay null in the built message.
     */
    public static final class Builder extends Message.Builder<CreateTransactionResponse> {

        public String ConfirmationCode;
        public String TransactionId;
        public String Result;
        public APITransactionStatus TransactionStatus;
        public List<ErrorInfo> ErrorInfo;

        /**
         * Starts from an existing message, or stays empty when given null; ErrorInfo goes through
         * Wire's copyOf so edits to the builder's list do not reach the source message.
         */
        public Builder(CreateTransactionResponse message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ConfirmationCode = message.ConfirmationCode;
            this.TransactionId = message.TransactionId;
            this.Result = message.Result;
            this.TransactionStatus = message.TransactionStatus;
            this.ErrorInfo = copyOf(message.ErrorInfo);
        }

        public Builder() {}

        public Builder ConfirmationCode(String ConfirmationCode) {
            this.ConfirmationCode = ConfirmationCode;
            return this;
        }

        public Builder TransactionId(String TransactionId) {
            this.TransactionId = TransactionId;
            return this;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder TransactionStatus(APITransactionStatus TransactionStatus) {
            this.TransactionStatus = TransactionStatus;
            return this;
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            // Wire's checkForNulls rejects a list that holds null elements.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        /**
         * Each call creates a new message from the builder's current fields.
         */
        @Override
        public CreateTransactionResponse build() {
            return new CreateTransactionResponse(this);
        }
    }
}
