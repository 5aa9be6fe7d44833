/*
 * Holds an immutable request made of an AuthenticationTicket (tag 1), a LinkType enum (tag 2) and
 * an EmailOrPhone string (tag 3), along with its route and its response class,
 * LinkPhoneOrEmailResponse. All three fields are final and are set once, by the Builder-backed
 * constructor, the three-argument constructor or the Parcel constructor. For the parcel form, the
 * ticket and the enum go through writeValue and the string through writeString, and they are read
 * back in the same order. Equality and the cached hash cover all three fields in declaration
 * order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.LinkPhoneOrEmailResponse;
import com.solbetor.sdk.wire.subclasses.LinkType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LinkPhoneOrEmailRequest extends ServeRequestMessage implements Parcelable {
  public static final long serialVersionUID = 0L;
  
  /**
   * The value is assigned in the static initializer further down, so it is set once the class is
   * initialized.
   */
  public static final LinkType DEFAULT_LINKTYPE;
  
  public static final String DEFAULT_EMAILORPHONE = "";
  
  @ProtoField(
      tag = 1
  )
  public final AuthenticationTicket AuthenticationTicket;
  /**
   * The ENUM datatype makes protobuf encode this field by the enum's value rather than as a nested
   * message.
   */
  @ProtoField(
      tag = 2,
      type = Message.Datatype.ENUM
  )
  public final LinkType LinkType;
  @ProtoField(
      tag = 3,
      type = Message.Datatype.STRING
  )
  public final String EmailOrPhone;
  
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof LinkPhoneOrEmailRequest)) {
      return false;
    } else {
      LinkPhoneOrEmailRequest o = (LinkPhoneOrEmailRequest) other;
      // All three fields must match pairwise, and the comparison stops at the first field that
      // differs.
      return this.equals(this.AuthenticationTicket, o.AuthenticationTicket) && this.equals(this.LinkType, o.LinkType) && this.equals(this.EmailOrPhone, o.EmailOrPhone);
    }
  }
  
  public Class<?> getResponseMessageClass() {
    return LinkPhoneOrEmailResponse.class;
  }
  
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // Each field folds in as result * 37 + hash, with 0 for a null field. For example, hashes 1,
      // 2 and 3 give (1 * 37 + 2) * 37 + 3 = 1446, which is cached until never recomputed because
      // the fields are final.
      result = this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0;
      result = result * 37 + (this.LinkType != null ? this.LinkType.hashCode() : 0);
      result = result * 37 + (this.EmailOrPhone != null ? this.EmailOrPhone.hashCode() : 0);
      this.hashCode = result;
    }
    
    return result;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.AuthenticationTicket);
    dest.writeValue(this.LinkType);
    // writeString and readString round-trip a null string as null, so a missing EmailOrPhone
    // survives parcelling.
    dest.writeString(this.EmailOrPhone);
  }
  
  public static final Creator<LinkPhoneOrEmailRequest> CREATOR = new Creator<LinkPhoneOrEmailRequest>() {
    public LinkPhoneOrEmailRequest createFromParcel(Parcel in) {
      return new LinkPhoneOrEmailRequest(in);
    }
    
    public LinkPhoneOrEmailRequest[] newArray(int size) {
      return new LinkPhoneOrEmailRequest[size];
    }
  };
  
  public String getRoute() {
    return "V1/PhoneOrEmail/Link";
  }
  
  public LinkPhoneOrEmailRequest(AuthenticationTicket AuthenticationTicket, LinkType LinkType, String EmailOrPhone) {
    this.AuthenticationTicket = AuthenticationTicket;
    this.LinkType = LinkType;
    this.EmailOrPhone = EmailOrPhone;
  }
  
  private LinkPhoneOrEmailRequest(LinkPhoneOrEmailRequest.Builder builder) {
    this(builder.AuthenticationTicket, builder.LinkType, builder.EmailOrPhone);
    this.setBuilder(builder);
  }
  
  /**
   * This reads the fields in the same order writeToParcel wrote them: ticket, enum, then string.
   */
  public LinkPhoneOrEmailRequest(Parcel parcel) {
    this.AuthenticationTicket = (AuthenticationTicket) parcel.readValue(AuthenticationTicket.class.getClassLoader());
    this.LinkType = (LinkType) parcel.readValue(LinkType.class.getClassLoader());
    this.EmailOrPhone = parcel.readString();
  }
  
  static {
    // The fully qualified name is needed here because the field LinkType would otherwise hide the
    // enum type of the same name.
    DEFAULT_LINKTYPE = com.solbetor.sdk.wire.subclasses.LinkType.Phone;
  }
  
  public static final class Builder extends Message.Builder<LinkPhoneOrEmailRequest> {
    public AuthenticationTicket AuthenticationTicket;
    public LinkType LinkType;
    public String EmailOrPhone;
    
    public Builder() {
      
    }
    
    public LinkPhoneOrEmailRequest.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }
    
    public LinkPhoneOrEmailRequest.Builder EmailOrPhone(String EmailOrPhone) {
      this.EmailOrPhone = EmailOrPhone;
      return this;
    }
    
    public LinkPhoneOrEmailRequest.Builder LinkType(LinkType LinkType) {
      this.LinkType = LinkType;
      return this;
    }
    
    /**
     * This starts a builder from an existing request so fields can be changed into a new instance;
     * a null message yields an empty builder.
     */
    public Builder(LinkPhoneOrEmailRequest message) {
      super(message);
      if (message != null) {
        this.AuthenticationTicket = message.AuthenticationTicket;
        this.LinkType = message.LinkType;
        this.EmailOrPhone = message.EmailOrPhone;
      }
    }
    
    public LinkPhoneOrEmailRequest build() {
      return new LinkPhoneOrEmailRequest(this);
    }
  }
}
