/*
 * Wire response message carrying an account number, status text, a 64-bit status time, a progress
 * status, a check number, a success flag and a repeated error list. parseFrom decodes protobuf
 * bytes through Wire, which fills fields by their ProtoField tags. The class also travels between
 * Android components as a Parcelable and answers the ServeResponseMessage error queries.
 * writeToParcel and the Parcel constructor share one field order, and only the error list carries
 * a presence byte.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillPayTransactionDetailsResponse extends ServeResponseMessage {

	public static final String DEFAULT_ACCOUNTNO = "";
	public static final String DEFAULT_STATUS = "";
	/**
	 * writeToParcel substitutes DEFAULT_STATUSDATE and DEFAULT_SUCCESS for null, so a null
	 * StatusDate comes back from a Parcel as 0 and a null Success as false.
	 */
	public static final Long DEFAULT_STATUSDATE = 0L;
	public static final String DEFAULT_CHECKNUMBER = "";
	public static final Boolean DEFAULT_SUCCESS = false;
	/**
	 * getErrors returns this empty list when the response holds no errors, so it never returns
	 * null.
	 */
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

	public static IResponse parseFrom(byte[] byteArray) {
		// Wire builds the message reflectively from the ProtoField annotations, and each call
		// creates a new Wire instance.
		Wire wire = new Wire();
		IResponse retVal = null;
		try {
			retVal = wire.parseFrom(byteArray, BillPayTransactionDetailsResponse.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retVal;
	}

	public static final Parcelable.Creator<BillPayTransactionDetailsResponse> CREATOR = new Parcelable.Creator<BillPayTransactionDetailsResponse>() {
		public BillPayTransactionDetailsResponse createFromParcel(Parcel in) {
			return new BillPayTransactionDetailsResponse(in);
		}

		public BillPayTransactionDetailsResponse[] newArray(int size) {
			return new BillPayTransactionDetailsResponse[size];
		}
	};

	/**
	 * Account no
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String AccountNo;

	/**
	 * Status
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String Status;

	/**
	 * Status date
	 */
	@ProtoField(tag = 3, type = Datatype.INT64)
	public final Long StatusDate;

	/**
	 * Progress status
	 */
	@ProtoField(tag = 4)
	public final ProgressStatus ProgressStatus;

	/**
	 * Check number
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public final String CheckNumber;

	/**
	 * Success
	 */
	@ProtoField(tag = 6, type = Datatype.BOOL)
	public final Boolean Success;

	/**
	 * Errors
	 */
	@ProtoField(tag = 7, label = Label.REPEATED, messageType = Error.class)
	public final List<Error> Errors;

	/**
	 * Default Constructor
	 */
	public BillPayTransactionDetailsResponse(String AccountNo, String Status, Long StatusDate, ProgressStatus ProgressStatus, String CheckNumber, Boolean Success, List<Error> Errors) {
		this.AccountNo = AccountNo;
		this.Status = Status;
		this.StatusDate = StatusDate;
		this.ProgressStatus = ProgressStatus;
		this.CheckNumber = CheckNumber;
		this.Success = Success;
		this.Errors = immutableCopyOf(Errors);
	}

	/**
	 * Private builder constructor
	 */
	private BillPayTransactionDetailsResponse(Builder builder) {
		// The builder path goes through the field constructor, so the builder's error list gets
		// the same treatment as one passed in directly.
		this(builder.AccountNo, builder.Status, builder.StatusDate, builder.ProgressStatus, builder.CheckNumber, builder.Success, builder.Errors);
		setBuilder(builder);
	}

	/**
	 * Parcelable constructor
	 */
	public BillPayTransactionDetailsResponse(Parcel in) {
		this.AccountNo = in.readString();
		this.Status = in.readString();
		// StatusDate is read back as a plain long, so it is never null after unparceling.
		this.StatusDate = in.readLong();
		// readValue restores whatever writeValue stored for ProgressStatus, including null, using
		// that type's class loader.
		this.ProgressStatus = (ProgressStatus) in.readValue(ProgressStatus.class.getClassLoader());
		this.CheckNumber = in.readString();
		// Success is one byte, and any non-zero value reads as true.
		byte localSuccess = in.readByte();
		this.Success = localSuccess != 0;
		// A 0x01 marker means a list follows; any other byte leaves Errors null, matching the
		// marker that writeToParcel writes.
		if (in.readByte() == (byte) 0x01) {
			this.Errors = new ArrayList<Error>();
			in.readList(this.Errors, Error.class.getClassLoader());
		} else {
			this.Errors = null;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof BillPayTransactionDetailsResponse)) {
			return false;
		}
		BillPayTransactionDetailsResponse o = (BillPayTransactionDetailsResponse) other;
		// A null or foreign argument has already failed instanceof; the seven fields, the list
		// included, are then compared with short-circuit AND.
		return equals(AccountNo, o.AccountNo) && equals(Status, o.Status) && equals(StatusDate, o.StatusDate) && equals(ProgressStatus, o.ProgressStatus)
				&& equals(CheckNumber, o.CheckNumber) && equals(Success, o.Success) && equals(Errors, o.Errors);
	}

	@Override
	public int hashCode() {
		// The cached value 0 means not yet computed, so the hash is worked out at most once unless
		// it comes to 0.
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			hash = hash * 37 + (AccountNo != null ? AccountNo.hashCode() : 0);
			hash = hash * 37 + (Status != null ? Status.hashCode() : 0);
			hash = hash * 37 + (StatusDate != null ? StatusDate.hashCode() : 0);
			hash = hash * 37 + (ProgressStatus != null ? ProgressStatus.hashCode() : 0);
			hash = hash * 37 + (CheckNumber != null ? CheckNumber.hashCode() : 0);
			hash = hash * 37 + (Success != null ? Success.hashCode() : 0);
			// A null Errors list adds 1 rather than 0, so a response with every field null hashes
			// to 1 and, unlike the all-zero case, stays cached after the first call.
			hash = hash * 37 + (Errors != null ? Errors.hashCode() : 1);
			hashCode = hash;
			result = hash;
		}
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns whether the request succeeded; false when the field is unset
	 */
	public boolean isSuccess() {
		return Success != null && Success;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.AccountNo);
		dest.writeString(this.Status);
		Long localStatusDate = this.StatusDate != null ? this.StatusDate : DEFAULT_STATUSDATE;
		dest.writeLong(localStatusDate);
		dest.writeValue(this.ProgressStatus);
		dest.writeString(this.CheckNumber);
		boolean localSuccess = this.Success != null ? this.Success : DEFAULT_SUCCESS;
		dest.writeByte((byte) (localSuccess ? 0x01 : 0x00));
		if (this.Errors == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(this.Errors);
		}
	}

	/**
	 * Returns all the errors in the response
	 *
	 * @return Errors
     */
	@Override
	public List<Error> getErrors() {
		// An empty list and a null list both yield DEFAULT_ERRORS, so a response with no errors
		// looks the same however it was built.
		if (Errors != null && Errors.size() > 0) {
			return Errors;
		} else {
			return DEFAULT_ERRORS;
		}
	}

	@Override
	public List<Error> getWireErrors() {
		// Returns the field as stored, which may be null, unlike getErrors.
		return Errors;
	}

	@Override
	public List<ErrorInfo> getErrorInfo() {
		// This response holds no error-info list, so the method returns null for every instance.
		return null;
	}

	/**
	 * Mutable builder whose public fields start null; each setter assigns one field and returns
	 * this for chaining, and build() takes the current values into a new response.
	 */
	public static final class Builder extends Message.Builder<BillPayTransactionDetailsResponse> {

		public String AccountNo;

		public String Status;

		public Long StatusDate;

		public ProgressStatus ProgressStatus;

		public String CheckNumber;

		public Boolean Success;

		public List<Error> Errors;

		public Builder() {
		}

		public BillPayTransactionDetailsResponse.Builder AccountNo(String AccountNo) {
			this.AccountNo = AccountNo;
			return this;
		}

		public BillPayTransactionDetailsResponse.Builder Status(String Status) {
			this.Status = Status;
			return this;
		}

		public BillPayTransactionDetailsResponse.Builder StatusDate(Long StatusDate) {
			this.StatusDate = StatusDate;
			return this;
		}

		public BillPayTransactionDetailsResponse.Builder ProgressStatus(ProgressStatus ProgressStatus) {
			this.ProgressStatus = ProgressStatus;
			return this;
		}

		public BillPayTransactionDetailsResponse.Builder CheckNumber(String CheckNumber) {
			this.CheckNumber = CheckNumber;
			return this;
		}

		public BillPayTransactionDetailsResponse.Builder Success(Boolean Success) {
			this.Success = Success;
			return this;
		}

		public BillPayTransactionDetailsResponse.Builder Errors(List<Error> Errors) {
			// Wire's checkForNulls screens the list for null elements before it is kept.
			this.Errors = Message.Builder.checkForNulls(Errors);
			return this;
		}

		/**
		 * Copy constructor for editing an existing response; a null message returns early and
		 * leaves every field null.
		 */
		public Builder(BillPayTransactionDetailsResponse message) {
			super(message);
			if (message == null) {
				return;
			}
			this.AccountNo = message.AccountNo;
			this.Status = message.Status;
			this.StatusDate = message.StatusDate;
			this.ProgressStatus = message.ProgressStatus;
			this.CheckNumber = message.CheckNumber;
			this.Success = message.Success;
			// The error list goes through Wire's copyOf helper instead of the plain assignment
			// used for the other fields.
			this.Errors = copyOf(message.Errors);
		}

		@Override
		public BillPayTransactionDetailsResponse build() {
			return new BillPayTransactionDetailsResponse(this);
		}
	}


}
