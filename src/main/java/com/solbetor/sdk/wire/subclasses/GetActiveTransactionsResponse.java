/*
 * Holds one page of active account transactions, together with the available and pending balances,
 * a result string and a list of error details. An instance is made in one of three ways: from the
 * eight field values, from a Builder, or from an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and use the same marker bytes, or rebuilt
 * objects will get shifted values. The scalar getters return a default value where the field is
 * null.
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

public final class GetActiveTransactionsResponse extends ServeResponseMessage implements Parcelable
{

  /**
   * Android calls createFromParcel to rebuild a response through the Parcel constructor below.
   * newArray only allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<GetActiveTransactionsResponse> CREATOR = new Parcelable.Creator<GetActiveTransactionsResponse>()
  {

    @Override
    public GetActiveTransactionsResponse createFromParcel(Parcel in)
    {
      return new GetActiveTransactionsResponse(in);
    }

    @Override
    public GetActiveTransactionsResponse[] newArray(int size)
    {
      return new GetActiveTransactionsResponse[size];
    }
  };
  /**
   * Within this class, only getCurrentOffset and getLastTransactionTimeStamp read these defaults.
   * isHasMoreTransactions uses a literal false instead.
   */
  public static final List<AccountTransactionV3> DEFAULT_ACTIVETRANSACTIONS = Collections.emptyList();
  public static final Integer DEFAULT_CURRENTOFFSET = 1;
  public static final Long DEFAULT_LASTTRANSACTIONTIMESTAMP = 0L;
  public static final Boolean DEFAULT_HASMORETRANSACTIONS = false;
  public static final String DEFAULT_RESULT = "";
  public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
  /**
   * The tag numbers, not the order of declaration, set each field's identity on the wire, so a tag
   * must not change once messages are exchanged.
   */
  @ProtoField(tag = 6)
  public final Decimal PendingBalance;
  @ProtoField(tag = 5)
  public final Decimal AvailableBalance;
  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String Result;
  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean HasMoreTransactions;
  @ProtoField(tag = 3, type = Message.Datatype.INT64)
  public final Long LastTransactionTimeStamp;
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public final Integer CurrentOffset;
  @ProtoField(tag = 1, messageType = AccountTransactionV3.class,
          label = Message.Label.REPEATED)
  public final List<AccountTransactionV3> ActiveTransactions;
  @ProtoField(tag = 8, messageType = ErrorInfo.class,
          label = Message.Label.REPEATED)
  public final List<ErrorInfo> ErrorInfo;


  /**
   * Create a parcelable list object from the input parcel object
   *
   * @param in
   *         Parcelable object with data written to
   */
  public GetActiveTransactionsResponse(Parcel in)
  {
    // The reads follow the exact order of writeToParcel: the transaction list marker, offset,
    // timestamp, the three-state flag, both Decimals, Result, then the error list marker.
    if (in.readByte() == 1)
    {
      this.ActiveTransactions = new ArrayList<AccountTransactionV3>();
      in.readList(this.ActiveTransactions, AccountTransactionV3.class.getClassLoader());
    }
    else
    {
      this.ActiveTransactions = null;
    }

    // A marker byte of 0 means the writer had null, so no int or long follows to be read.
    this.CurrentOffset = (in.readByte() == 0) ? null : in.readInt();
    this.LastTransactionTimeStamp = (in.readByte() == 0) ? null : in.readLong();
    // The flag is stored in one byte with three states: 2 means null, 1 means true and 0 means
    // false. For example, true is written as 1, which is not 2, and 1 != 0 gives true.
    byte HasMoreTransactionsVal = in.readByte();
    this.HasMoreTransactions =
            (HasMoreTransactionsVal == 2) ? null : HasMoreTransactionsVal != 0;
    // writeValue and readValue carry null themselves, so the Decimals need no marker byte. The
    // Decimal class loader lets Parcel resolve the stored type.
    this.AvailableBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
    this.PendingBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());

    // A null Result written by writeString comes back as null here.
    this.Result = in.readString();

    if (in.readByte() == 1)
    {
      this.ErrorInfo = new ArrayList<ErrorInfo>();
      in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
    }
    else
    {
      this.ErrorInfo = null;
    }
  }

  public GetActiveTransactionsResponse(List<AccountTransactionV3> activeTransactionList,
                                       Integer currentOffset, Long lastTransactionTimeStamp, Boolean hasMoreTransaction, Decimal availableBalance,
                                       Decimal pendingBalance, String resultStatus, List<ErrorInfo> errorInfoList)
  {
    // This constructor passes the lists through immutableCopyOf, while the Parcel constructor
    // fills plain ArrayLists.
    this.ActiveTransactions = immutableCopyOf(activeTransactionList);
    this.CurrentOffset = currentOffset;
    this.LastTransactionTimeStamp = lastTransactionTimeStamp;
    this.HasMoreTransactions = hasMoreTransaction;
    this.AvailableBalance = availableBalance;
    this.PendingBalance = pendingBalance;
    this.Result = resultStatus;
    this.ErrorInfo = immutableCopyOf(errorInfoList);
  }

  private GetActiveTransactionsResponse(Builder builder)
  {
    // Java requires the delegating this(...) call to come first, so setBuilder can only run after
    // the fields have been assigned.
    this(builder.ActiveTransactions, builder.CurrentOffset, builder.LastTransactionTimeStamp,
            builder.HasMoreTransactions, builder.AvailableBalance, builder.PendingBalance,
            builder.Result, builder.ErrorInfo);
    setBuilder(builder);
  }

  @Override
  public List<Error> getWireErrors()
  {
    return null;
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
    { return true; }
    if (!(other instanceof GetActiveTransactionsResponse))
    { return false; }
    GetActiveTransactionsResponse o = (GetActiveTransactionsResponse) other;
    // Two responses are equal only when all eight fields match under the inherited two-argument
    // equals.
    return equals(ActiveTransactions, o.ActiveTransactions) && equals(CurrentOffset,
            o.CurrentOffset) && equals(LastTransactionTimeStamp, o.LastTransactionTimeStamp)
            && equals(HasMoreTransactions, o.HasMoreTransactions) && equals(AvailableBalance,
            o.AvailableBalance) && equals(PendingBalance, o.PendingBalance) && equals(Result, o.Result)
            && equals(ErrorInfo, o.ErrorInfo);
  }

  @Override public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
  { return ErrorInfo; }

  @Override
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // null list adds 1 and a null scalar adds 0 before each step of multiplying by 37. If the
    // computed hash is itself 0, it is recomputed on every call.
    int result = hashCode;
    if (result == 0)
    {
      result = (ActiveTransactions != null ? ActiveTransactions.hashCode() : 1);
      result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
      result = result * 37 + (LastTransactionTimeStamp != null ? LastTransactionTimeStamp
              .hashCode() : 0);
      result = result * 37 + (HasMoreTransactions != null ? HasMoreTransactions.hashCode() : 0);
      result = result * 37 + (AvailableBalance != null ? AvailableBalance.hashCode() : 0);
      result = result * 37 + (PendingBalance != null ? PendingBalance.hashCode() : 0);
      result = result * 37 + (Result != null ? Result.hashCode() : 0);
      result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /** Get the Active Transactions **/
  public List<AccountTransactionV3> getActiveTransactions()
  {
    // The items are copied into a new ArrayList, so a caller can change the returned list without
    // touching this message's field.
    List<AccountTransactionV3> activeList = new ArrayList<>();
    for (AccountTransactionV3 item : ActiveTransactions)
    {
      activeList.add(item);
    }

    return activeList;
  }

  /** Get the available balance **/
  public Decimal getAvailableBalance()
  {
    return AvailableBalance;
  }

  /** Get the Current Offset **/
  public int getCurrentOffset()
  {
    // A missing offset is reported as 1, the value of DEFAULT_CURRENTOFFSET, not 0.
    return (CurrentOffset == null) ? DEFAULT_CURRENTOFFSET : CurrentOffset;
  }

  /** Get the TimeStamp of the last transaction **/
  public long getLastTransactionTimeStamp()
  {
    // A null timestamp becomes 0, so callers cannot tell "absent" apart from an actual 0.
    return (LastTransactionTimeStamp == null) ? DEFAULT_LASTTRANSACTIONTIMESTAMP : LastTransactionTimeStamp;
  }

  /** Get the Pending Balance **/
  public Decimal getPendingBalance()
  {
    return PendingBalance;
  }

  /** Check if there are more transactions that have not been received yet **/
  public boolean isHasMoreTransactions()
  {
    // A null flag reads as false, so paging stops when the sender leaves the field out.
    return (HasMoreTransactions == null) ? false : HasMoreTransactions.booleanValue();
  }

  /** Check if the result of the request was successful or not**/
  public boolean isSuccess()
  {
    // Success requires Result to equal exactly "Ok", including case. A null Result or any other
    // string gives false.
    if (equals(Result, "Ok"))
    { return true; }
    else
    { return false; }
  }


  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Writes the fields to the parcel, preceded by a marker byte for
   * the fields that may be null.
   **/
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each list or boxed number is preceded by a marker byte (0 for null, 1 for present), which
    // the Parcel constructor reads to decide whether a value follows.
    if (this.ActiveTransactions == null)
    {
      parcel.writeByte((byte) 0);
    }
    else
    {
      parcel.writeByte((byte) 1);
      parcel.writeList(ActiveTransactions);
    }

    if (this.CurrentOffset == null)
    {
      parcel.writeByte((byte) 0);
    }
    else
    {
      parcel.writeByte((byte) 1);
      parcel.writeInt(CurrentOffset);
    }

    if (this.LastTransactionTimeStamp == null)
    { parcel.writeByte((byte) (0)); }
    else
    {
      parcel.writeByte((byte) (1));
      parcel.writeLong(LastTransactionTimeStamp);
    }

    // 2 marks null, so that 0 and 1 stay free for false and true.
    if (this.HasMoreTransactions == null)
    { parcel.writeByte((byte) (2)); }
    else
    {
      parcel.writeByte((byte) (HasMoreTransactions ? 1 : 0));
    }

    // The Decimals and Result get no marker, because writeValue and writeString encode null on
    // their own.
    parcel.writeValue(this.AvailableBalance);
    parcel.writeValue(this.PendingBalance);
    parcel.writeString(this.Result);

    if (this.ErrorInfo == null)
    { parcel.writeByte((byte) (0)); }
    else
    {
      parcel.writeByte((byte) (1));
      parcel.writeList(ErrorInfo);
    }

  }


  /**
   * The Builder has public mutable fields that mirror the message. build() hands them to the
   * private constructor, which runs them through the same path as the field constructor.
   */
  public static final class Builder extends Message.Builder<GetActiveTransactionsResponse>
  {

    public List<AccountTransactionV3> ActiveTransactions;

    public Integer CurrentOffset;

    public Long LastTransactionTimeStamp;

    public Boolean HasMoreTransactions;

    public Decimal AvailableBalance;

    public Decimal PendingBalance;

    public String Result;

    public List<ErrorInfo> ErrorInfo;


    public Builder(GetActiveTransactionsResponse message)
    {
      super(message);
      // With a null message, every field stays null. Otherwise the lists go through copyOf and the
      // scalars and Decimals are assigned directly.
      if (message == null)
      { return; }
      this.ActiveTransactions = copyOf(message.ActiveTransactions);
      this.CurrentOffset = message.CurrentOffset;
      this.LastTransactionTimeStamp = message.LastTransactionTimeStamp;
      this.HasMoreTransactions = message.HasMoreTransactions;
      this.AvailableBalance = message.AvailableBalance;
      this.PendingBalance = message.PendingBalance;
      this.Result = message.Result;
      this.ErrorInfo = copyOf(message.ErrorInfo);
    }

    public Builder()
    {
      super();
    }


    public GetActiveTransactionsResponse.Builder ActiveTransactions(List<AccountTransactionV3> ActiveTransactions)
    {
      // The two list setters pass their input through checkForNulls, while the scalar setters
      // store whatever they are given, including null.
      this.ActiveTransactions = checkForNulls(ActiveTransactions);
      return this;
    }

    public GetActiveTransactionsResponse.Builder ErrorInfo(List<ErrorInfo> ErrorInfo)
    {
      this.ErrorInfo = checkForNulls(ErrorInfo);
      return this;
    }

    public GetActiveTransactionsResponse.Builder CurrentOffset(Integer CurrentOffset)
    {
      this.CurrentOffset = CurrentOffset;
      return this;
    }

    public GetActiveTransactionsResponse.Builder LastTransactionTimeStamp(Long LastTransactionTimeStamp)
    {
      this.LastTransactionTimeStamp = LastTransactionTimeStamp;
      return this;
    }

    public GetActiveTransactionsResponse.Builder HasMoreTransactions(Boolean HasMoreTransactions)
    {
      this.HasMoreTransactions = HasMoreTransactions;
      return this;
    }

    public GetActiveTransactionsResponse.Builder AvailableBalance(Decimal AvailableBalance)
    {
      this.AvailableBalance = AvailableBalance;
      return this;
    }

    public GetActiveTransactionsResponse.Builder PendingBalance(Decimal PendingBalance)
    {
      this.PendingBalance = PendingBalance;
      return this;
    }

    public GetActiveTransactionsResponse.Builder Result(String Result)
    {
      this.Result = Result;
      return this;
    }


    @Override
    public GetActiveTransactionsResponse build()
    {
      // Each call creates a new response from the builder's current values, so a builder can be
      // changed and built again.
      return new GetActiveTransactionsResponse(this);
    }
  }
}
