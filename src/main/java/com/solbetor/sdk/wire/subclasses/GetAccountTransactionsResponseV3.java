package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wire message for one page of account transactions, also passed between Android components as a
 * Parcelable. The parcel order is CompletedTransactions, ActiveTransactions, CurrentOffset,
 * LastTransactionTimeStamp, HasMoreTransactions, AvailableBalance, PendingBalance, Success,
 * Errors. Any field added or moved must change writeToParcel and the Parcel constructor together,
 * or every later read picks up the wrong bytes.
 */
@SuppressWarnings("unused")
public final class GetAccountTransactionsResponseV3 extends ServeResponseMessage implements Parcelable {

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = AccountTransactionV3.class) public final List<AccountTransactionV3> CompletedTransactions;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = AccountTransactionV3.class) public final List<AccountTransactionV3> ActiveTransactions;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT32) public final Integer CurrentOffset;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 4, type = Message.Datatype.INT64) public final Long LastTransactionTimeStamp;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 5, type = Message.Datatype.BOOL) public final Boolean HasMoreTransactions;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 6) public final Decimal AvailableBalance;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 7) public final Decimal PendingBalance;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 8, type = Message.Datatype.BOOL) public final Boolean Success;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 9, label = Message.Label.REPEATED, messageType = Error.class) public final List<Error> Errors;

  /**
   * Default value for the {@code #CurrentOffset} member variable.
   */
  public static final Integer DEFAULT_CURRENTOFFSET = 0;

  /**
   * Default value for the {@code #LastTransactionTimeStamp} member variable.
   */
  public static final Long DEFAULT_LASTTRANSACTIONTIMESTAMP = 0L;

  /**
   * Default value for the {@code #HasMoreTransactions} member variable.
   */
  public static final Boolean DEFAULT_HASMORETRANSACTIONS = false;

  /**
   * Default value for the {@code #Success} member variable.
   */
  public static final Boolean DEFAULT_SUCCESS = DEFAULT_HASMORETRANSACTIONS;

  /**
   * Default value for the {@code #CompletedTransactions} member variable.
   */
  public static final List<AccountTransactionV3> DEFAULT_COMPLETEDTRANSACTIONS = Collections.emptyList();

  /**
   * Default value for the {@code #ActiveTransactions} member variable.
   */
  public static final List<AccountTransactionV3> DEFAULT_ACTIVETRANSACTIONS = Collections.emptyList();

  /**
   * Default value for the {@code #Errors} member variable.
   */
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * Builder object for GetAccountTransactionsResponseV3
   */
  public static final class Builder extends Message.Builder<GetAccountTransactionsResponseV3> {

    public List<AccountTransactionV3> ActiveTransactions;
    public List<AccountTransactionV3> CompletedTransactions;
    public Decimal AvailableBalance;
    public Decimal PendingBalance;
    public Integer CurrentOffset;
    public List<Error> Errors;
    public Boolean HasMoreTransactions;
    public Long LastTransactionTimeStamp;
    public Boolean Success;

    public Builder() {}

    /**
     * The transactions in progress on the account.
     */
    public Builder ActiveTransactions(List<AccountTransactionV3> localValue) {
      // Each list setter passes its list through checkForNulls before storing it. The scalar
      // setters store their value as given, null included.
      ActiveTransactions = checkForNulls(localValue);
      return this;
    }

    /**
     * The available funds balance associated with the account.
     */
    public Builder AvailableBalance(Decimal localValue) {
      AvailableBalance = localValue;
      return this;
    }

    /**
     * The completed transactions on the account.
     */
    public Builder CompletedTransactions(List<AccountTransactionV3> localValue) {
      CompletedTransactions = checkForNulls(localValue);
      return this;
    }

    /**
     * The current offset for paging purposes.
     */
    public Builder CurrentOffset(Integer localValue) {
      CurrentOffset = localValue;
      return this;
    }

    /**
     * The list of errors encountered during processing.
     */
    public Builder Errors(List<Error> localValue) {
      Errors = checkForNulls(localValue);
      return this;
    }

    /**
     * Flag indicating additional transactions remain on the account to be collected.
     */
    public Builder HasMoreTransactions(Boolean localValue) {
      HasMoreTransactions = localValue;
      return this;
    }

    /**
     * The last transaction timestamp.
     */
    public Builder LastTransactionTimeStamp(Long localValue) {
      LastTransactionTimeStamp = localValue;
      return this;
    }

    /**
     * The pending funds balance associated with the account.
     */
    public Builder PendingBalance(Decimal localValue) {
      PendingBalance = localValue;
      return this;
    }

    /**
     * Success indicator.
     */
    public Builder Success(Boolean localValue) {
      Success = localValue;
      return this;
    }

    /**
     * Starts a builder from an existing message. The three lists go through copyOf, and the other
     * fields are shared as they are. A null message leaves every field null.
     */
    public Builder(GetAccountTransactionsResponseV3 message) {
      super(message);
      // super(message) has already run, so this check only skips the field copies.
      if (message == null) return;
      CompletedTransactions = copyOf(message.CompletedTransactions);
      ActiveTransactions = copyOf(message.ActiveTransactions);
      CurrentOffset = message.CurrentOffset;
      LastTransactionTimeStamp = message.LastTransactionTimeStamp;
      HasMoreTransactions = message.HasMoreTransactions;
      AvailableBalance = message.AvailableBalance;
      PendingBalance = message.PendingBalance;
      Success = message.Success;
      Errors = copyOf(message.Errors);
    }

    public GetAccountTransactionsResponseV3 build() {
      return new GetAccountTransactionsResponseV3(this);
    }
  }

  /**
   * Constructs a {@link GetAccountTransactionsResponseV3} object with the passed values for the member variables.
   * 
   * @param CompletedTransactions The completed transactions on the account.
   * @param ActiveTransactions The transactions in progress on the account.
   * @param CurrentOffset The current offset for paging purposes.
   * @param LastTransactionTimeStamp The last transaction timestamp.
   * @param HasMoreTransactions Flag indicating additional transactions remain on the account to be collected.
   * @param AvailableBalance The available funds balance associated with the account.
   * @param PendingBalance The pending funds balance associated with the account.
   * @param Success Success indicator.
   * @param Errors The list of errors encountered during processing.
   */
  public GetAccountTransactionsResponseV3(List<AccountTransactionV3> CompletedTransactions, List<AccountTransactionV3> ActiveTransactions, Integer CurrentOffset, Long LastTransactionTimeStamp, Boolean HasMoreTransactions, Decimal AvailableBalance, Decimal PendingBalance, Boolean Success, List<Error> Errors) {

    this.CompletedTransactions = immutableCopyOf(CompletedTransactions);
    this.ActiveTransactions = immutableCopyOf(ActiveTransactions);
    this.CurrentOffset = CurrentOffset;
    this.LastTransactionTimeStamp = LastTransactionTimeStamp;
    this.HasMoreTransactions = HasMoreTransactions;
    this.AvailableBalance = AvailableBalance;
    this.PendingBalance = PendingBalance;
    this.Success = Success;

    this.Errors = immutableCopyOf(Errors);

  }

  /**
   * Constructs a {@link GetAccountTransactionsResponseV3} object from the values held by the passed builder.
   *
   * @param GetAccountTransactionsResponseV3Builder The builder to pull the values from
   */
  private GetAccountTransactionsResponseV3(Builder GetAccountTransactionsResponseV3Builder) {
    // Only build() reaches this constructor. The builder's fields are passed in declaration order,
    // and the builder is then handed to setBuilder.
    this(GetAccountTransactionsResponseV3Builder.CompletedTransactions, GetAccountTransactionsResponseV3Builder.ActiveTransactions, GetAccountTransactionsResponseV3Builder.CurrentOffset, GetAccountTransactionsResponseV3Builder.LastTransactionTimeStamp, GetAccountTransactionsResponseV3Builder.HasMoreTransactions, GetAccountTransactionsResponseV3Builder.AvailableBalance, GetAccountTransactionsResponseV3Builder.PendingBalance, GetAccountTransactionsResponseV3Builder.Success, GetAccountTransactionsResponseV3Builder.Errors);
    setBuilder(GetAccountTransactionsResponseV3Builder);
  }

  /**
   * Parcel Constructor. This constructor shouldn't be called directly. This constructor is used internally to instantiate a
   * {@link GetAccountTransactionsResponseV3} object when un-parceling.
   *
   * @param in The parcel containing the data elements to convert to GetAccountTransactionsResponseV3 Object
   */
  public GetAccountTransactionsResponseV3(Parcel in) {
    // Read CompletedTransactions into member
    byte listFlagCompletedTransactions = in.readByte();
    // A list flag of exactly 1 means readList follows. Any other value gives a null list and
    // consumes only the flag byte. Lists read here are plain ArrayLists that skip immutableCopyOf.
    if (listFlagCompletedTransactions != 1) {
      CompletedTransactions = null;
    } else {
      CompletedTransactions = new ArrayList<AccountTransactionV3 >();
      in.readList(CompletedTransactions, AccountTransactionV3 .class.getClassLoader());
    }
    // Read ActiveTransactions into member
    byte listFlagActiveTransactions = in.readByte();
    if (listFlagActiveTransactions != 1) {
      ActiveTransactions = null;
    } else {
      ActiveTransactions = new ArrayList<AccountTransactionV3 >();
      in.readList(ActiveTransactions, AccountTransactionV3 .class.getClassLoader());
    }
    // Read CurrentOffset into member
    if (in.readByte() == 0) {
      // A 0 marker means null, and no int follows. Any other marker is followed by a 4-byte int,
      // so a marker without its int shifts every later read.
      CurrentOffset = null;
    } else {
      CurrentOffset = in.readInt();
    }

    // Read LastTransactionTimeStamp into member
    if (in.readByte() == 0) {
      // Same marker scheme as CurrentOffset, but a present value is an 8-byte long.
      LastTransactionTimeStamp = null;
    } else {
      LastTransactionTimeStamp = in.readLong();
    }

    // Read HasMoreTransactions into member
    byte bHasMoreTransactions = in.readByte();
    // Boolean byte: 2 means null, 0 means false, and any other value means true. This matches the
    // 2/1/0 that writeToParcel writes.
    HasMoreTransactions = (bHasMoreTransactions == 2) ? null : bHasMoreTransactions != 0;
    // Read AvailableBalance into member
    AvailableBalance = (Decimal )in.readValue(Decimal.class.getClassLoader());
    // Read PendingBalance into member
    PendingBalance = (Decimal )in.readValue(Decimal.class.getClassLoader());
    // Read Success into member
    byte bSuccess = in.readByte();
    // Same three-state byte as HasMoreTransactions.
    Success = (bSuccess == 2) ? null : bSuccess != 0;
    byte listFlagErrors = in.readByte();
    // Only a flag of exactly 1 reads an Errors list. Otherwise Errors stays null.
    if (listFlagErrors != 1) {
      Errors = null;
    } else {
      Errors = new ArrayList<Error >();
      in.readList(Errors, Error .class.getClassLoader());
    }
  }

  /**
   * Describe all the kinds of special objects contained in this Parcelable's marshaled representation. This object has no special objects,
   * which means that the return value of this method is a <b><em>bitmask</em></b> with every bit set to zero.
   *
   * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
   */
  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  /**
   * Flattens a GetAccountTransactionsResponseV3 Object and all of it's contents into a parcel.
   * Does NOT close the parcel when done.
   *
   * @param dest The parcel into which you want to write the GetAccountTransactionsResponseV3 object data
   * @param flags Additional flags about how the object should be written
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Check if there are CompletedTransactions values to write or not
    if (CompletedTransactions == null) {
      // There are no CompletedTransactions values so null marker is written
      dest.writeByte((byte)(0));
    } else {
      // There are CompletedTransactions values so non-null marker is written
      dest.writeByte((byte)(1));
      // Write individual items - can not be null as already checked
      dest.writeList(CompletedTransactions);
    }
    // Check if there are ActiveTransactions values to write or not
    if (ActiveTransactions == null) {
      // There are no ActiveTransactions values so null marker is written
      dest.writeByte((byte)(0));
    } else {
      // There are ActiveTransactions values so non-null marker is written
      dest.writeByte((byte)(1));
      // Write individual items - can not be null as already checked
      dest.writeList(ActiveTransactions);
    }
    // Check if CurrentOffset value exists or not
    if (CurrentOffset == null) {
      // CurrentOffset member is not set so null marker is written
      dest.writeByte((byte)(0));
    } else {
      // CurrentOffset member is set so non-null marker is written
      dest.writeByte((byte)(1));
      // Write individual item - can not be null as already checked
      dest.writeInt(CurrentOffset);
    }
    // Check if LastTransactionTimeStamp value exists or not
    if (LastTransactionTimeStamp == null) {
      // LastTransactionTimeStamp member is not set so null marker is written
      dest.writeByte((byte)(0));
    } else {
      // LastTransactionTimeStamp member is set so non-null marker is written
      dest.writeByte((byte)(1));
      // Write individual item - can not be null as already checked
      dest.writeLong(LastTransactionTimeStamp);
    }
    // Write HasMoreTransactions from member into parcel
    dest.writeByte((byte )(HasMoreTransactions == null ? 2 : HasMoreTransactions ? 1 : 0));
    // Write AvailableBalance from member into parcel
    dest.writeValue(AvailableBalance);
    // Write PendingBalance from member into parcel
    dest.writeValue(PendingBalance);
    // Write Success from member into parcel
    dest.writeByte((byte )(Success == null ? 2 : Success ? 1 : 0));
    // Check if there are Errors values to write or not
    if (Errors == null) {
      // There are no Errors values so null marker is written
      dest.writeByte((byte)(0));
    } else {
      // There are Errors values so non-null marker is written
      dest.writeByte((byte)(1));
      // Write individual items - can not be null as already checked
      dest.writeList(Errors);
    }
  }

  /**
   * Compares this GetAccountTransactionsResponseV3 object to another to determine if the two are identical.
   *
   * @param obj Object to compare against
   * @return Returns true if they are identical, otherwise returns false
   */
  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
        return true;
    }

    if (!(obj instanceof GetAccountTransactionsResponseV3)) {
      return false;
    }

    GetAccountTransactionsResponseV3 that = (GetAccountTransactionsResponseV3) obj;

    // The instanceof check also rejects null. All nine fields must match through the inherited
    // equals helper, and evaluation stops at the first mismatch.
    return equals(CompletedTransactions, that.CompletedTransactions) && equals(ActiveTransactions, that.ActiveTransactions) && equals(CurrentOffset, that.CurrentOffset) && equals(LastTransactionTimeStamp, that.LastTransactionTimeStamp) && equals(HasMoreTransactions, that.HasMoreTransactions) && equals(AvailableBalance, that.AvailableBalance) && equals(PendingBalance, that.PendingBalance) && equals(Success, that.Success) && equals(Errors, that.Errors);

  }

  /**
   * Compute a hash code value for this GetAccountTransactionsResponseV3 object.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {

    // The value is cached in the inherited hashCode field, with 0 meaning not computed. A true
    // hash of 0 is recomputed on every call.
    int result = hashCode;

    if (result == 0) {

        // Null lists add 1 and null scalars add 0. With all fields null the value climbs 1, 38,
        // 1406, 52022, 1924814, 71218118, then wraps past Integer.MAX_VALUE at PendingBalance
        // (71218118*37 = 2635070366).
        result = CompletedTransactions != null ? CompletedTransactions.hashCode() : 1;
        result = result * 37 + (ActiveTransactions != null ? ActiveTransactions.hashCode() : 1);
        result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
        result = result * 37 + (LastTransactionTimeStamp != null ? LastTransactionTimeStamp.hashCode() : 0);
        result = result * 37 + (HasMoreTransactions != null ? HasMoreTransactions.hashCode() : 0);
        result = result * 37 + (AvailableBalance != null ? AvailableBalance.hashCode() : 0);
        result = result * 37 + (PendingBalance != null ? PendingBalance.hashCode() : 0);
        result = result * 37 + (Success != null ? Success.hashCode() : 0);
        result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
        hashCode = result;
    }

    return result;
  }

  /**
   * @return The completed transactions on the account.
   */
  public List<AccountTransactionV3> getCompletedTransactions() {
    // Returns a fresh list on each call, so changes to it never reach this message. A null
    // CompletedTransactions, as a parcel flag other than 1 produces, makes the loop throw
    // NullPointerException.
    List<AccountTransactionV3> ret = new ArrayList<AccountTransactionV3>();
    for (AccountTransactionV3 entry : CompletedTransactions) {
      ret.add(entry);
    }
    return ret;
  }

  /**
   * @return The transactions in progress on the account.
   */
  public List<AccountTransactionV3> getActiveTransactions() {
    // Fresh list per call. A null ActiveTransactions throws NullPointerException in the loop.
    List<AccountTransactionV3> ret = new ArrayList<AccountTransactionV3>();
    for (AccountTransactionV3 entry : ActiveTransactions) {
      ret.add(entry);
    }
    return ret;
  }

  /**
   * @return The current offset for paging purposes.
   */
  public int getCurrentOffset() {
    // A null CurrentOffset is reported as DEFAULT_CURRENTOFFSET.
    return CurrentOffset == null ? DEFAULT_CURRENTOFFSET : CurrentOffset;
  }

  /**
   * @return The last transaction timestamp.
   */
  public long getLastTransactionTimeStamp() {
    // A null LastTransactionTimeStamp is reported as DEFAULT_LASTTRANSACTIONTIMESTAMP.
    return LastTransactionTimeStamp == null ? DEFAULT_LASTTRANSACTIONTIMESTAMP : LastTransactionTimeStamp;
  }

  /**
   * @return Flag indicating additional transactions remain on the account to be collected.
   */
  public boolean isHasMoreTransactions() {
    // A null flag is reported as false.
    return HasMoreTransactions == null ? false : HasMoreTransactions;
  }

  /**
   * @return The available funds balance associated with the account.
   */
  public Decimal getAvailableBalance() {
    return AvailableBalance;
  }

  /**
   * @return The pending funds balance associated with the account.
   */
  public Decimal getPendingBalance() {
    return PendingBalance;
  }

  /**
   * @return Success indicator.
   */
  public boolean isSuccess() {
    // Like isHasMoreTransactions, a null Success is reported as DEFAULT_SUCCESS.
    return Success == null ? DEFAULT_SUCCESS : Success;
  }

  /**
   * @return The list of errors encountered during processing.
   */
  public List<Error> getWireErrors() {
    return Errors;
  }

  /**
   * Creator used to instantiate {@link GetAccountTransactionsResponseV3} objects and arrays when un-parceling.
   */
  public static final Parcelable.Creator<GetAccountTransactionsResponseV3> CREATOR = new Parcelable.Creator<GetAccountTransactionsResponseV3>() {

    /**
     * Creates a new instance (or subclass) of {@link GetAccountTransactionsResponseV3} from {@code in}.
     * @param in A Parcel to read the object information from.
     * @return Returns a new GetAccountTransactionsResponseV3 instance.
     */
    @Override public GetAccountTransactionsResponseV3 createFromParcel(Parcel in) {
      return new GetAccountTransactionsResponseV3(in);
    }

    /**
     * Creates a new array of the {@link GetAccountTransactionsResponseV3} class.
     * @param size Specified array size.
     * @return Returns an empty array of specified size, with all elements null.
     */
    @Override public GetAccountTransactionsResponseV3[] newArray(int size) {
      return new GetAccountTransactionsResponseV3[size];
    }
  };

  @Override
  public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
  {
    // Always null for this message. The errors it carries are reached through getWireErrors.
    return null;
  }
}
