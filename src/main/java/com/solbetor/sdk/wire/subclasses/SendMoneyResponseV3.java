/*
 * Wire protobuf response to a send-money request: a Result string, a repeated ErrorInfo list, a
 * reference code and nested AccountDetailsV2. Errors come only from getErrorInfo, because
 * getWireErrors returns null, so the inherited getErrors converts ErrorInfo alone. Parcel support
 * writes and reads the fields in a fixed order that differs from the protobuf tag order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends the raw ServeResponseMessage type, so getTag and setTag work with Object.
 */
public final class SendMoneyResponseV3 extends ServeResponseMessage implements Parcelable {
	public static final String DEFAULT_RESULT = "";
	@SuppressWarnings("unchecked")
	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections
			.emptyList();
	public static final String DEFAULT_REFERENCECODE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String Result;

	@ProtoField(tag = 2, messageType = ErrorInfo.class, label = Label.REPEATED)
	public final List<ErrorInfo> ErrorInfo;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String ReferenceCode;

    @ProtoField(tag = 4)
    public final AccountDetailsV2 AccountDetails;

	public SendMoneyResponseV3(String Result, List<ErrorInfo> ErrorInfo, String ReferenceCode, AccountDetailsV2 AccountDetails) {

		this.Result = Result;
		// Wire's immutableCopyOf stores a separate, unmodifiable list, so the caller's later edits
		// are not seen here.
		this.ErrorInfo = immutableCopyOf(ErrorInfo);
		this.ReferenceCode = ReferenceCode;
        this.AccountDetails = AccountDetails;
	}

	private SendMoneyResponseV3(Builder builder) {
		this(builder.Result, builder.ErrorInfo, builder.ReferenceCode, builder.AccountDetails);
		setBuilder(builder);
	}

	@Override
	public int describeContents() {
		return 0;
	}

    /**
     * Parcel layout is ReferenceCode, AccountDetails, Result, then a presence byte and the
     * ErrorInfo list; the Parcel constructor reads in this same order, not tag order 1 to 4.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ReferenceCode);
        // writeValue records null as null; a non-null AccountDetails must be a type Parcel can
        // write.
        dest.writeValue(this.AccountDetails);
        dest.writeString(this.Result);
		if (this.ErrorInfo == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.ErrorInfo);
		}
    }
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SendMoneyResponseV3)) {
			return false;
		}
		SendMoneyResponseV3 o = (SendMoneyResponseV3) other;
		return equals(Result, o.Result) && equals(ErrorInfo, o.ErrorInfo)
				&& equals(ReferenceCode, o.ReferenceCode) && equals(AccountDetails, o.AccountDetails);
	}

	@Override
	public List<Error> getWireErrors() {
		return null;
	}

	@Override
	public List<ErrorInfo> getErrorInfo() {
		return ErrorInfo;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = Result != null ? Result.hashCode() : 0;
			// A null ErrorInfo list adds 1 instead of 0: with only Result set to a string hashing
			// to 10, the hash is ((10·37 + 1)·37 + 0)·37 + 0 = 507,899.
			result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
			result = result * 37 + (ReferenceCode != null ? ReferenceCode.hashCode() : 0);
            result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

    public SendMoneyResponseV3(Parcel in) {
        this.ReferenceCode = in.readString();
        this.AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class
                .getClassLoader());
        this.Result = in.readString();
		// Only a presence byte of 1 reads a list; otherwise ErrorInfo stays null. A restored list
		// is a mutable ArrayList, unlike the immutable copy the other constructors store.
		Byte tmpErrorInfoExists = in.readByte();
		if (tmpErrorInfoExists == 1) {
			this.ErrorInfo = new java.util.ArrayList<ErrorInfo>();
			in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
		} else
			this.ErrorInfo = null;

    }

    /**
     * Android finds this field by name when unparceling, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<SendMoneyResponseV3> CREATOR = new Creator<SendMoneyResponseV3>() {
        public SendMoneyResponseV3 createFromParcel(Parcel source) {
            return new SendMoneyResponseV3(source);
        }

        public SendMoneyResponseV3[] newArray(int size) {
            return new SendMoneyResponseV3[size];
        }
    };

	public static final class Builder extends Message.Builder<SendMoneyResponseV3> {

		public String Result;
		public List<ErrorInfo> ErrorInfo;
		public String ReferenceCode;
        public AccountDetailsV2 AccountDetails;

		public Builder() {
		}

		/**
		 * Copies a message's values, giving the builder a separate ErrorInfo list through copyOf;
		 * a null message leaves every field null.
		 */
		public Builder(SendMoneyResponseV3 message) {
			super(message);
			if (message == null)
				return;
			this.Result = message.Result;
			this.ErrorInfo = copyOf(message.ErrorInfo);
			this.ReferenceCode = message.ReferenceCode;
            this.AccountDetails = message.AccountDetails;
		}

		public Builder Result(String Result) {
			this.Result = Result;
			return this;
		}

		public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
			this.ErrorInfo = checkForNulls(ErrorInfo);
			return this;
		}

		public Builder ReferenceCode(String ReferenceCode) {
			this.ReferenceCode = ReferenceCode;
			return this;
		}

        public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
            this.AccountDetails = AccountDetails;
            return this;
        }

		@Override
		public SendMoneyResponseV3 build() {
			return new SendMoneyResponseV3(this);
		}
	}
}
