/*
 * Holds a request with a ClientProfile at tag 1 and a CardDetail at tag 2, and names its route and
 * its response class, LinkDebitCardResponse. It is created through the Builder, through the
 * two-argument constructor, or from a Parcel. CardDetail is final, while ClientProfile is public
 * and non-final but has no setter. Its parcel form holds only the two values, with no inherited
 * tag, and it is read back in the same order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.LinkDebitCardResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LinkDebitCardRequest extends ServeRequestMessage implements Parcelable {
  @ProtoField(
      tag = 1
  )
  public ClientProfile ClientProfile;
  @ProtoField(
      tag = 2
  )
  public final CardDetail CardDetail;
  
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof LinkDebitCardRequest)) {
      return false;
    } else {
      LinkDebitCardRequest o = (LinkDebitCardRequest) other;
      // Equality needs both fields to match pairwise under the inherited two-argument helper.
      return this.equals(this.ClientProfile, o.ClientProfile) && this.equals(this.CardDetail, o.CardDetail);
    }
  }
  
  public Class<?> getResponseMessageClass() {
    return LinkDebitCardResponse.class;
  }
  
  public int hashCode() {
    // The cached value is 0 until first computed. For example, profile hash 3 and a null
    // CardDetail give 3 * 37 + 0 = 111. Changing ClientProfile after this leaves the cached value
    // as it was.
    int result = this.hashCode;
    if (result == 0) {
      result = this.ClientProfile != null ? this.ClientProfile.hashCode() : 0;
      result = result * 37 + (this.CardDetail != null ? this.CardDetail.hashCode() : 0);
      this.hashCode = result;
    }
    
    return result;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    // Only the two values are written, profile first, and the Parcel constructor reads them back
    // in that order.
    dest.writeValue(this.ClientProfile);
    dest.writeValue(this.CardDetail);
  }
  
  public static final Creator<LinkDebitCardRequest> CREATOR = new Creator<LinkDebitCardRequest>() {
    public LinkDebitCardRequest createFromParcel(Parcel in) {
      return new LinkDebitCardRequest(in);
    }
    
    public LinkDebitCardRequest[] newArray(int size) {
      return new LinkDebitCardRequest[size];
    }
  };
  
  public String getRoute() {
    // The route carries an API/V1 prefix, unlike the other requests shown here.
    return "API/V1/DebitCard/Link";
  }
  
  public LinkDebitCardRequest(ClientProfile ClientProfile, CardDetail CardDetail) {
    this.ClientProfile = ClientProfile;
    this.CardDetail = CardDetail;
  }
  
  private LinkDebitCardRequest(LinkDebitCardRequest.Builder builder) {
    this(builder.ClientProfile, builder.CardDetail);
    // The fields are already set from the builder by the delegated constructor; this call only
    // passes on the builder itself.
    this.setBuilder(builder);
  }
  
  public LinkDebitCardRequest(Parcel parcel) {
    this.ClientProfile = (ClientProfile) parcel.readValue(ClientProfile.class.getClassLoader());
    this.CardDetail = (CardDetail) parcel.readValue(CardDetail.class.getClassLoader());
  }
  
  public static final class Builder extends Message.Builder<LinkDebitCardRequest> {
    public ClientProfile ClientProfile;
    public CardDetail CardDetail;
    
    public Builder() {
      
    }
    
    /**
     * Each builder setter returns the builder itself so calls can be chained before build().
     */
    public LinkDebitCardRequest.Builder CardDetail(CardDetail CardDetail) {
      this.CardDetail = CardDetail;
      return this;
    }
    
    public LinkDebitCardRequest.Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }
    
    public Builder(LinkDebitCardRequest message) {
      super(message);
      if (message != null) {
        this.ClientProfile = message.ClientProfile;
        this.CardDetail = message.CardDetail;
      }
    }
    
    public LinkDebitCardRequest build() {
      return new LinkDebitCardRequest(this);
    }
  }
}
