/*
 * Immutable Wire protobuf message carrying a reference code, account details, a success flag, a
 * list of errors and a settlement date. Instances come from Builder, whose build() goes through
 * the private builder constructor into the public field constructor, or are rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order:
 * reference code, account details, success byte, error presence byte plus list, then settlement
 * date. Errors are exposed through getWireErrors, while getErrorInfo yields nothing for this type.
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

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ConfirmTransactionResponseV2 extends ServeWireMessage implements Parcelable {

	public static final long serialVersionUID = 0L;

	public static final String DEFAULT_REFERENCECODE = "";
	public static final Boolean DEFAULT_SUCCESS = false;
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
	public static final Long DEFAULT_SETTLEMENTDATE = 0L;

	/**
	 * Lets Android recreate instances from a Parcel by delegating to the Parcel constructor, and
	 * allocate typed arrays for them.
	 */
	public static final Parcelable.Creator<ConfirmTransactionResponseV2> CREATOR = new Parcelable.Creator<ConfirmTransactionResponseV2>() {
		public ConfirmTransactionResponseV2 createFromParcel(Parcel in) {
			return new ConfirmTransactionResponseV2(in);
		}

		public ConfirmTransactionResponseV2[] newArray(int size) {
			return new ConfirmTransactionResponseV2[size];
		}
	};

    @ProtoField(tag = 1, type = STRING)
    public final String ReferenceCode;

    @ProtoField(tag = 2)
    public final AccountDetailsV2 AccountDetails;

    @ProtoField(tag = 3, type = BOOL)
    public final Boolean Success;

    /**
     * Errors returned with the response
     */
    @ProtoField(tag = 4, messageType = Error.class, label = REPEATED)
    public final List<Error> Errors;

    @ProtoField(tag = 5, type = INT64)
    public final Long SettlementDate;

    /**
     * Copies the builder's fields through the field constructor, then hands the builder to Wire's
     * setBuilder so state kept on the builder, such as unknown fields, carries over to the
     * message.
     */
    private ConfirmTransactionResponseV2(Builder builder) {
        this(builder.ReferenceCode, builder.AccountDetails, builder.Success, builder.Errors, builder.SettlementDate);
        setBuilder(builder);
    }

    public ConfirmTransactionResponseV2(String referenceCode, AccountDetailsV2 accountDetails, Boolean success,
                                        List<Error> errors, Long settlementDate) {
        this.ReferenceCode = referenceCode;
        this.AccountDetails = accountDetails;
        this.Success = success;
        // Wire's immutableCopyOf stores a copy, so later changes to the caller's list do not show
        // through this message.
        this.Errors = immutableCopyOf(errors);
        this.SettlementDate = settlementDate;
    }

    public ConfirmTransactionResponseV2(Parcel in) {
        ReferenceCode = in.readString();
        AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
        // Success is never null after unparceling: a null written by writeToParcel comes back as
        // false.
        Success = in.readByte() != 0;
        // The presence byte separates a null list (0) from a present one (1 followed by the list,
        // which may be empty).
        if (in.readByte() == 0x01) {
            // The list built here is a plain ArrayList, unlike the copy made by the field
            // constructor.
            Errors = new ArrayList<Error>();
            in.readList(Errors, Error.class.getClassLoader());
        } else {
            Errors = null;
        }
        // A null SettlementDate was written as 0, so it reads back as 0 rather than null.
        SettlementDate = in.readLong();
    }

    @Override
	public List<ErrorInfo> getErrorInfo() {
		// N/A
		return null;
	}

	/**
	 * The error accessor that returns data for this type.
	 */
	@Override
	public List<Error> getWireErrors() {
		return this.Errors;
	}

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof ConfirmTransactionResponseV2)) return false;
        ConfirmTransactionResponseV2 o = (ConfirmTransactionResponseV2) object;
        // Compares all five fields with Wire's two-argument equals helper, which treats two nulls
        // as equal, so messages with the same values match however they were built.
        return equals(ReferenceCode, o.ReferenceCode) &&
                equals(AccountDetails, o.AccountDetails) &&
                equals(Success, o.Success) &&
                equals(Errors, o.Errors) &&
                equals(SettlementDate, o.SettlementDate);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // null Errors list adds 1 instead of 0 so it hashes apart from a null scalar.
        int result = hashCode;
        if (result == 0) {
            result = ReferenceCode != null ? ReferenceCode.hashCode() : 0;
            result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            result = result * 37 + (SettlementDate != null ? SettlementDate.hashCode() : 0);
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
        dest.writeString(ReferenceCode);
        dest.writeValue(AccountDetails);
        // Writes 1 only for Boolean.TRUE; false and null both become 0.
        dest.writeByte((byte)(Boolean.TRUE.equals(Success) ? 0x01 : 0x00));
        if (Errors == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Errors);
        }
        // Parcel has no null long, so a null date is written as DEFAULT_SETTLEMENTDATE, which is
        // 0.
        dest.writeLong(SettlementDate != null ? SettlementDate : DEFAULT_SETTLEMENTDATE);
    }

    /**
     * Mutable builder whose public fields map one to one onto the message; fields left unset stay
     * null in the built message, since no defaults are applied here.
     */
    public static final class Builder extends Message.Builder<ConfirmTransactionResponseV2> {

        public String ReferenceCode;
        public AccountDetailsV2 AccountDetails;
        public Boolean Success;
        public List<Error> Errors;
        public Long SettlementDate;

        /**
         * Starts from an existing message, or empty when given null; Errors goes through Wire's
         * copyOf so edits to the builder's list do not reach the source message.
         */
        public Builder(ConfirmTransactionResponseV2 message) {
            super(message);
            if (message == null) return;
            this.ReferenceCode = message.ReferenceCode;
            this.AccountDetails = message.AccountDetails;
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
            this.SettlementDate = message.SettlementDate;
        }

        public Builder() {}

        public Builder ReferenceCode(String ReferenceCode) {
            this.ReferenceCode = ReferenceCode;
            return this;
        }

        public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
            this.AccountDetails = AccountDetails;
            return this;
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        public Builder Errors(List<Error> errors) {
            // Wire's checkForNulls rejects a list that holds null elements.
            this.Errors = checkForNulls(errors);
            return this;
        }

        public Builder SettlementDate(Long SettlementDate) {
            this.SettlementDate = SettlementDate;
            return this;
        }

        @Override
        public ConfirmTransactionResponseV2 build() {
            return new ConfirmTransactionResponseV2(this);
        }
    }
}
