/*
 * Requests the details of one bill-pay transaction by its id as an immutable Wire protocol-buffer
 * message that also travels as an Android Parcel. The id is sent with the user's authentication
 * ticket and device environment data. Builder, the public constructor and CREATOR each produce an
 * instance, and writeToParcel and the Parcel constructor agree on one field order. The class does
 * not list Parcelable itself, but describeContents and writeToParcel carry @Override, so those
 * methods come down through ServeRequestMessage. getResponseMessageClass returns
 * BillPayTransactionDetailsResponse.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.BillPayTransactionDetailsResponse;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BillPayTransactionDetailsRequest extends ServeRequestMessage {

  /**
   * Empty-string default; the constructors do not apply it, so an unset TransactionId is null.
   */
  public static final String DEFAULT_TRANSACTIONID = "";

  /**
   * The unique id of the BillPay transaction to be looked up.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String TransactionId;

  /**
   * The user's authentication ticket.
   */
  @ProtoField(tag = 2)
  public final AuthenticationTicket AuthenticationTicket;

  /**
   * The environment info of the device.
   */
  @ProtoField(tag = 3)
  public final EnvironmentInfo EnvironmentInfo;

  /**
   * Passes the builder fields to the public constructor, then calls setBuilder, which Java only
   * allows after the this(...) call.
   */
  private BillPayTransactionDetailsRequest(Builder builder) {
    this(builder.TransactionId, builder.AuthenticationTicket, builder.EnvironmentInfo);
    setBuilder(builder);
  }
  
  public BillPayTransactionDetailsRequest(
	      String TransactionId,
	      AuthenticationTicket AuthenticationTicket,
	      EnvironmentInfo EnvironmentInfo) {
	    this.TransactionId = TransactionId;
	    this.AuthenticationTicket = AuthenticationTicket;
	    this.EnvironmentInfo = EnvironmentInfo;
	}
  
  /**
   * Reads TransactionId, then the ticket, then environment info, the order writeToParcel uses;
   * readValue needs each class's loader to rebuild the nested object, and a written null comes
   * back null.
   */
  public BillPayTransactionDetailsRequest(Parcel in) {
	    TransactionId = in.readString();
	    AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket)in.readValue(com.solbetor.sdk.wire.subclasses.AuthenticationTicket.class.getClassLoader());
	    EnvironmentInfo = (com.solbetor.sdk.wire.subclasses.EnvironmentInfo)in.readValue(com.solbetor.sdk.wire.subclasses.EnvironmentInfo.class.getClassLoader());
  }

  /**
   * Compares all three fields in order through the inherited two-argument helper, and instanceof
   * rejects null and other types.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BillPayTransactionDetailsRequest)) return false;
    BillPayTransactionDetailsRequest o = (BillPayTransactionDetailsRequest) other;
    return equals(TransactionId, o.TransactionId)
        && equals(AuthenticationTicket, o.AuthenticationTicket)
        && equals(EnvironmentInfo, o.EnvironmentInfo);
  }

  @Override public int hashCode() {
    // Computed once and cached in the inherited field, with 0 meaning not yet computed. For
    // TransactionId "a" (hash 97) and both objects null, the value goes 97, then 97 * 37 = 3589,
    // then 3589 * 37 = 132793. With all three fields null the result is 0, so nothing is cached
    // and each call recomputes.
    int result = hashCode;
    if (result == 0) {
      result = TransactionId != null ? TransactionId.hashCode() : 0;
      result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
      result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Android's public static CREATOR hook; createFromParcel uses the Parcel constructor and
   * newArray returns an array of nulls of the given size.
   */
  public static final Parcelable.Creator<BillPayTransactionDetailsRequest> CREATOR = new Parcelable.Creator<BillPayTransactionDetailsRequest>() {
      public BillPayTransactionDetailsRequest createFromParcel(Parcel in) {
          return new BillPayTransactionDetailsRequest(in);
      }
      
      public BillPayTransactionDetailsRequest[] newArray(int size) {
          return new BillPayTransactionDetailsRequest[size];
      }

  };

  @Override
  public Class<?> getResponseMessageClass()
  {
      return BillPayTransactionDetailsResponse.class;
  }

  public static final class Builder extends Message.Builder<BillPayTransactionDetailsRequest> {

    public String TransactionId;
    public AuthenticationTicket AuthenticationTicket;
    public EnvironmentInfo EnvironmentInfo;

    public Builder() {
    }

    /**
     * Copies a message for editing; a null message leaves all three fields null.
     */
    public Builder(BillPayTransactionDetailsRequest message) {
      super(message);
      if (message == null) return;
      this.TransactionId = message.TransactionId;
      this.AuthenticationTicket = message.AuthenticationTicket;
      this.EnvironmentInfo = message.EnvironmentInfo;
    }

    public Builder TransactionId(String TransactionId) {
      this.TransactionId = TransactionId;
      return this;
    }

    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
      this.EnvironmentInfo = EnvironmentInfo;
      return this;
    }

    @Override
    public BillPayTransactionDetailsRequest build() {
      return new BillPayTransactionDetailsRequest(this);
    }
  }

  @Override
  public int describeContents() {
	  return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
	  dest.writeString(TransactionId);
	  dest.writeValue(AuthenticationTicket);
	  dest.writeValue(EnvironmentInfo);
  }

  @Override
  public String getRoute() {
    return "V1/BillPay/GetBillPayTransactionDetails";
  }
}
