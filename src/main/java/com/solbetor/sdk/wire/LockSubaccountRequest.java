/*
 * Holds an immutable request made of an AuthenticationTicket (tag 1) and a SubAccountEmail string
 * (tag 2), and names its route and its response class, LockSubaccountResponse. Both fields are
 * final and are set by the Builder-backed constructor, the two-argument constructor or the Parcel
 * constructor. For the parcel form, the ticket goes through writeValue and the email through
 * writeString, in that order. Equality compares both fields, and the hash is cached in the
 * inherited hashCode field.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.LockSubaccountResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LockSubaccountRequest extends ServeRequestMessage implements Parcelable {
  public static final long serialVersionUID = 0L;
  
  public static final String DEFAULT_SUBACCOUNTEMAIL = "";
  
  @ProtoField(
      tag = 1
  )
  public final AuthenticationTicket AuthenticationTicket;
  /**
   * The STRING datatype tells protobuf to encode this field as a length-delimited string.
   */
  @ProtoField(
      tag = 2,
      type = Message.Datatype.STRING
  )
  public final String SubAccountEmail;
  
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof LockSubaccountRequest)) {
      return false;
    } else {
      LockSubaccountRequest o = (LockSubaccountRequest) other;
      // Both the ticket and the email must match pairwise under the inherited two-argument helper.
      return this.equals(this.AuthenticationTicket, o.AuthenticationTicket) && this.equals(this.SubAccountEmail, o.SubAccountEmail);
    }
  }
  
  public Class<?> getResponseMessageClass() {
    return LockSubaccountResponse.class;
  }
  
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // A null field adds 0. For example, a null ticket and the email "a" (String hash 97) give 0
      // * 37 + 97 = 97, which is cached for later calls.
      result = this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0;
      result = result * 37 + (this.SubAccountEmail != null ? this.SubAccountEmail.hashCode() : 0);
      this.hashCode = result;
    }
    
    return result;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.AuthenticationTicket);
    // The ticket is written before the email, and the Parcel constructor must keep this order;
    // writeString keeps a null email as null.
    dest.writeString(this.SubAccountEmail);
  }
  
  public static final Creator<LockSubaccountRequest> CREATOR = new Creator<LockSubaccountRequest>() {
    public LockSubaccountRequest createFromParcel(Parcel in) {
      return new LockSubaccountRequest(in);
    }
    
    public LockSubaccountRequest[] newArray(int size) {
      return new LockSubaccountRequest[size];
    }
  };
  
  public String getRoute() {
    return "V1/Subaccount/Lock";
  }
  
  public LockSubaccountRequest(AuthenticationTicket AuthenticationTicket, String SubAccountEmail) {
    this.AuthenticationTicket = AuthenticationTicket;
    this.SubAccountEmail = SubAccountEmail;
  }
  
  private LockSubaccountRequest(LockSubaccountRequest.Builder builder) {
    // The delegated constructor takes the builder's two fields, and this call then passes on the
    // builder itself.
    this(builder.AuthenticationTicket, builder.SubAccountEmail);
    this.setBuilder(builder);
  }
  
  public LockSubaccountRequest(Parcel parcel) {
    this.AuthenticationTicket = (AuthenticationTicket) parcel.readValue(AuthenticationTicket.class.getClassLoader());
    // The ticket is read first with its class loader so readValue can re-create it, and the email
    // follows.
    this.SubAccountEmail = parcel.readString();
  }
  
  public static final class Builder extends Message.Builder<LockSubaccountRequest> {
    public AuthenticationTicket AuthenticationTicket;
    public String SubAccountEmail;
    
    public Builder() {
      
    }
    
    public LockSubaccountRequest.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }
    
    public LockSubaccountRequest.Builder SubAccountEmail(String SubAccountEmail) {
      this.SubAccountEmail = SubAccountEmail;
      return this;
    }
    
    /**
     * This copies both fields from an existing request so a changed copy can be built; a null
     * message leaves the builder empty.
     */
    public Builder(LockSubaccountRequest message) {
      super(message);
      if (message != null) {
        this.AuthenticationTicket = message.AuthenticationTicket;
        this.SubAccountEmail = message.SubAccountEmail;
      }
    }
    
    public LockSubaccountRequest build() {
      return new LockSubaccountRequest(this);
    }
  }
}
