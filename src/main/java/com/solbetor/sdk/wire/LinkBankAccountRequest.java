/*
 * Wire request to link a bank account, carrying first and last name, an authentication ticket, an
 * encrypted account number, a routing number and an account type, sent to a fixed route with
 * LinkBankAccountResponseV2 as the reply type. The fields are mutable and public, so callers can
 * fill the object through the no-argument constructor and setters, as well as through the full
 * constructor, the Builder or a Parcel. Because hashCode caches its result in the inherited
 * hashCode field, each public setter clears that cache. The Parcel format writes fields in its own
 * order, which is not the declaration order, and reading must match it.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.BankAccountType;
import com.solbetor.sdk.wire.subclasses.LinkBankAccountResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Requests linking a bank account to a client account.
 */
public final class LinkBankAccountRequest extends ServeRequestMessage implements Parcelable {

  public static final String DEFAULT_FIRSTNAME = "";
  public static final String DEFAULT_LASTNAME = "";
  public static final String DEFAULT_ENCRYPTEDBANKACCOUNTNUMBER = "";
  public static final String DEFAULT_ROUTINGNUMBER = "";
  /**
   * Not applied by any constructor, so BankAccountType stays null unless it is set explicitly.
   */
  public static final BankAccountType DEFAULT_BANKACCOUNTTYPE = com.solbetor.sdk.wire.subclasses.BankAccountType.Checking;

  /**
   * First name.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public String FirstName;

  /**
   * Last name.
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public String LastName;

  /**
   * Authentication ticket.
   */
  @ProtoField(tag = 3)
  public AuthenticationTicket AuthenticationTicket;

  /**
   * Encrypted bank account number.
   */
  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public String EncryptedBankAccountNumber;

  /**
   * The bank routing number.
   */
  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public String RoutingNumber;

  /**
   * The bank account type.
   */
  @ProtoField(tag = 6, type = Message.Datatype.ENUM)
  public BankAccountType BankAccountType;

  public LinkBankAccountRequest(String FirstName, String LastName, AuthenticationTicket AuthenticationTicket, String EncryptedBankAccountNumber, String RoutingNumber, BankAccountType BankAccountType) {
    this.FirstName = FirstName;
    this.LastName = LastName;
    this.AuthenticationTicket = AuthenticationTicket;
    this.EncryptedBankAccountNumber = EncryptedBankAccountNumber;
    this.RoutingNumber = RoutingNumber;
    this.BankAccountType = BankAccountType;
  }

  /**
   * Only Builder.build calls this; all six builder values are handed to the full constructor
   * before setBuilder runs.
   */
  private LinkBankAccountRequest(Builder builder) {
    this(builder.FirstName, builder.LastName, builder.AuthenticationTicket, builder.EncryptedBankAccountNumber, builder.RoutingNumber, builder.BankAccountType);
    setBuilder(builder);
  }

  /**
   * Leaves every field null, for callers that fill the request through its setters afterwards.
   */
  public LinkBankAccountRequest() {
  }

  public String getFirstName() {
    return FirstName;
  }

  public void setFirstName(String firstName) {
    FirstName = firstName;
    // Resetting the cached hash to 0 makes the next hashCode call recompute it with the new name;
    // without this, a changed request would keep its old hash.
    hashCode = 0;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LinkBankAccountRequest)) return false;
    LinkBankAccountRequest o = (LinkBankAccountRequest) other;
    // All six fields take part, in declaration order, and the comparison stops at the first
    // mismatch.
    return equals(FirstName, o.FirstName)
        && equals(LastName, o.LastName)
        && equals(AuthenticationTicket, o.AuthenticationTicket)
        && equals(EncryptedBankAccountNumber, o.EncryptedBankAccountNumber)
        && equals(RoutingNumber, o.RoutingNumber)
        && equals(BankAccountType, o.BankAccountType);
  }

  public String getLastName() {
    return LastName;
  }

  public void setLastName(String lastName) {
    LastName = lastName;
    hashCode = 0;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return LinkBankAccountResponseV2.class;
  }

  public String getRoutingNumber() {
    return RoutingNumber;
  }

  public String getEncryptedBankAccountNumber() {
    return EncryptedBankAccountNumber;
  }

  /**
   * Like the other public setters, this clears the cached hash so it stays consistent with equals
   * after the change.
   */
  public void setRoutingNumber(String routingNumber) {
    RoutingNumber = routingNumber;
    hashCode = 0;
  }

  public AuthenticationTicket getAuthenticationTicket() {
    return AuthenticationTicket;
  }

  /**
   * Replaces the ticket and invalidates the cached hash, so a request can be reused with a fresh
   * ticket.
   */
  public void setAuthenticationTicket(AuthenticationTicket authenticationTicket) {
    AuthenticationTicket = authenticationTicket;
    hashCode = 0;
  }

  private void setEncryptedBankAccountNumber(String encryptedBankAccountNumber) {
    EncryptedBankAccountNumber = encryptedBankAccountNumber;
  }

  public BankAccountType getBankAccountType() {
    return BankAccountType;
  }

  public void setBankAccountType(BankAccountType bankAccountType) {
    BankAccountType = bankAccountType;
    hashCode = 0;
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Folds the six field hashes in declaration order with multiplier 37, a null field counting as
    // 0; the cache is refilled here after any public setter has cleared it.
    if (result == 0) {
      result = FirstName != null ? FirstName.hashCode() : 0;
      result = result * 37 + (LastName != null ? LastName.hashCode() : 0);
      result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
      result = result * 37 + (EncryptedBankAccountNumber != null ? EncryptedBankAccountNumber.hashCode() : 0);
      result = result * 37 + (RoutingNumber != null ? RoutingNumber.hashCode() : 0);
      result = result * 37 + (BankAccountType != null ? BankAccountType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String getRoute() {
    return "V2/BankAccount/Link";
  }

  public static final class Builder extends Message.Builder<LinkBankAccountRequest> {

    public String FirstName;
    public String LastName;
    public AuthenticationTicket AuthenticationTicket;
    public String EncryptedBankAccountNumber;
    public String RoutingNumber;
    public BankAccountType BankAccountType;

    public Builder() {
    }

    /**
     * Copies all six fields so one can be changed before building again; a null message leaves
     * every field null.
     */
    public Builder(LinkBankAccountRequest message) {
      super(message);
      if (message == null) return;
      this.FirstName = message.FirstName;
      this.LastName = message.LastName;
      this.AuthenticationTicket = message.AuthenticationTicket;
      this.EncryptedBankAccountNumber = message.EncryptedBankAccountNumber;
      this.RoutingNumber = message.RoutingNumber;
      this.BankAccountType = message.BankAccountType;
    }

    /**
     * First name.
     */
    public Builder FirstName(String FirstName) {
      this.FirstName = FirstName;
      return this;
    }

    /**
     * Last name.
     */
    public Builder LastName(String LastName) {
      this.LastName = LastName;
      return this;
    }

    /**
     * Authentication ticket.
     */
    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    /**
     * Encrypted bank account number.
     */
    public Builder EncryptedBankAccountNumber(String EncryptedBankAccountNumber) {
      this.EncryptedBankAccountNumber = EncryptedBankAccountNumber;
      return this;
    }

    /**
     * The bank routing number.
     */
    public Builder RoutingNumber(String RoutingNumber) {
      this.RoutingNumber = RoutingNumber;
      return this;
    }

    /**
     * The bank account type.
     */
    public Builder BankAccountType(BankAccountType BankAccountType) {
      this.BankAccountType = BankAccountType;
      return this;
    }

    /**
     * Each call creates a new request from the builder's current values, so one builder can
     * produce several requests.
     */
    @Override public LinkBankAccountRequest build() {
      return new LinkBankAccountRequest(this);
    }
  }

  // Parcelable CREATOR
  public static final Parcelable.Creator<LinkBankAccountRequest> CREATOR = new Parcelable.Creator<LinkBankAccountRequest>() {
      @Override
      public LinkBankAccountRequest createFromParcel(final Parcel source) {
          return new LinkBankAccountRequest(source);
      }

      @Override
      public LinkBankAccountRequest[] newArray(final int size) {
          return new LinkBankAccountRequest[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The write order is ticket, account number, routing number, account type, first name, last
    // name, and the Parcel constructor reads in exactly this order; strings go through writeString
    // and the ticket and enum through writeValue.
    dest.writeValue(this.AuthenticationTicket);
    dest.writeString(this.EncryptedBankAccountNumber);
    dest.writeString(this.RoutingNumber);
    dest.writeValue(this.BankAccountType);
    dest.writeString(this.FirstName);
    dest.writeString(this.LastName);
  }

  public LinkBankAccountRequest(final Parcel source) {
    // Reads mirror writeToParcel one for one; reading in declaration order instead would put the
    // wrong values into the casts and fields.
    this.AuthenticationTicket = (AuthenticationTicket)source.readValue(AuthenticationTicket.class.getClassLoader());
    this.EncryptedBankAccountNumber = source.readString();
    this.RoutingNumber = source.readString();
    this.BankAccountType = (BankAccountType)source.readValue(BankAccountType.class.getClassLoader());
    this.FirstName = source.readString();
    this.LastName = source.readString();
  }
}
