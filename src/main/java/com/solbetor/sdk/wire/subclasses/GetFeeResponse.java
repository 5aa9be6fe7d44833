/*
 * Carries a response made of a fee amount, a result string and a repeated error-info list, as a
 * Wire protobuf message that can also be written to and rebuilt from an Android Parcel through
 * CREATOR. Instances come from the Builder, the public field constructor, or the Parcel
 * constructor. writeToParcel and the Parcel constructor share one fixed layout: amount, result,
 * presence byte, then the list. hashCode keeps its result in the inherited hashCode field, which
 * works here because every field is final.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetFeeResponse
  extends ServeResponseMessage
  implements Parcelable
{
  public static final Parcelable.Creator<GetFeeResponse> CREATOR = new Parcelable.Creator<GetFeeResponse>()
  {
    public GetFeeResponse createFromParcel(Parcel parcel)
    {
      return new GetFeeResponse(parcel);
    }
    
    public GetFeeResponse[] newArray(int size)
    {
      return new GetFeeResponse[size];
    }
  };
  public static final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
  public static final String DEFAULT_RESULT = "";
  public static final long serialVersionUID = 0L;
  @ProtoField(tag=1)
  public final Amount FeeAmount;
  @ProtoField(label=Message.Label.REPEATED, messageType=ErrorInfo.class, tag=3)
  public final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String Result;
  
  /**
   * Reads fields in the order writeToParcel writes them. A presence byte of 1 means a list
   * follows, and any other value leaves ErrorInfo null. The list built here is a plain ArrayList,
   * not passed through Message.immutableCopyOf as in the field constructor.
   */
  public GetFeeResponse(Parcel parcel)
  {
    this.FeeAmount = ((Amount)parcel.readValue(Amount.class.getClassLoader()));
    this.Result = parcel.readString();
    if (parcel.readByte() == 1)
    {
      this.ErrorInfo = new ArrayList();
      parcel.readList(this.ErrorInfo, com.solbetor.sdk.wire.subclasses.ErrorInfo.class.getClassLoader());
      return;
    }
    this.ErrorInfo = null;
  }
  
  /**
   * Used by the Builder and by callers directly. Only the list goes through
   * Message.immutableCopyOf, while the amount and result are stored as given.
   */
  public GetFeeResponse(Amount amount, String result, List<com.solbetor.sdk.wire.subclasses.ErrorInfo> list)
  {
    this.FeeAmount = amount;
    this.Result = result;
    this.ErrorInfo = Message.immutableCopyOf(list);
  }
  
  /**
   * Takes the builder's current values, then hands the builder to setBuilder from the Wire base
   * class.
   */
  private GetFeeResponse(Builder builder)
  {
    this(builder.FeeAmount, builder.Result, builder.ErrorInfo);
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
    if (!(other instanceof GetFeeResponse)) {
      return false;
    }
    GetFeeResponse response = (GetFeeResponse)other;
    // Compares the same three fields that hashCode mixes, so equal responses give equal hashes.
    return (equals(this.FeeAmount, response.FeeAmount)) && (equals(this.Result, response.Result)) && (equals(this.ErrorInfo, response.ErrorInfo));
  }
  
  public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
  {
    return this.ErrorInfo;
  }
  
  /**
   * A cached value of 0 means not yet computed. Fields are mixed with multiplier 37, where a null
   * list counts 1 and other nulls count 0. With every field null: 0, then 0*37+0 = 0, then 0*37+1
   * = 1, so the cache holds 1.
   */
  public int hashCode()
  {
    int hash = this.hashCode;
    if (hash == 0)
    {
      hash = this.FeeAmount != null ? this.FeeAmount.hashCode() : 0;
      hash = hash * 37 + (this.Result != null ? this.Result.hashCode() : 0);
      hash = hash * 37 + (this.ErrorInfo != null ? this.ErrorInfo.hashCode() : 1);
      this.hashCode = hash;
    }
    return hash;
  }
  
  /**
   * Problems for this response are reported through getErrorInfo, so this Error-typed accessor
   * returns null.
   */
  public List<Error> getWireErrors()
  {
    return null;
  }
  
  /**
   * Any change to this sequence must be mirrored in the Parcel constructor. Otherwise fields would
   * be read from the bytes of other fields.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(this.FeeAmount);
    parcel.writeString(this.Result);
    // a presence byte precedes the list
    if (this.ErrorInfo == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      parcel.writeList(this.ErrorInfo);
    }
  }
  
  /**
   * Mutable builder with one public field and one fluent setter per message field; build() passes
   * them to the private constructor.
   */
  public static final class Builder
    extends Message.Builder<GetFeeResponse>
  {
    public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;
    public Amount FeeAmount;
    public String Result;
    
    public Builder() {}
    
    /**
     * A null response leaves every field null. Otherwise the scalar fields are shared, and the
     * error list is passed through Message.copyOf.
     */
    public Builder(GetFeeResponse response)
    {
      super(response);
      if (response == null) {
        return;
      }
      this.FeeAmount = response.FeeAmount;
      this.Result = response.Result;
      this.ErrorInfo = Message.copyOf(response.ErrorInfo);
    }
    
    public GetFeeResponse build()
    {
      return new GetFeeResponse(this);
    }
    
    public Builder ErrorInfo(List<com.solbetor.sdk.wire.subclasses.ErrorInfo> list)
    {
      this.ErrorInfo = checkForNulls(list);
      return this;
    }
    
    public Builder FeeAmount(Amount amount)
    {
      this.FeeAmount = amount;
      return this;
    }
    
    public Builder Result(String result)
    {
      this.Result = result;
      return this;
    }
  }
}
