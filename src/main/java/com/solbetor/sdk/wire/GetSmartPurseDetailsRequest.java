/*
 * Wire request for SmartPurse account details, carrying an authentication ticket and an
 * account-type enum, sent to a fixed route with GetSmartPurseDetailsResponse as the reply type.
 * Both fields are immutable and set only by a constructor: directly, through Builder.build, or
 * from a Parcel. equals, hashCode, writeToParcel and the Parcel constructor all cover the same two
 * fields, so a new field has to be added to each of them.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetSmartPurseDetailsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Get Details of the SmartPurse account of the user identified by the AuthenticationTicket.
 */
public final class GetSmartPurseDetailsRequest extends ServeRequestMessage implements Parcelable {

  /**
   * Not applied by any constructor here, so a request built without an account type keeps
   * AccountTypes as null rather than this value.
   */
  public static final AccountType DEFAULT_ACCOUNTTYPES = AccountType.UnKnown;

  /**
   * Authentication Ticket.
   */
  @ProtoField(tag = 1)
  public final AuthenticationTicket AuthenticationTicket;

  /**
   * SmartPurse account type.
   */
  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final AccountType AccountTypes;

  public GetSmartPurseDetailsRequest(AuthenticationTicket AuthenticationTicket, AccountType AccountTypes) {
    this.AuthenticationTicket = AuthenticationTicket;
    this.AccountTypes = AccountTypes;
  }

  /**
   * The builder's values pass through the public constructor unchanged, nulls included, before
   * setBuilder runs.
   */
  private GetSmartPurseDetailsRequest(Builder builder) {
    this(builder.AuthenticationTicket, builder.AccountTypes);
    setBuilder(builder);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSmartPurseDetailsRequest)) return false;
    GetSmartPurseDetailsRequest o = (GetSmartPurseDetailsRequest) other;
    // Both fields must match through the inherited null-tolerant helper; the ticket is checked
    // first, and the account type is never compared once that check fails.
    return equals(AuthenticationTicket, o.AuthenticationTicket)
        && equals(AccountTypes, o.AccountTypes);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // 0 marks a missing cache entry; the ticket hash is folded with the account-type hash by
    // multiplying by 37, for example ticket hash 5 and type hash 2 give 5 * 37 + 2 = 187.
    if (result == 0) {
      result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
      result = result * 37 + (AccountTypes != null ? AccountTypes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return GetSmartPurseDetailsResponse.class;
  }

  @Override
  public String getRoute() {
    return "V1/AccountDetails/Get";
  }

  public static final class Builder extends Message.Builder<GetSmartPurseDetailsRequest> {

    public AuthenticationTicket AuthenticationTicket;
    public AccountType AccountTypes;

    public Builder() {
    }

    /**
     * Copies both fields from an existing request; with a null message the builder starts with
     * both fields null.
     */
    public Builder(GetSmartPurseDetailsRequest message) {
      super(message);
      if (message == null) return;
      this.AuthenticationTicket = message.AuthenticationTicket;
      this.AccountTypes = message.AccountTypes;
    }

    /**
     * Authentication Ticket.
     */
    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    /**
     * SmartPurse account type.
     */
    public Builder AccountTypes(AccountType AccountTypes) {
      this.AccountTypes = AccountTypes;
      return this;
    }

    @Override public GetSmartPurseDetailsRequest build() {
      return new GetSmartPurseDetailsRequest(this);
    }
  }

  // Parcelable CREATOR
  public static final Parcelable.Creator<GetSmartPurseDetailsRequest> CREATOR = new Parcelable.Creator<GetSmartPurseDetailsRequest>() {
      @Override
      public GetSmartPurseDetailsRequest createFromParcel(final Parcel source) {
          return new GetSmartPurseDetailsRequest(source);
      }

      @Override
      public GetSmartPurseDetailsRequest[] newArray(final int size) {
          return new GetSmartPurseDetailsRequest[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The write order is ticket then account type, and the Parcel constructor reads them back in
    // that same order; swapping either side would cast the wrong value.
    dest.writeValue(this.AuthenticationTicket);
    dest.writeValue(this.AccountTypes);
  }

  public GetSmartPurseDetailsRequest(final Parcel source) {
    this.AuthenticationTicket = (AuthenticationTicket)source.readValue(AuthenticationTicket.class.getClassLoader());
    // The enum goes through writeValue/readValue, so it comes back as the same constant, or null
    // if it was never set.
    this.AccountTypes = (AccountType)source.readValue(AccountType.class.getClassLoader());
  }
}
