/*
 * Carries an offers response: a total count, a repeated list of offers, a success flag and a
 * repeated Error list, as a Wire protobuf message that is also an Android Parcelable. It extends
 * ServeResponseMessage parameterised with CustomerOfferStatus. The inherited tag data comes first
 * in the parcel through writeTagToParcel and readTagFromParcel, followed by count, offers, success
 * and errors. Setters change fields after construction and zero the cached hash, so the next
 * hashCode call recomputes it. getOffers returns a fresh ArrayList on every call, so callers can
 * change the returned list without changing the message.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetOffersResponse
  extends ServeResponseMessage<CustomerOfferStatus>
  implements Parcelable
{
  public static final Parcelable.Creator<GetOffersResponse> CREATOR = new Parcelable.Creator<GetOffersResponse>()
  {
    public GetOffersResponse createFromParcel(Parcel parcel)
    {
      return new GetOffersResponse(parcel);
    }
    
    public GetOffersResponse[] newArray(int size)
    {
      return new GetOffersResponse[size];
    }
  };
  public static final List<com.solbetor.sdk.wire.subclasses.Error> DEFAULT_ERRORS = Collections.emptyList();
  public static final List<AmexOffer> DEFAULT_OFFERS = Collections.emptyList();
  public static final Boolean DEFAULT_SUCCESS = Boolean.valueOf(false);
  /**
   * Written in place of a null TotalOffers when parcelling.
   */
  public static final Integer DEFAULT_TOTALOFFERS = Integer.valueOf(0);
  public static final long serialVersionUID = 0L;
  @ProtoField(label=Message.Label.REPEATED, messageType=Error.class, tag=4)
  public List<com.solbetor.sdk.wire.subclasses.Error> Errors;
  @ProtoField(label=Message.Label.REPEATED, messageType=AmexOffer.class, tag=2)
  public List<AmexOffer> Offers;
  @ProtoField(tag=3, type=Message.Datatype.BOOL)
  public Boolean Success;
  /**
   * Tag order (count 1, offers 2, success 3, errors 4) matches the parcel order used below.
   */
  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public Integer TotalOffers;
  
  /**
   * Reads the base class's tag data first using CustomerOfferStatus's class loader, then the
   * fields in writeToParcel's order. TotalOffers always comes back non-null, holding 0 for a count
   * that was null when written.
   */
  public GetOffersResponse(Parcel parcel)
  {
    readTagFromParcel(parcel, CustomerOfferStatus.class.getClassLoader());
    this.TotalOffers = Integer.valueOf(parcel.readInt());
    if (parcel.readByte() == 1)
    {
      this.Offers = new ArrayList();
      parcel.readList(this.Offers, AmexOffer.class.getClassLoader());
    }
    else
    {
      this.Offers = null;
    }
    // Any nonzero byte reads as true.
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
   * Both lists go through Message.immutableCopyOf, and the count and flag are stored as given.
   * Parameters follow tag order.
   */
  public GetOffersResponse(Integer totalOffers, List<AmexOffer> offers, Boolean success, List<com.solbetor.sdk.wire.subclasses.Error> errors)
  {
    this.TotalOffers = totalOffers;
    this.Offers = Message.immutableCopyOf(offers);
    this.Success = success;
    this.Errors = Message.immutableCopyOf(errors);
  }
  
  private GetOffersResponse(Builder builder)
  {
    this(builder.TotalOffers, builder.Offers, builder.Success, builder.Errors);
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
    if (!(other instanceof GetOffersResponse)) {
      return false;
    }
    GetOffersResponse response = (GetOffersResponse)other;
    return (equals(this.TotalOffers, response.TotalOffers)) && (equals(this.Offers, response.Offers)) && (equals(this.Success, response.Success)) && (equals(this.Errors, response.Errors));
  }
  
  /**
   * Replaces a null list with an empty ArrayList before copying, so callers never receive null.
   * The cached hash stays valid, because an empty ArrayList hashes to 1, the same value a null
   * list contributes in hashCode.
   */
  public ArrayList<AmexOffer> getOffers()
  {
    if (this.Offers == null) {
      this.Offers = new ArrayList();
    }
    return new ArrayList(this.Offers);
  }
  
  public Boolean getSuccess()
  {
    return this.Success;
  }
  
  public Integer getTotalOffers()
  {
    return this.TotalOffers;
  }
  
  public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors()
  {
    return this.Errors;
  }
  
  /**
   * Failures here are carried in the Error-typed list from getWireErrors, so this accessor returns
   * null.
   */
  public List<ErrorInfo> getErrorInfo()
  {
    return null;
  }
  
  /**
   * A cached value of 0 means not yet computed, and each setter resets it. With TotalOffers = 3
   * and the rest null: 3, then 3*37+1 = 112, then 112*37+0 = 4144, then 4144*37+1 = 153329.
   */
  public int hashCode()
  {
    int hash = this.hashCode;
    if (hash == 0)
    {
      hash = this.TotalOffers != null ? this.TotalOffers.hashCode() : 0;
      hash = hash * 37 + (this.Offers != null ? this.Offers.hashCode() : 1);
      hash = hash * 37 + (this.Success != null ? this.Success.hashCode() : 0);
      hash = hash * 37 + (this.Errors != null ? this.Errors.hashCode() : 1);
      this.hashCode = hash;
    }
    return hash;
  }
  
  /**
   * Stores the list as given, without copying, and resets the cached hash.
   */
  public void setOffers(List<AmexOffer> offers)
  {
    this.Offers = offers;
    this.hashCode = 0;
  }
  
  /**
   * Resetting the cache makes the next hashCode call reflect the new flag.
   */
  public void setSuccess(Boolean success)
  {
    this.Success = success;
    this.hashCode = 0;
  }
  
  public void setTotalOffers(Integer totalOffers)
  {
    this.TotalOffers = totalOffers;
    this.hashCode = 0;
  }
  
  /**
   * The inherited tag data goes first because the Parcel constructor reads it first. Any change to
   * this sequence must be mirrored there.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    writeTagToParcel(parcel, flags);
    // A null TotalOffers is written as DEFAULT_TOTALOFFERS, and a null Success as false.
    parcel.writeInt(this.TotalOffers != null ? this.TotalOffers.intValue() : DEFAULT_TOTALOFFERS.intValue());
    // each list is preceded by a presence byte
    if (this.Offers == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      parcel.writeList(this.Offers);
    }
    parcel.writeByte((byte)(Boolean.TRUE.equals(this.Success) ? 1 : 0));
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
    extends Message.Builder<GetOffersResponse>
  {
    public List<com.solbetor.sdk.wire.subclasses.Error> Errors;
    public List<AmexOffer> Offers;
    public Boolean Success;
    public Integer TotalOffers;
    
    public Builder() {}
    
    /**
     * A null response leaves every field null. Otherwise both lists go through Message.copyOf and
     * the count and flag are shared.
     */
    public Builder(GetOffersResponse response)
    {
      super(response);
      if (response == null) {
        return;
      }
      this.TotalOffers = response.TotalOffers;
      this.Offers = Message.copyOf(response.Offers);
      this.Success = response.Success;
      this.Errors = Message.copyOf(response.Errors);
    }
    
    public GetOffersResponse build()
    {
      return new GetOffersResponse(this);
    }
    
    public Builder Errors(List<com.solbetor.sdk.wire.subclasses.Error> list)
    {
      this.Errors = checkForNulls(list);
      return this;
    }
    
    /**
     * Passes the list through checkForNulls from the Wire builder base before storing it.
     */
    public Builder Offers(List<AmexOffer> list)
    {
      this.Offers = checkForNulls(list);
      return this;
    }
    
    public Builder Success(Boolean success)
    {
      this.Success = success;
      return this;
    }
    
    public Builder TotalOffers(Integer totalOffers)
    {
      this.TotalOffers = totalOffers;
      return this;
    }
  }
}
