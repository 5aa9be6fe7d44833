/*
 * Carries a response holding offer details, a success flag and a repeated Error list, as a Wire
 * protobuf message that can also be written to and rebuilt from an Android Parcel. Its fields are
 * not final, and setOfferDetail and setSuccess replace values after construction. For that reason
 * equality and hashing reflect whatever the fields hold at the time of the call. Parcel layout is
 * offer details, success byte, presence byte, then errors, and the Parcel constructor follows the
 * same order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetOfferContentResponse
  extends ServeResponseMessage
  implements Parcelable
{
  public static final Parcelable.Creator<GetOfferContentResponse> CREATOR = new Parcelable.Creator<GetOfferContentResponse>()
  {
    public GetOfferContentResponse createFromParcel(Parcel parcel)
    {
      return new GetOfferContentResponse(parcel);
    }
    
    public GetOfferContentResponse[] newArray(int size)
    {
      return new GetOfferContentResponse[size];
    }
  };
  public static final List<com.solbetor.sdk.wire.subclasses.Error> DEFAULT_ERRORS = Collections.emptyList();
  /**
   * Not applied by the constructors. A null Success only becomes false after a parcel round trip.
   */
  public static final Boolean DEFAULT_SUCCESS = Boolean.valueOf(false);
  public static final long serialVersionUID = 0L;
  @ProtoField(label=Message.Label.REPEATED, messageType=Error.class, tag=3)
  public List<com.solbetor.sdk.wire.subclasses.Error> Errors;
  @ProtoField(tag=1)
  public AmexOfferDetails OfferDetail;
  @ProtoField(tag=2, type=Message.Datatype.BOOL)
  public Boolean Success;
  
  /**
   * Success is read from a single byte, where any nonzero value means true. A following presence
   * byte of 1 means the Errors list is present, and anything else leaves it null.
   */
  public GetOfferContentResponse(Parcel parcel)
  {
    this.OfferDetail = ((AmexOfferDetails)parcel.readValue(AmexOfferDetails.class.getClassLoader()));
    this.Success = Boolean.valueOf(parcel.readByte() != 0);
    if (parcel.readByte() == 1)
    {
      this.Errors = new ArrayList();
      parcel.readList(this.Errors, com.solbetor.sdk.wire.subclasses.Error.class.getClassLoader());
      return;
    }
    this.Errors = null;
  }
  
  /**
   * Only Errors goes through Message.immutableCopyOf. The offer details and flag are stored as
   * given.
   */
  public GetOfferContentResponse(AmexOfferDetails offerDetail, Boolean success, List<com.solbetor.sdk.wire.subclasses.Error> list)
  {
    this.OfferDetail = offerDetail;
    this.Success = success;
    this.Errors = Message.immutableCopyOf(list);
  }
  
  private GetOfferContentResponse(Builder builder)
  {
    this(builder.OfferDetail, builder.Success, builder.Errors);
    setBuilder(builder);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetOfferContentResponse)) {
      return false;
    }
    GetOfferContentResponse response = (GetOfferContentResponse)other;
    // Compares the same three fields hashCode mixes. Because the setters can change two of them,
    // two instances equal now may differ later.
    return (equals(this.OfferDetail, response.OfferDetail)) && (equals(this.Success, response.Success)) && (equals(this.Errors, response.Errors));
  }
  
  public AmexOfferDetails getOfferDetail()
  {
    return this.OfferDetail;
  }
  
  public Boolean getSuccess()
  {
    return this.Success;
  }
  
  /**
   * This response reports failures through the Error-typed list, and getErrorInfo returns null
   * instead.
   */
  public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors()
  {
    return this.Errors;
  }
  
  public List<ErrorInfo> getErrorInfo()
  {
    return null;
  }
  
  /**
   * Mixes OfferDetail, Success and Errors with multiplier 37, where a null list counts 1. With
   * Success = false and the rest null: 0, then 0*37+1237 = 1237, then 1237*37+1 = 45770. The value
   * written to this.hashCode is not read back by this method.
   */
  public int hashCode()
  {
    // Recomputed on every call, since the setters can change the fields.
    int hash = 0;
    if (hash == 0)
    {
      hash = this.OfferDetail != null ? this.OfferDetail.hashCode() : 0;
      hash = hash * 37 + (this.Success != null ? this.Success.hashCode() : 0);
      hash = hash * 37 + (this.Errors != null ? this.Errors.hashCode() : 1);
      this.hashCode = hash;
    }
    return hash;
  }
  
  /**
   * Leaves the stored hashCode field as it is, since hashCode here computes a fresh value on each
   * call.
   */
  public void setOfferDetail(AmexOfferDetails offerDetail)
  {
    this.OfferDetail = offerDetail;
  }
  
  public void setSuccess(Boolean success)
  {
    this.Success = success;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(this.OfferDetail);
    // A null Success is written as 0, so it reads back as false.
    parcel.writeByte((byte)(Boolean.TRUE.equals(this.Success) ? 1 : 0));
    // a presence byte precedes the list
    if (this.Errors == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      parcel.writeList(this.Errors);
    }
  }
  
  /**
   * Mutable builder with a public field and a fluent setter per message field; build() passes them
   * to the private constructor.
   */
  public static final class Builder
    extends Message.Builder<GetOfferContentResponse>
  {
    public List<com.solbetor.sdk.wire.subclasses.Error> Errors;
    public AmexOfferDetails OfferDetail;
    public Boolean Success;
    
    public Builder() {}
    
    /**
     * A null response leaves every field null. Otherwise Errors goes through Message.copyOf and
     * the other two fields are shared.
     */
    public Builder(GetOfferContentResponse response)
    {
      super(response);
      if (response == null) {
        return;
      }
      this.OfferDetail = response.OfferDetail;
      this.Success = response.Success;
      this.Errors = Message.copyOf(response.Errors);
    }
    
    public GetOfferContentResponse build()
    {
      return new GetOfferContentResponse(this);
    }
    
    public Builder Errors(List<com.solbetor.sdk.wire.subclasses.Error> list)
    {
      this.Errors = checkForNulls(list);
      return this;
    }
    
    public Builder OfferDetail(AmexOfferDetails offerDetail)
    {
      this.OfferDetail = offerDetail;
      return this;
    }
    
    public Builder Success(Boolean success)
    {
      this.Success = success;
      return this;
    }
  }
}
