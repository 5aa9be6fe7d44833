/*
 * Carries the data for authorizing a check payment as an immutable Wire protocol-buffer message
 * that can also cross Android process boundaries as a Parcel. The fields are an authentication
 * ticket, check number, amount, memo, payee and encrypted PIN. The nested Builder, the public
 * six-argument constructor and CREATOR are the three ways to make one, and the builder path passes
 * its fields through the public constructor. writeToParcel and the Parcel constructor share a
 * fixed field order, and equals and hashCode both cover all six fields, with the hash cached after
 * first use. getResponseMessageClass returns AuthorizeCheckResponse and getRoute a fixed route.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.AuthorizeCheckResponse;
import com.solbetor.sdk.wire.subclasses.CheckPayee;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The Authorize Check request object.
 * This object is used to send the data required to Authorize a Check transaction.
 */
public final class AuthorizeCheckRequest extends ServeRequestMessage implements android.os.Parcelable {

  /**
   * Empty-string defaults for the string fields; the constructors do not apply them, so unset
   * fields stay null.
   */
  public static final String DEFAULT_CHECKNUMBER = "";
  public static final String DEFAULT_MEMO = "";
  public static final String DEFAULT_ENCRYPTEDPIN = "";

  public static final long serialVersionUID = 0L;

  /**
   * The user's authentication ticket
   */
  @ProtoField(tag = 1)
  public final AuthenticationTicket AuthenticationTicket;

  /**
   * The number that uniquely identifies the check
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String CheckNumber;

  /**
   * The amount of the check.
   */
  @ProtoField(tag = 3)
  public final Decimal CheckAmount;

  /**
   * The payee's memo for the check
   */
  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String Memo;

  /**
   * The object representing the payee of the check
   */
  @ProtoField(tag = 5)
  public final CheckPayee CheckPayee;

  /**
   * The user's encrypted PIN
   */
  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String EncryptedPin;

  /**
   * Routes the builder's fields through the public constructor, then calls setBuilder, which can
   * only follow this(...) since Java requires that call first.
   */
  private AuthorizeCheckRequest(Builder builder) {
    this(builder.AuthenticationTicket, builder.CheckNumber, builder.CheckAmount, builder.Memo, builder.CheckPayee, builder.EncryptedPin);
    setBuilder(builder);
  }
  
  /**
   * The parameter memo is stored in the Memo field; every value is kept as given, with no null
   * check or copy made here.
   */
  public AuthorizeCheckRequest(
	      AuthenticationTicket AuthenticationTicket,
	      String CheckNumber,
	      Decimal CheckAmount,
	      String memo,
	      CheckPayee CheckPayee,
	      String EncryptedPin) {
	    this.AuthenticationTicket = AuthenticationTicket;
	    this.CheckNumber = CheckNumber;
	    this.CheckAmount = CheckAmount;
	    this.Memo = memo;
	    this.CheckPayee = CheckPayee;
	    this.EncryptedPin = EncryptedPin;
	}

  /**
   * Reads in the order writeToParcel writes: ticket, check number, amount, memo, payee, PIN.
   * Objects go through readValue with their own class loader so the stored type can be resolved. A
   * null written by writeValue or writeString comes back as null, so every field here round-trips
   * null exactly.
   */
  public AuthorizeCheckRequest(Parcel in) {
    AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket)in.readValue(com.solbetor.sdk.wire.subclasses.AuthenticationTicket.class.getClassLoader());
    CheckNumber = in.readString();
    CheckAmount = (com.solbetor.sdk.wire.bcl.Decimal)in.readValue(com.solbetor.sdk.wire.bcl.Decimal.class.getClassLoader());
    Memo = in.readString();
    CheckPayee = (com.solbetor.sdk.wire.subclasses.CheckPayee)in.readValue(com.solbetor.sdk.wire.subclasses.CheckPayee.class.getClassLoader());
    EncryptedPin = in.readString();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthorizeCheckRequest)) return false;
    AuthorizeCheckRequest o = (AuthorizeCheckRequest) other;
    // Field-by-field comparison with the inherited two-argument helper; && stops at the first
    // unequal field.
    return equals(AuthenticationTicket, o.AuthenticationTicket)
        && equals(CheckNumber, o.CheckNumber)
        && equals(CheckAmount, o.CheckAmount)
        && equals(Memo, o.Memo)
        && equals(CheckPayee, o.CheckPayee)
        && equals(EncryptedPin, o.EncryptedPin);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field once computed, and 0 marks it as not yet computed,
    // so a message whose fields all hash to 0 recomputes each time.
    int result = hashCode;
    if (result == 0) {
      result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
      // With AuthenticationTicket null the running value is 0, so for CheckNumber "1" (hash 49) it
      // becomes 0 * 37 + 49 = 49; each later field multiplies by 37 again, wrapping on int
      // overflow.
      result = result * 37 + (CheckNumber != null ? CheckNumber.hashCode() : 0);
      result = result * 37 + (CheckAmount != null ? CheckAmount.hashCode() : 0);
      result = result * 37 + (Memo != null ? Memo.hashCode() : 0);
      result = result * 37 + (CheckPayee != null ? CheckPayee.hashCode() : 0);
      result = result * 37 + (EncryptedPin != null ? EncryptedPin.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Creates instances of the object from a Parcel.
   */
  public static final Parcelable.Creator<AuthorizeCheckRequest> CREATOR = new Parcelable.Creator<AuthorizeCheckRequest>() {
      // Delegates to the Parcel constructor, so the field order is fixed there.
      public AuthorizeCheckRequest createFromParcel(Parcel in) {
          return new AuthorizeCheckRequest(in);
      }

      public AuthorizeCheckRequest[] newArray(int size) {
          return new AuthorizeCheckRequest[size];
      }

  };

  @Override
  public Class<?> getResponseMessageClass()
  {
      return AuthorizeCheckResponse.class;
  }

  public static final class Builder extends Message.Builder<AuthorizeCheckRequest> {

    public AuthenticationTicket AuthenticationTicket;
    public String CheckNumber;
    public Decimal CheckAmount;
    public String Memo;
    public CheckPayee CheckPayee;
    public String EncryptedPin;

    public Builder() {
    }

    /**
     * Copies fields from an existing message for modification; a null message leaves every field
     * null.
     */
    public Builder(AuthorizeCheckRequest message) {
      super(message);
      if (message == null) return;
      this.AuthenticationTicket = message.AuthenticationTicket;
      this.CheckNumber = message.CheckNumber;
      this.CheckAmount = message.CheckAmount;
      this.Memo = message.Memo;
      this.CheckPayee = message.CheckPayee;
      this.EncryptedPin = message.EncryptedPin;
    }

    /**
     * Chainable setter; like the others it accepts null.
     */
    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    public Builder CheckNumber(String CheckNumber) {
      this.CheckNumber = CheckNumber;
      return this;
    }

    public Builder CheckAmount(Decimal CheckAmount) {
      this.CheckAmount = CheckAmount;
      return this;
    }

    public Builder Memo(String Memo) {
      this.Memo = Memo;
      return this;
    }

    public Builder CheckPayee(CheckPayee CheckPayee) {
      this.CheckPayee = CheckPayee;
      return this;
    }

    public Builder EncryptedPin(String EncryptedPin) {
      this.EncryptedPin = EncryptedPin;
      return this;
    }

    @Override
    public AuthorizeCheckRequest build() {
      return new AuthorizeCheckRequest(this);
    }
  }

  /**
   * Field order here must match the Parcel constructor exactly; nested objects use writeValue so
   * their type is recorded with them.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(AuthenticationTicket);
    dest.writeString(CheckNumber);
    dest.writeValue(CheckAmount);
    dest.writeString(Memo);
    dest.writeValue(CheckPayee);
    dest.writeString(EncryptedPin);
  }

  /**
   * No file descriptors in the parcel contents.
   */
  public int describeContents() {
    return 0;
  }

  @Override
    public String getRoute() {
        return "V1/AuthorizeCheck";
    }
}
