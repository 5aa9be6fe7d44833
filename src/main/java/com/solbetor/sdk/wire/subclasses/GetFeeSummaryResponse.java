/*
 * Carries a fee summary response as a Wire protobuf message: a result string, a repeated
 * error-info list, two Decimal summaries and a statement end date encoded as int64. It also
 * implements Parcelable, so CREATOR can rebuild the message from an Android Parcel. The Parcel
 * constructor must read exactly the sequence writeToParcel writes: result, presence byte and list,
 * last-statement summary, year-to-date summary, end date. Instances come from the Builder or the
 * field constructor. hashCode caches its value in the inherited hashCode field, which every final
 * field keeps valid.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetFeeSummaryResponse
  extends ServeResponseMessage
  implements Parcelable
{
  public static final Parcelable.Creator<GetFeeSummaryResponse> CREATOR = new Parcelable.Creator<GetFeeSummaryResponse>()
  {
    public GetFeeSummaryResponse createFromParcel(Parcel parcel)
    {
      return new GetFeeSummaryResponse(parcel);
    }
    
    public GetFeeSummaryResponse[] newArray(int size)
    {
      return new GetFeeSummaryResponse[size];
    }
  };
  public static final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
  public static final String DEFAULT_RESULT = "";
  /**
   * Written in place of a null LastStatementEndDate, so the parcel always carries a long for the
   * date.
   */
  public static final Long DEFAULT_LASTSTATEMENTENDDATE = Long.valueOf(0L);
  /**
   * Proto tags run 1 to 5 in a different order from the declarations. For protobuf encoding the
   * tag, not declaration order, fixes each field's identity.
   */
  @ProtoField(label=Message.Label.REPEATED, messageType=ErrorInfo.class, tag=2)
  public final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;
  @ProtoField(tag=3)
  public final Decimal LastStatementFeeSummary;
  @ProtoField(tag=5, type=Message.Datatype.INT64)
  public final Long LastStatementEndDate;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String Result;
  @ProtoField(tag=4)
  public final Decimal YearToDateFeeSummary;
  
  /**
   * Mirror of writeToParcel. A presence byte of 1 means the error list follows, and the decimals
   * are read with readValue because they were written with writeValue.
   */
  public GetFeeSummaryResponse(Parcel parcel)
  {
    this.Result = parcel.readString();
    if (parcel.readByte() == 1)
    {
      this.ErrorInfo = new ArrayList();
      parcel.readList(this.ErrorInfo, com.solbetor.sdk.wire.subclasses.ErrorInfo.class.getClassLoader());
    }
    else
    {
      this.ErrorInfo = null;
    }
    this.LastStatementFeeSummary = ((Decimal)parcel.readValue(Decimal.class.getClassLoader()));
    this.YearToDateFeeSummary = ((Decimal)parcel.readValue(Decimal.class.getClassLoader()));
    // Always yields a non-null Long, so a response parcelled with a null end date comes back
    // holding 0 rather than null.
    this.LastStatementEndDate = Long.valueOf(parcel.readLong());
  }
  
  /**
   * Parameters follow tag order: result, errors, last summary, year-to-date summary, end date. The
   * two Decimal parameters share a type, so passing them swapped still compiles.
   */
  public GetFeeSummaryResponse(String result, List<com.solbetor.sdk.wire.subclasses.ErrorInfo> list, Decimal lastStatementFeeSummary, Decimal yearToDateFeeSummary, Long lastStatementEndDate)
  {
    this.Result = result;
    this.ErrorInfo = Message.immutableCopyOf(list);
    this.LastStatementFeeSummary = lastStatementFeeSummary;
    this.YearToDateFeeSummary = yearToDateFeeSummary;
    this.LastStatementEndDate = lastStatementEndDate;
  }
  
  /**
   * Takes the builder's current values, then registers the builder with the Wire base class
   * through setBuilder.
   */
  private GetFeeSummaryResponse(Builder builder)
  {
    this(builder.Result, builder.ErrorInfo, builder.LastStatementFeeSummary, builder.YearToDateFeeSummary, builder.LastStatementEndDate);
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
    if (!(other instanceof GetFeeSummaryResponse)) {
      return false;
    }
    GetFeeSummaryResponse response = (GetFeeSummaryResponse)other;
    // Compares all five fields, the same five that hashCode mixes.
    return (equals(this.Result, response.Result)) && (equals(this.ErrorInfo, response.ErrorInfo)) && (equals(this.LastStatementFeeSummary, response.LastStatementFeeSummary)) && (equals(this.YearToDateFeeSummary, response.YearToDateFeeSummary)) && (equals(this.LastStatementEndDate, response.LastStatementEndDate));
  }
  
  public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
  {
    return this.ErrorInfo;
  }
  
  /**
   * A cached value of 0 means not yet computed. Mixing order is Result, ErrorInfo (a null list
   * counts 1), the two summaries, then the end date, with each step multiplying by 37. With only
   * LastStatementEndDate = 5: 0, 1, 37, 1369, then 1369*37+5 = 50658.
   */
  public int hashCode()
  {
    int hash = this.hashCode;
    if (hash == 0)
    {
      hash = this.Result != null ? this.Result.hashCode() : 0;
      hash = hash * 37 + (this.ErrorInfo != null ? this.ErrorInfo.hashCode() : 1);
      hash = hash * 37 + (this.LastStatementFeeSummary != null ? this.LastStatementFeeSummary.hashCode() : 0);
      hash = hash * 37 + (this.YearToDateFeeSummary != null ? this.YearToDateFeeSummary.hashCode() : 0);
      hash = hash * 37 + (this.LastStatementEndDate != null ? this.LastStatementEndDate.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }
  
  /**
   * Errors for this response are held in ErrorInfo and reached through getErrorInfo, so this
   * Error-typed accessor returns null.
   */
  public List<Error> getWireErrors()
  {
    return null;
  }
  
  /**
   * writeValue also records each value's type, which the Parcel constructor's readValue calls rely
   * on. Any change to this order must be made in that constructor too.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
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
    parcel.writeValue(this.LastStatementFeeSummary);
    parcel.writeValue(this.YearToDateFeeSummary);
    // A missing LastStatementEndDate is written as the field's default value.
    parcel.writeLong(this.LastStatementEndDate != null ? this.LastStatementEndDate.longValue() : DEFAULT_LASTSTATEMENTENDDATE.longValue());
  }
  
  /**
   * Mutable builder with a public field and a fluent setter for each of the five message fields;
   * build() hands them to the private constructor.
   */
  public static final class Builder
    extends Message.Builder<GetFeeSummaryResponse>
  {
    public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;
    public Long LastStatementEndDate;
    public Decimal LastStatementFeeSummary;
    public String Result;
    public Decimal YearToDateFeeSummary;
    
    public Builder() {}
    
    /**
     * A null response leaves every field null. Otherwise the list goes through Message.copyOf and
     * the other fields are shared as they are.
     */
    public Builder(GetFeeSummaryResponse response)
    {
      super(response);
      if (response == null) {
        return;
      }
      this.Result = response.Result;
      this.ErrorInfo = Message.copyOf(response.ErrorInfo);
      this.LastStatementFeeSummary = response.LastStatementFeeSummary;
      this.YearToDateFeeSummary = response.YearToDateFeeSummary;
      this.LastStatementEndDate = response.LastStatementEndDate;
    }
    
    public GetFeeSummaryResponse build()
    {
      return new GetFeeSummaryResponse(this);
    }
    
    public Builder ErrorInfo(List<com.solbetor.sdk.wire.subclasses.ErrorInfo> list)
    {
      this.ErrorInfo = checkForNulls(list);
      return this;
    }
    
    /**
     * Null is accepted here. Only the parcel path later turns it into
     * DEFAULT_LASTSTATEMENTENDDATE.
     */
    public Builder LastStatementEndDate(Long lastStatementEndDate)
    {
      this.LastStatementEndDate = lastStatementEndDate;
      return this;
    }
    
    public Builder LastStatementFeeSummary(Decimal decimal)
    {
      this.LastStatementFeeSummary = decimal;
      return this;
    }
    
    public Builder Result(String result)
    {
      this.Result = result;
      return this;
    }
    
    public Builder YearToDateFeeSummary(Decimal decimal)
    {
      this.YearToDateFeeSummary = decimal;
      return this;
    }
  }
}
