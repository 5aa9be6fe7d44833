/*
 * Holds the values for one sub-account row: title, formatted amount, head label, full name, email,
 * last four card digits and account status. It can travel in a Parcel, written and read field by
 * field in one fixed order, or through Java serialization. Every field is public and is also
 * reachable through getters and setters.
 */
package com.solbetor.platform.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccountStatusV2;

import java.io.Serializable;

public class SourceItem implements Parcelable, Serializable {
	
	/**
	 * Fixed, so serialized instances stay readable across builds as long as this value and the
	 * fields stay matched.
	 */
	public static final long serialVersionUID = 1024486670959792122L;

	public String mTitle;
	public String mAmount;
	public String mHead;
	public String mFirsAndLastName;

	public String subAccountEmail;
	public String subAccountLast4Digit;
	public AccountStatusV2 accountStatus;

	/**
	 * Takes title, amount and head in that order, which differs from the parcel order of amount,
	 * head and title.
	 */
	public SourceItem(String title, String amount, String head, String firsAndLastName, String subAccountEmail, String subAccountLast4Digit, AccountStatusV2 accountStatus) {
		mTitle = title;
		mAmount = amount;
		mHead = head;
		this.setmFirsAndLastName(firsAndLastName);
		this.setSubAccountEmail(subAccountEmail);
		this.setSubAccountLast4Digit(subAccountLast4Digit);
		this.setAccountStatus(accountStatus);
	}

	/**
	 * Required by the Parcelable contract; it rebuilds items through the Parcel constructor.
	 */
	public static final Parcelable.Creator<SourceItem> CREATOR = new Parcelable.Creator<SourceItem>() {
		public SourceItem createFromParcel(Parcel in) {
			return new SourceItem(in);
		}

		public SourceItem[] newArray(int size) {
			return new SourceItem[size];
		}
	};

	public AccountStatusV2 getAccountStatus() {
		return accountStatus;
	}
	public String getSubAccountEmail() {
		return subAccountEmail;
	}
	public String getSubAccountLast4Digit() {
		return subAccountLast4Digit;
	}
	public String getmAmount() {
		return mAmount;
	}
	public String getmFirsAndLastName() {
		return mFirsAndLastName;
	}
	public String getmHead() {
		return mHead;
	}
	public String getmTitle() {
		return mTitle;
	}
	public void setAccountStatus(final AccountStatusV2 accountStatus) {
		this.accountStatus = accountStatus;
	}
	public void setSubAccountEmail(final String subAccountEmail) {
		this.subAccountEmail = subAccountEmail;
	}
	public void setSubAccountLast4Digit(final String subAccountLast4Digit) {
		this.subAccountLast4Digit = subAccountLast4Digit;
	}
	public void setmAmount(String mAmount) {
		this.mAmount = mAmount;
	}
	public void setmFirsAndLastName(String mFirsAndLastName) {
		this.mFirsAndLastName = mFirsAndLastName;
	}
	public void setmHead(String mHead) {
		this.mHead = mHead;
	}
	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the reads in SourceItem(Parcel): amount, head, title, name,
		// email, last four digits, status. Swapping any two would load values into the wrong
		// fields.
		dest.writeString(mAmount);
		dest.writeString(mHead);
		dest.writeString(mTitle);
		dest.writeString(mFirsAndLastName);
		dest.writeString(subAccountEmail);
		dest.writeString(subAccountLast4Digit);
		// writeValue stores the value's type along with it, so readValue can restore the enum with
		// its class loader, and a null status comes back as null.
		dest.writeValue(accountStatus);
	}

	 public SourceItem(Parcel in) {
		mAmount = in.readString();
		mHead = in.readString();
		mTitle = in.readString();
		this.setmFirsAndLastName(in.readString());
		this.setSubAccountEmail(in.readString());
		this.setSubAccountLast4Digit(in.readString());
		this.setAccountStatus((AccountStatusV2) in.readValue(AccountStatusV2.class.getClassLoader()));

	}
}
