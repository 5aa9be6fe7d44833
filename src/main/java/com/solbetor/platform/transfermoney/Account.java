/*
 * Account holds one account's name, id, email, description, type, available balance, contact and
 * PDA details, and implements Parcelable so it can be passed between Android components. The
 * constructor that takes a Parcel reads fields in exactly the order writeToParcel writes them, and
 * CREATOR uses that constructor to rebuild instances.
 */
package com.solbetor.platform.transfermoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.Contact;
import com.solbetor.sdk.wire.subclasses.PDADetails;

import java.math.BigDecimal;

/**
 * This is POJO Class represent an account
 */
public class Account implements Parcelable {
  public String mAccountName;
  public String mEmail;

  @SuppressWarnings("unused")
  public Account(Parcel in) {
    // The read order must match writeToParcel exactly: five strings, then balance, contact and PDA
    // details. Reordering either side silently shifts every later field.
    mAccountName = in.readString();
    mAccountId = in.readString();
    mEmail = in.readString();
    mDesc = in.readString();
    mAccountType = in.readString();
    // readValue pairs with writeValue, which tags each value with its type, so a null field reads
    // back as null.
    mAvailableBalance = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
    mContact = (Contact)in.readValue(Contact.class.getClassLoader());
    mPDADetails = (PDADetails)in.readValue(PDADetails.class.getClassLoader());
  }

  /**
   * This constructor never sets mPDADetails, so it stays null until setmPdaDetails is called.
   */
  public Account(String mAccountId, String mAccountName, String mDesc, String mAccountType,
                 String mEmail, BigDecimal mAvailableBalance, Contact mContact) {
    this.mAccountName = mAccountName;
    this.mAccountId = mAccountId;
    this.mEmail = mEmail;
    this.mDesc = mDesc;
    this.mAccountType = mAccountType;
    this.mAvailableBalance = mAvailableBalance;
    this.mContact = mContact;
  }

  public String mAccountId;
  public String mDesc;
  public String mAccountType;
  public BigDecimal mAvailableBalance;
  public Contact mContact;
  public PDADetails mPDADetails;

  public String getAccountName() {
    return mAccountName;
  }

  public BigDecimal getAvailableBalance() {
    return mAvailableBalance;
  }

  public Contact getContact() {
    return mContact;
  }

  public String getmAccountId() {
    return mAccountId;
  }

  public String getmAccountType() {
    return mAccountType;
  }

  public String getmDesc() {
    return mDesc;
  }

  public String getmEmail() {
    return mEmail;
  }

  public PDADetails getmPdaDetails() {
    return mPDADetails;
  }

  public void setmPdaDetails(PDADetails mPdaDetails) {
    this.mPDADetails = mPdaDetails;
  }

  @Override
  public int describeContents() {
    // Returning 0 reports that the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Flatten this object in to a Parcel
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mAccountName);
    dest.writeString(mAccountId);
    dest.writeString(mEmail);
    dest.writeString(mDesc);
    dest.writeString(mAccountType);
    // writeValue is used for the non-string fields because it records each value's type for
    // readValue.
    dest.writeValue(mAvailableBalance);
    dest.writeValue(mContact);
    dest.writeValue(mPDADetails);
  }

  public static final Creator<Account> CREATOR
      = new Creator<Account>() {
    @Override
    public Account createFromParcel(Parcel source) {
      // Builds the instance through the Parcel constructor, so field order is kept in one place.
      return new Account(source);
    }

    @Override
    public Account[] newArray(int size) {
      // Every slot in the returned array starts as null.
      return new Account[size];
    }
  };
}
