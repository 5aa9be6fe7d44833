package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire protobuf message that is also Parcelable. Its fields are public and not final, so setters
 * and direct assignment can change it after build().
 */
public final class CreditCardDetailV2 extends Message implements Parcelable {

  /**
   * These defaults are never assigned by a constructor here, so an unset field stays null rather
   * than taking these values.
   */
  public static final String DEFAULT_FIRSTNAME = "";
  public static final String DEFAULT_LASTNAME = "";
  public static final String DEFAULT_ENCRYPTEDCREDITCARDNUMBER = "";
  public static final String DEFAULT_ENCRYPTEDPIN = "";
  public static final String DEFAULT_CARDNICKNAME = "";
  public static final String DEFAULT_FUNDINGSOURCETYPE = "";
  public static final Integer DEFAULT_EXPIRATIONMONTH = 0;
  public static final Integer DEFAULT_EXPIRATIONYEAR = 0;
  public static final String DEFAULT_ENCRYPTEDSSN = "";
  public static final String DEFAULT_FUNDINGSOURCEBACKUPTYPE = "";

  /**
   * Tag numbers identify fields on the wire. Changing or reusing one breaks decoding of data
   * written with the old number.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public String FirstName;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public String LastName;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public String EncryptedCreditCardNumber;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public String EncryptedPIN;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public String CardNickname;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public String FundingSourceType;

  @ProtoField(tag = 7, type = Message.Datatype.INT32)
  public Integer ExpirationMonth;

  @ProtoField(tag = 8, type = Message.Datatype.INT32)
  public Integer ExpirationYear;

  @ProtoField(tag = 9)
  public Address BillingAddress;

  @ProtoField(tag = 10, type = Message.Datatype.STRING)
  public String EncryptedSSN;

  @ProtoField(tag = 11, type = Message.Datatype.STRING)
  public String FundingSourceBackupType;

  @ProtoField(tag = 12)
  public Decimal BackupLimit;

  public CreditCardDetailV2(String FirstName, String LastName, String EncryptedCreditCardNumber, String EncryptedPIN, String CardNickname, String FundingSourceType, Integer ExpirationMonth, Integer ExpirationYear, Address BillingAddress, String EncryptedSSN, String FundingSourceBackupType, Decimal BackupLimit) {
    this.FirstName = FirstName;
    this.LastName = LastName;
    this.EncryptedCreditCardNumber = EncryptedCreditCardNumber;
    this.EncryptedPIN = EncryptedPIN;
    this.CardNickname = CardNickname;
    this.FundingSourceType = FundingSourceType;
    this.ExpirationMonth = ExpirationMonth;
    this.ExpirationYear = ExpirationYear;
    this.BillingAddress = BillingAddress;
    this.EncryptedSSN = EncryptedSSN;
    this.FundingSourceBackupType = FundingSourceBackupType;
    this.BackupLimit = BackupLimit;
  }

  /**
   * setBuilder carries the builder's unknown fields into the message, so they survive re-encoding.
   */
  private CreditCardDetailV2(Builder builder) {
    this(builder.FirstName, builder.LastName, builder.EncryptedCreditCardNumber, builder.EncryptedPIN, builder.CardNickname, builder.FundingSourceType, builder.ExpirationMonth, builder.ExpirationYear, builder.BillingAddress, builder.EncryptedSSN, builder.FundingSourceBackupType, builder.BackupLimit);
    setBuilder(builder);
  }

  /**
   * Leaves every field null. getExpirationMonth and getExpirationYear then throw
   * NullPointerException when they unbox.
   */
  public CreditCardDetailV2() {
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof CreditCardDetailV2)) return false;
    CreditCardDetailV2 o = (CreditCardDetailV2) obj;
    return equals(FirstName, o.FirstName)
        && equals(LastName, o.LastName)
        && equals(EncryptedCreditCardNumber, o.EncryptedCreditCardNumber)
        && equals(EncryptedPIN, o.EncryptedPIN)
        && equals(CardNickname, o.CardNickname)
        && equals(FundingSourceType, o.FundingSourceType)
        && equals(ExpirationMonth, o.ExpirationMonth)
        && equals(ExpirationYear, o.ExpirationYear)
        && equals(BillingAddress, o.BillingAddress)
        && equals(EncryptedSSN, o.EncryptedSSN)
        && equals(FundingSourceBackupType, o.FundingSourceBackupType)
        && equals(BackupLimit, o.BackupLimit);
  }

  @Override
  public int hashCode() {
    // Recomputed on every call, since the setters can change the fields.
    int result = 0;
    if (result == 0) {
      // Each field is folded in with multiplier 37, and a null field counts as 0. With only
      // FirstName set, the result is FirstName.hashCode() * 37^11, wrapping on int overflow.
      result = FirstName != null ? FirstName.hashCode() : 0;
      result = result * 37 + (LastName != null ? LastName.hashCode() : 0);
      result = result * 37 + (EncryptedCreditCardNumber != null ? EncryptedCreditCardNumber.hashCode() : 0);
      result = result * 37 + (EncryptedPIN != null ? EncryptedPIN.hashCode() : 0);
      result = result * 37 + (CardNickname != null ? CardNickname.hashCode() : 0);
      result = result * 37 + (FundingSourceType != null ? FundingSourceType.hashCode() : 0);
      result = result * 37 + (ExpirationMonth != null ? ExpirationMonth.hashCode() : 0);
      result = result * 37 + (ExpirationYear != null ? ExpirationYear.hashCode() : 0);
      result = result * 37 + (BillingAddress != null ? BillingAddress.hashCode() : 0);
      result = result * 37 + (EncryptedSSN != null ? EncryptedSSN.hashCode() : 0);
      result = result * 37 + (FundingSourceBackupType != null ? FundingSourceBackupType.hashCode() : 0);
      result = result * 37 + (BackupLimit != null ? BackupLimit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<CreditCardDetailV2> {

    public String FirstName;
    public String LastName;
    public String EncryptedCreditCardNumber;
    public String EncryptedPIN;
    public String CardNickname;
    public String FundingSourceType;
    public Integer ExpirationMonth;
    public Integer ExpirationYear;
    public Address BillingAddress;
    public String EncryptedSSN;
    public String FundingSourceBackupType;
    public Decimal BackupLimit;

    public Builder() {
    }

    /**
     * super(message) runs before the null check, so a null message gives an empty builder. Fields
     * are copied by reference, so BillingAddress and BackupLimit are shared with the source
     * message.
     */
    public Builder(CreditCardDetailV2 message) {
      super(message);
      if (message == null) return;
      this.FirstName = message.FirstName;
      this.LastName = message.LastName;
      this.EncryptedCreditCardNumber = message.EncryptedCreditCardNumber;
      this.EncryptedPIN = message.EncryptedPIN;
      this.CardNickname = message.CardNickname;
      this.FundingSourceType = message.FundingSourceType;
      this.ExpirationMonth = message.ExpirationMonth;
      this.ExpirationYear = message.ExpirationYear;
      this.BillingAddress = message.BillingAddress;
      this.EncryptedSSN = message.EncryptedSSN;
      this.FundingSourceBackupType = message.FundingSourceBackupType;
      this.BackupLimit = message.BackupLimit;
    }

    public Builder FirstName(String FirstName) {
      this.FirstName = FirstName;
      return this;
    }

    public Builder LastName(String LastName) {
      this.LastName = LastName;
      return this;
    }

    public Builder EncryptedCreditCardNumber(String EncryptedCreditCardNumber) {
      this.EncryptedCreditCardNumber = EncryptedCreditCardNumber;
      return this;
    }

    public Builder EncryptedPIN(String EncryptedPIN) {
      this.EncryptedPIN = EncryptedPIN;
      return this;
    }

    public Builder CardNickname(String CardNickname) {
      this.CardNickname = CardNickname;
      return this;
    }

    public Builder FundingSourceType(String FundingSourceType) {
      this.FundingSourceType = FundingSourceType;
      return this;
    }

    public Builder ExpirationMonth(Integer ExpirationMonth) {
      this.ExpirationMonth = ExpirationMonth;
      return this;
    }

    public Builder ExpirationYear(Integer ExpirationYear) {
      this.ExpirationYear = ExpirationYear;
      return this;
    }

    public Builder BillingAddress(Address BillingAddress) {
      this.BillingAddress = BillingAddress;
      return this;
    }

    public Builder EncryptedSSN(String EncryptedSSN) {
      this.EncryptedSSN = EncryptedSSN;
      return this;
    }

    public Builder FundingSourceBackupType(String FundingSourceBackupType) {
      this.FundingSourceBackupType = FundingSourceBackupType;
      return this;
    }

    public Builder BackupLimit(Decimal BackupLimit) {
      this.BackupLimit = BackupLimit;
      return this;
    }

    @Override
    public CreditCardDetailV2 build() {
      // Values pass through as they are. Nothing here checks for unset fields or applies the
      // DEFAULT_ constants.
      return new CreditCardDetailV2(this);
    }
  }
  /**
   * Gets the first name on credit card (or bank account) 
   *
   * @return the FirstName
   */
  public String getFirstName() {
    return FirstName;
  }
  
  /**
   * Sets the first name on credit card (or bank account) 
   * 
   * @param firstName Value
   */
  public void setFirstName(String firstName) {
    this.FirstName = firstName;
  }

  /**
   * Gets the last name on credit card (or bank account)
   *
   * @return the LastName
   */
  public String getLastName() {
    return LastName;
  }

  /**
   * Sets the last name on credit card (or bank account)
   * 
   * @param lastName Value
   */
  public void setLastName(String lastName) {
    this.LastName = lastName;
  }

  /**
   * Gets the encrypted credit card number (or Bank Account Number)
   * 
   * @return the EncryptedCreditCardNumber
   */
  public String getEncryptedCreditCardNumber() {
    return EncryptedCreditCardNumber;
  }
  
  /**
   * Gets the encrypted pin on credit card
   * 
   * @return the EncryptedPIN
   */
  public String getEncryptedPIN() {
    return EncryptedPIN;
  }

  /**
   * Gets the nickname for the credit card
   *
   * @return the CardNickname
   */
  public String getCardNickname() {
    return CardNickname;
  }

  /**
   * Sets the nickname for the credit card for easy identification
   * 
   * @param cardNickname Value
   */
  public void setCardNickname(String cardNickname) {
    this.CardNickname = cardNickname;
  }

  /**
   * Gets the credit card type
   *
   * @return the FundingSourceType
   */
  public String getFundingSourceType() {
    return FundingSourceType;
  }

  /**
   * Sets the credit card type
   * 
   * @param fundingSourceType Value
   */
  public void setFundingSourceType(String fundingSourceType) {
    this.FundingSourceType = fundingSourceType;
  }

  /**
   * Gets the expiration month for the credit card
   *
   * @return the ExpirationMonth
   */
  public int getExpirationMonth() {
    // Unboxes the stored Integer, so this throws NullPointerException when ExpirationMonth is
    // null.
    return ExpirationMonth;
  }

  /**
   * Sets the expiration month for the credit card
   * 
   * @param expMonth Value
   */
  public void setExpirationMonth(int expMonth) {
    this.ExpirationMonth = expMonth;
  }

  /**
   * Gets the expiration year for the credit card
   *
   * @return the ExpirationYear
   */
  public int getExpirationYear() {
    // Unboxes the stored Integer, so this throws NullPointerException when ExpirationYear is null.
    return ExpirationYear;
  }

  /**
   * Sets the expiration year for the credit card
   * 
   * @param expYear Value
   */
  public void setExpirationYear(int expYear) {
    this.ExpirationYear = expYear;
  }

  /**
   * Gets the backup credit card type
   *
   * @return the FundingSourceBackupType
   */
  public String getFundingSourceBackupType() {
    return FundingSourceBackupType;
  }

  /**
   * Sets the backup credit card type
   * 
   * @param backupType Value
   */
  public void setFundingSourceBackupType(String backupType) {
    this.FundingSourceBackupType = backupType;
  }

  /**
   * Gets the backup credit amount limit
   *
   * @return the BackupLimit
   */
  public Decimal getBackupLimit() {
    return BackupLimit;
  }

  /**
   * Sets the backup credit card amount limit
   * 
   * @param backupLimit Value
   */
  public void setBackupLimit(Decimal backupLimit) {
    this.BackupLimit = backupLimit;
  }

  /**
   * Gets the billing address for the credit card
   *
   * @return the BillingAddress
   */
  public Address getBillingAddress() {
    return BillingAddress;
  }

  /**
   * Sets the billing address for the credit card
   * 
   * @param address Value
   */
  public void setBillingAddress(Address address) {
    this.BillingAddress = address;
  }

  /**
   * Gets the encrypted social security number on the credit card
   * 
   * @return the EncryptedSSN
   */
  public String getEncryptedSSN() {
    return EncryptedSSN;
  }
  
  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<CreditCardDetailV2> CREATOR
                                    = new Parcelable.Creator<CreditCardDetailV2>() {
    public CreditCardDetailV2 createFromParcel(Parcel in) {
      return new CreditCardDetailV2(in);
    }

    public CreditCardDetailV2[] newArray(int size) {
      return new CreditCardDetailV2[size];
    }
  };

  /**
   * Write order must match the Parcel constructor read for read. A null ExpirationMonth or
   * ExpirationYear is written as its default, 0, and the strings may be null. writeValue
   * records the runtime type of BillingAddress and BackupLimit, so each must be null or a type
   * Parcel.writeValue accepts.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.FirstName);
    dest.writeString(this.LastName);
    dest.writeString(this.EncryptedCreditCardNumber);
    dest.writeString(this.EncryptedPIN);
    dest.writeString(this.CardNickname);
    dest.writeString(this.FundingSourceType);
    dest.writeInt(this.ExpirationMonth != null ? this.ExpirationMonth : DEFAULT_EXPIRATIONMONTH);
    dest.writeInt(this.ExpirationYear != null ? this.ExpirationYear : DEFAULT_EXPIRATIONYEAR);
    dest.writeValue(this.BillingAddress);
    dest.writeString(this.EncryptedSSN);
    dest.writeString(this.FundingSourceBackupType);
    dest.writeValue(this.BackupLimit);
  }

  /**
   * Reads in exactly the order writeToParcel writes. The Address and Decimal class loaders let
   * readValue resolve those classes.
   */
  public CreditCardDetailV2(Parcel in) {
    this.FirstName = in.readString();
    this.LastName = in.readString();
    this.EncryptedCreditCardNumber = in.readString();
    this.EncryptedPIN = in.readString();
    this.CardNickname = in.readString();
    this.FundingSourceType = in.readString();
    this.ExpirationMonth = in.readInt();
    this.ExpirationYear = in.readInt();
    this.BillingAddress = (Address) in.readValue(Address.class.getClassLoader());
    this.EncryptedSSN = in.readString();
    this.FundingSourceBackupType = in.readString();
    this.BackupLimit = (Decimal) in.readValue(Decimal.class.getClassLoader());
  }
}
