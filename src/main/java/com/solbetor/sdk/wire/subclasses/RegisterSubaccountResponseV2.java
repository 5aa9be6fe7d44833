/*
 * Wire protobuf message for a subaccount registration result: account details, parent contact, a
 * nullable Success flag and Error entries. Its fields are public and non-final, and
 * setAccountDetails and setSuccess clear the cached hash so that hashCode recomputes. Instances
 * come from the Builder, the four-field constructor, the empty constructor, or an Android Parcel.
 * The parcel writer and reader must keep the same field order.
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
 * The Class RegisterSubaccountResponseV2.
 */
public final class RegisterSubaccountResponseV2 extends ServeResponseMessage implements Parcelable {

	/** The Constant DEFAULT_SUCCESS. */
	public static final Boolean			DEFAULT_SUCCESS		= false;

	/** The Constant DEFAULT_ERRORS. */
	public static final List<Error>	DEFAULT_ERRORS			= Collections.emptyList();

	/** The account details. */
	@ProtoField(tag = 1)
	public AccountDetailsV2		AccountDetails;

	/** The parent info. */
	@ProtoField(tag = 2)
	public Contact 				ParentInfo;

	/** The success. */
	@ProtoField(tag = 3, type = Datatype.BOOL)
	public Boolean				Success;

	@ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = Error.class)
	public List<Error>			Errors;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RegisterSubaccountResponseV2)) {
			return false;
		}
		RegisterSubaccountResponseV2 o = (RegisterSubaccountResponseV2) other;
		return equals(AccountDetails, o.AccountDetails) && equals(ParentInfo, o.ParentInfo) && equals(Success, o.Success) && equals(Errors, o.Errors);
	}

	/**
	 * Retrieves the account details.
	 * @return the account details
	 */
	public AccountDetailsV2 getAccountDetails() {
		return AccountDetails;
	}

	/**
	 * Retrieves the error list.
	 * @return the error list
	 */
	@Override
	public List<Error> getWireErrors() {
		return Errors;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// A cached 0 means not yet computed. With all fields null the result is ((0 * 37 + 0) * 37
		// + 0) * 37 + 1 = 1, because a null Errors adds 1.
		int result = hashCode;
		if (result == 0) {
			result = (AccountDetails != null ? AccountDetails.hashCode() : 0);
			result = result * 37 + (ParentInfo != null ? ParentInfo.hashCode() : 0);
			result = result * 37 + (Success != null ? Success.hashCode() : 0);
			result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Determines if was successful.
	 * @return True if it was successful, false otherwise
	 */
	public boolean isSuccess() {
		// A null Success reports false. The empty constructor leaves Success null, and a parcel
		// byte of 2 also restores null.
		return Success == null ? false : Success;
	}

	/**
	 * Sets the Account Details
	 * @param value The account details
	 */
	public void setAccountDetails(AccountDetailsV2 value) {
		this.AccountDetails = value;
		// Clearing the cache makes the next hashCode call include the new value. Assigning the
		// public fields directly does not clear it.
		hashCode = 0;
	}

	/**
	 * Sets the Success
	 * @param value the success
	 */
	public void setSuccess(boolean value) {
		// The primitive parameter is boxed, so this setter can never put back a null Success.
		this.Success = value;
		hashCode = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue and readValue pair up by position: AccountDetails, then ParentInfo, then the
		// Success byte, then the Errors flag and list.
		dest.writeValue(AccountDetails);
		dest.writeValue(ParentInfo);
		// 2 marks a null Success, otherwise 1/0 for true/false
		if (Success == null) {
			dest.writeByte((byte)2);
		} else {
			dest.writeByte((byte)(Success ? 1:0));
		}
		// Flag 1 precedes a list and 0 marks null, so an empty list survives as empty.
		if (Errors == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeList(Errors);
		}
	}

	@Override
	public List<ErrorInfo> getErrorInfo() {
		// Returns null; errors for this type are exposed through getWireErrors.
		return null;
	}

	public static final class Builder extends Message.Builder<RegisterSubaccountResponseV2> {

		public AccountDetailsV2		AccountDetails;
		public Contact					ParentInfo;
		public Boolean					Success;
		public List<Error>		Errors;

		/**
		 * Initializes the instance.
		 */
		public Builder() {
			super();
		}

		/**
		 * Initializes the instance.
		 * @param message The message to copy
		 */
		public Builder(RegisterSubaccountResponseV2 message) {
			super(message);
			if (message == null) {
				return;
			}
			// AccountDetails and ParentInfo are assigned the same objects as the source message;
			// only Errors goes through copyOf.
			AccountDetails = message.AccountDetails;
			ParentInfo = message.ParentInfo;
			Success = message.Success;
			Errors = copyOf(message.Errors);
		}

		public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
			this.AccountDetails = AccountDetails;
			return this;
		}
		
		public Builder Errors(List<Error> Errors) {
			this.Errors = checkForNulls(Errors);
			return this;
		}

		public Builder ParentInfo(Contact ParentInfo) {
			this.ParentInfo = ParentInfo;
			return this;
		}
		
		public Builder Success(Boolean Success) {
			this.Success = Success;
			return this;
		}

		@Override
		public RegisterSubaccountResponseV2 build() {
			return new RegisterSubaccountResponseV2(this);
		}
	}

	/**
	 * Leaves every field null, including Errors, for callers to fill through the public fields or
	 * setters.
	 */
	public RegisterSubaccountResponseV2 () {}
	
	public RegisterSubaccountResponseV2 (AccountDetailsV2 AccountDetails, Contact ParentInfo, Boolean Success, List<Error> Errors) {
		this.AccountDetails = AccountDetails;
		this.ParentInfo = ParentInfo;
		this.Success = Success;
		this.Errors = immutableCopyOf(Errors);
	}
	private RegisterSubaccountResponseV2 (Builder builder) {
		this(builder.AccountDetails, builder.ParentInfo, builder.Success, builder.Errors);
		setBuilder(builder);
	}

	public RegisterSubaccountResponseV2(Parcel in) {
		AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
		ParentInfo = (Contact) in.readValue(Contact.class.getClassLoader());
		byte successByte = in.readByte();
		// Byte 2 restores null. Otherwise a nonzero byte is true, so 1 gives true and 0 gives
		// false.
		if (successByte == 2) {
			Success = null;
		}
		else {
			Success = successByte != 0;
		}
		// Any byte other than 1 is read as the null marker.
		if (in.readByte() == 1) {
			Errors = new ArrayList<Error>();
			in.readList(Errors, Error.class.getClassLoader());
		} else {
			Errors = null;
		}
	}

	/**
	 * Android finds this field by the name CREATOR to recreate instances from a Parcel.
	 */
	public static final Parcelable.Creator<RegisterSubaccountResponseV2> CREATOR = new Parcelable.Creator<RegisterSubaccountResponseV2> () {

		@Override
		public RegisterSubaccountResponseV2 createFromParcel(Parcel source) {
			return new RegisterSubaccountResponseV2(source);
		}

		@Override
		public RegisterSubaccountResponseV2[] newArray(int size) {
			return new RegisterSubaccountResponseV2[size];
		}

	};

}
