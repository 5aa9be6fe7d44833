/*
 * Holds a request with two protobuf fields: an AuthenticationTicket at tag 1 and a
 * CreditCardDetailV2 at tag 2. It also reports a fixed route string and the response class
 * LinkCreditCardResponseV2. An instance comes from the nested Builder, from the two-argument
 * constructor, or back from an Android Parcel through CREATOR. Unlike the sibling requests, its
 * fields are mutable through setters, and each setter clears the cached hash. The parcel form
 * writes the inherited tag first and then both fields, and the Parcel constructor reads them back
 * in that same order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.CreditCardDetailV2;
import com.solbetor.sdk.wire.subclasses.LinkCreditCardResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LinkCreditCardRequestV2 extends ServeRequestMessage implements Parcelable {
  /**
   * Both fields are public and non-final, so assign them through the setters: writing a field
   * directly leaves an already cached hashCode unchanged.
   */
  @ProtoField(
      tag = 1
  )
  public AuthenticationTicket AuthenticationTicket;
  @ProtoField(
      tag = 2
  )
  public CreditCardDetailV2 CreditCardDetail;
  
  public LinkCreditCardRequestV2() {
    
  }
  
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof LinkCreditCardRequestV2)) {
      return false;
    } else {
      LinkCreditCardRequestV2 o = (LinkCreditCardRequestV2) other;
      // Two requests are equal when both fields match pairwise under the inherited two-argument
      // equals helper; any other type, null included, fails the instanceof test above.
      return this.equals(this.AuthenticationTicket, o.AuthenticationTicket) && this.equals(this.CreditCardDetail, o.CreditCardDetail);
    }
  }
  
  public AuthenticationTicket getAuthenticationTicket() {
    return this.AuthenticationTicket;
  }
  
  public CreditCardDetailV2 getCreditCardDetail() {
    return this.CreditCardDetail;
  }
  
  public Class<?> getResponseMessageClass() {
    return LinkCreditCardResponseV2.class;
  }
  
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. For example,
    // ticket hash 5 and detail hash 2 give 5 * 37 + 2 = 187, which is stored for later calls. A
    // null field adds 0, and a result that is truly 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0) {
      result = this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0;
      result = result * 37 + (this.CreditCardDetail != null ? this.CreditCardDetail.hashCode() : 0);
      this.hashCode = result;
    }
    
    return result;
  }
  
  public void setAuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
    this.AuthenticationTicket = AuthenticationTicket;
    // Clearing the cache forces the next hashCode call to include the new value.
    this.hashCode = 0;
  }
  
  public void setCreditCardDetail(CreditCardDetailV2 CreditCardDetail) {
    this.CreditCardDetail = CreditCardDetail;
    this.hashCode = 0;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    // The inherited tag goes first, ahead of the two values, and the Parcel constructor must read
    // in exactly this order or the fields land in the wrong slots.
    this.writeTagToParcel(dest, flags);
    dest.writeValue(this.AuthenticationTicket);
    dest.writeValue(this.CreditCardDetail);
  }
  
  public static final Creator<LinkCreditCardRequestV2> CREATOR = new Creator<LinkCreditCardRequestV2>() {
    public LinkCreditCardRequestV2 createFromParcel(Parcel in) {
      return new LinkCreditCardRequestV2(in);
    }
    
    public LinkCreditCardRequestV2[] newArray(int size) {
      return new LinkCreditCardRequestV2[size];
    }
  };
  
  public String getRoute() {
    return "V2/CreditCard/Link";
  }
  
  public LinkCreditCardRequestV2(AuthenticationTicket AuthenticationTicket, CreditCardDetailV2 CreditCardDetail) {
    this.AuthenticationTicket = AuthenticationTicket;
    this.CreditCardDetail = CreditCardDetail;
  }
  
  private LinkCreditCardRequestV2(LinkCreditCardRequestV2.Builder builder) {
    this(builder.AuthenticationTicket, builder.CreditCardDetail);
    // This runs after the field constructor has copied the builder's two fields, so it only hands
    // the builder itself to the base class.
    this.setBuilder(builder);
  }
  
  public LinkCreditCardRequestV2(Parcel parcel) {
    // This mirrors writeToParcel by reading the tag before the fields; each readValue is given a
    // class loader so the stored object can be re-created.
    this.readTagFromParcel(parcel, CreditCardDetailV2.class.getClassLoader());
    
    this.AuthenticationTicket = (AuthenticationTicket) parcel.readValue(AuthenticationTicket.class.getClassLoader());
    this.CreditCardDetail = (CreditCardDetailV2) parcel.readValue(CreditCardDetailV2.class.getClassLoader());
  }
  
  public static final class Builder extends Message.Builder<LinkCreditCardRequestV2> {
    public AuthenticationTicket AuthenticationTicket;
    public CreditCardDetailV2 CreditCardDetail;
    
    public Builder() {
      
    }
    
    public LinkCreditCardRequestV2.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }
    
    public LinkCreditCardRequestV2.Builder CreditCardDetail(CreditCardDetailV2 CreditCardDetail) {
      this.CreditCardDetail = CreditCardDetail;
      return this;
    }
    
    /**
     * This copies both fields from an existing message so it can be edited into a new one; a null
     * message leaves an empty builder.
     */
    public Builder(LinkCreditCardRequestV2 message) {
      super(message);
      if (message != null) {
        this.AuthenticationTicket = message.AuthenticationTicket;
        this.CreditCardDetail = message.CreditCardDetail;
      }
    }
    
    public LinkCreditCardRequestV2 build() {
      // The builder's current fields are copied at this point, so later builder changes don't
      // reach the built request.
      return new LinkCreditCardRequestV2(this);
    }
  }
}
