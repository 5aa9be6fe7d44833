/*
 * Carries the inputs for validating a bank account: an authentication ticket and two deposit
 * amounts held as Decimal messages. It is a plain Wire Message rather than a ServeResponseMessage,
 * built through its Builder or the three-argument constructor and passed between Android
 * components as a Parcelable. writeToParcel writes the three fields with writeValue in a fixed
 * order. The Parcel constructor reads them back in that same order with readValue and a cast.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ValidateBankAccountRequest extends Message implements Parcelable {

    public static final Parcelable.Creator<ValidateBankAccountRequest> CREATOR = new Parcelable.Creator<ValidateBankAccountRequest>() {

      @Override
      public ValidateBankAccountRequest createFromParcel(Parcel parcel) {
        return new ValidateBankAccountRequest(parcel);
      }

      @Override
      public ValidateBankAccountRequest[] newArray(int size) {
        return new ValidateBankAccountRequest[size];
      }
    };

    /**
     * Authentication ticket
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    /**
     * Deposit 1 Amount
     */
    @ProtoField(tag = 2)
    public final Decimal Deposit1Amount;

    /**
     * Deposit 2 Amount
     */
    @ProtoField(tag = 3)
    public final Decimal Deposit2Amount;

    /**
     * Delegates to the public constructor, then setBuilder lets the Wire base keep the builder's
     * state beyond these three fields.
     */
    private ValidateBankAccountRequest(Builder builder) {
      this(builder.AuthenticationTicket, builder.Deposit1Amount, builder.Deposit2Amount);
      setBuilder(builder);
    }

    public ValidateBankAccountRequest(AuthenticationTicket AuthenticationTicket, Decimal Deposit1Amount, Decimal Deposit2Amount) {
      this.AuthenticationTicket = AuthenticationTicket;
      this.Deposit1Amount = Deposit1Amount;
      this.Deposit2Amount = Deposit2Amount;
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ValidateBankAccountRequest)) return false;
    ValidateBankAccountRequest other = (ValidateBankAccountRequest) o;
    return equals(AuthenticationTicket, other.AuthenticationTicket)
        && equals(Deposit1Amount, other.Deposit1Amount)
        && equals(Deposit2Amount, other.Deposit2Amount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 as the not-computed mark, and each null
    // field adds 0. When all three fields are null the result is 0, so it is recomputed on every
    // call and still returns 0.
    int result = hashCode;
    if (result == 0) {
      result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
      result = result * 37 + (Deposit1Amount != null ? Deposit1Amount.hashCode() : 0);
      result = result * 37 + (Deposit2Amount != null ? Deposit2Amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ValidateBankAccountRequest> {

    public AuthenticationTicket AuthenticationTicket;

    public Decimal Deposit1Amount;

    public Decimal Deposit2Amount;

    public Builder() {
    }

    /**
     * A null message gives an empty builder; otherwise the builder starts with the same three
     * object references the message holds.
     */
    public Builder(ValidateBankAccountRequest message) {
      super(message);
      if (message == null) return;
      this.AuthenticationTicket = message.AuthenticationTicket;
      this.Deposit1Amount = message.Deposit1Amount;
      this.Deposit2Amount = message.Deposit2Amount;
    }

    /**
     * Authentication ticket
     */
    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    /**
     * Deposit 1 Amount
     */
    public Builder Deposit1Amount(Decimal Deposit1Amount) {
      this.Deposit1Amount = Deposit1Amount;
      return this;
    }

    /**
     * Deposit 2 Amount
     */
    public Builder Deposit2Amount(Decimal Deposit2Amount) {
      this.Deposit2Amount = Deposit2Amount;
      return this;
    }

    @Override
    public ValidateBankAccountRequest build() {
      return new ValidateBankAccountRequest(this);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records a type tag before each value, so null fields survive the trip; the ticket
    // and Decimal objects must be types writeValue accepts, such as Parcelable.
    dest.writeValue(this.AuthenticationTicket);
    dest.writeValue(this.Deposit1Amount);
    dest.writeValue(this.Deposit2Amount);
  }

  public ValidateBankAccountRequest(Parcel parcel) {
    // The reads follow the write order: ticket, then Deposit1Amount, then Deposit2Amount. Reading
    // the ticket in another position would fail the cast, and swapping the two deposit reads would
    // silently swap the amounts. Each readValue gets the class loader it needs to rebuild that
    // type.
    this.AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket) parcel.readValue(AuthenticationTicket.class.getClassLoader());
    this.Deposit1Amount = (com.solbetor.sdk.wire.bcl.Decimal) parcel.readValue(Decimal.class.getClassLoader());
    this.Deposit2Amount = (com.solbetor.sdk.wire.bcl.Decimal) parcel.readValue(Decimal.class.getClassLoader());
  }
}
