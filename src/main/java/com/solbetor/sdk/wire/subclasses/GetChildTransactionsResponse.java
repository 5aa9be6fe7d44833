package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wire message for the child transactions response that can also be
 * written to a Parcel.
 */
public final class GetChildTransactionsResponse extends Message implements Parcelable
{

  /**
   * Android looks this field up by name when it unparcels, so it must stay public, static and
   * named CREATOR.
   */
  public static final Parcelable.Creator<GetChildTransactionsResponse> CREATOR = new Parcelable.Creator<GetChildTransactionsResponse>()
  {

    @Override
    public GetChildTransactionsResponse createFromParcel(Parcel in)
    {
      return new GetChildTransactionsResponse(in);
    }

    @Override
    public GetChildTransactionsResponse[] newArray(int size)
    {
      return new GetChildTransactionsResponse[size];
    }
  };
  public static final List<CompletedTransaction> DEFAULT_COMPLETEDTRANSACTIONS = Collections.emptyList();
  public static final List<PendingTransaction> DEFAULT_PENDINGTRANSACTIONS = Collections.emptyList();
  public static final Boolean DEFAULT_SUCCESS = false;
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
  /**
   * Tag numbers, not field order or names, identify each field on the wire. Changing a tag breaks
   * decoding of existing payloads.
   */
  @ProtoField(tag = 1, messageType = CompletedTransaction.class,
          label = Message.Label.REPEATED)
  public final List<CompletedTransaction> CompletedTransactions;
  @ProtoField(tag = 2, messageType = PendingTransaction.class,
          label = Message.Label.REPEATED)
  public final List<PendingTransaction> PendingTransactions;
  @ProtoField(tag = 3,
          type = Message.Datatype.BOOL)
  public final Boolean Success;
  @ProtoField(tag = 4, messageType = Error.class,
          label = Message.Label.REPEATED)
  public final List<Error> Errors;

  /**
   * Create a parcelable list object from the input parcel object
   *
   * @param in
   *         Parcelable object with data written to
   **/
  public GetChildTransactionsResponse(Parcel in)
  {
    // Reads must follow writeToParcel exactly: completed list, pending list, success byte, then
    // error list. A marker of 1 means a list follows; any other value means null.
    if (in.readByte() == 1)
    {
      this.CompletedTransactions = new ArrayList<CompletedTransaction>();
      in.readList(this.CompletedTransactions, CompletedTransaction.class
              .getClassLoader());
    }
    else
    {
      this.CompletedTransactions = null;
    }

    if (in.readByte() == 1)
    {
      // Lists read here are mutable ArrayLists, unlike the immutable copies made by the field
      // constructor.
      this.PendingTransactions = new ArrayList<>();
      in.readList(this.PendingTransactions, PendingTransaction.class
              .getClassLoader());
    }
    else
    {
      this.PendingTransactions = null;
    }

    // Tri-state byte: 2 is null, 0 is false and any other value is true. This must match the byte
    // written in writeToParcel.
    byte SuccessVal = in.readByte();
    this.Success =
            (SuccessVal == 2) ? null : SuccessVal != 0;

    if (in.readByte() == 1)
    {

      this.Errors = new ArrayList<>();
      in.readList(this.Errors, Error.class
              .getClassLoader());
    }
    else
    {
      this.Errors = null;
    }
  }

  /**
   * Creates the response from its field values.
   *
   * @param completedTransactions List of completed transactions
   * @param pendingTransactions List of pending transactions
   * @param success Boolean on whether request was successful
   * @param errors List of Error Objects
   */
  public GetChildTransactionsResponse(List<CompletedTransaction> completedTransactions, List<PendingTransaction> pendingTransactions, Boolean success, List<Error> errors)
  {
    // immutableCopyOf keeps later changes to the caller's lists out of this message.
    this.CompletedTransactions = immutableCopyOf(completedTransactions);
    this.PendingTransactions = immutableCopyOf(pendingTransactions);
    this.Success = success;
    this.Errors = immutableCopyOf(errors);
  }

  /**
   * Creates the response from the values held by a builder.
   *
   * @param builder message builder object
   */
  private GetChildTransactionsResponse(Builder builder)
  {
    this(builder.CompletedTransactions, builder.PendingTransactions, builder.Success, builder.Errors);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
    { return true; }
    if (!(other instanceof GetChildTransactionsResponse))
    { return false; }
    GetChildTransactionsResponse o = (GetChildTransactionsResponse) other;
    return equals(CompletedTransactions, o.CompletedTransactions) && equals(PendingTransactions, o.PendingTransactions) && equals(Success, o.Success) && equals(Errors, o.Errors);
  }

  @Override
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A hash that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0)
    {
      // A null list contributes 1, the same as an empty list's hashCode, so null and empty lists
      // hash alike.
      result = (CompletedTransactions != null ? CompletedTransactions.hashCode() : 1);
      result = result * 37 + (PendingTransactions != null ? PendingTransactions.hashCode() : 1);
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Writes the fields to the parcel, preceded by a marker byte for
   * the fields that may be null.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The order here must match the Parcel constructor. Changing one without the other misreads
    // every later field.
    if (this.CompletedTransactions == null)
    {
      parcel.writeByte((byte) 0);
    }
    else
    {
      parcel.writeByte((byte) 1);
      parcel.writeList(CompletedTransactions);
    }

    if (this.PendingTransactions == null)
    {
      parcel.writeByte((byte) 0);
    }
    else
    {
      parcel.writeByte((byte) 1);
      parcel.writeList(PendingTransactions);
    }

    // Writes 2 for null, so Success keeps all three states in one byte.
    if (this.Success == null)
    { parcel.writeByte((byte) (2)); }
    else
    {
      parcel.writeByte((byte) (Success ? 1 : 0));
    }

    if (this.Errors == null)
    {
      parcel.writeByte((byte) 0);
    }
    else
    {
      parcel.writeByte((byte) 1);
      parcel.writeList(Errors);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Builds the GetChildTransactionsResponse object.
   */
  public static final class Builder extends Message.Builder<GetChildTransactionsResponse>
  {
    public List<CompletedTransaction> CompletedTransactions;
    public List<PendingTransaction> PendingTransactions;
    public Boolean Success;
    public List<Error> Errors;

    /**
     * A null message leaves every field null, the same as the empty builder.
     */
    public Builder(GetChildTransactionsResponse message)
    {
      super(message);
      if (message == null)
      { return; }
      // copyOf gives the builder its own lists, so editing them does not change the source
      // message.
      this.CompletedTransactions = copyOf(message.CompletedTransactions);
      this.PendingTransactions = copyOf(message.PendingTransactions);
      this.Success = message.Success;
      this.Errors = copyOf(message.Errors);
    }

    /**
     * Creates an empty builder.
     */
    public Builder()
    {
      super();
    }

    /**
     * Sets the completed transactions.
     *
     * @param CompletedTransactions list of completed transactions
     * @return this builder
     */
    public GetChildTransactionsResponse.Builder CompletedTransactions(List<CompletedTransaction> CompletedTransactions)
    {
      // The list setters go through checkForNulls, while Success is stored as given, including
      // null.
      this.CompletedTransactions = checkForNulls(CompletedTransactions);
      return this;
    }

    /**
     * Sets the pending transactions.
     *
     * @param PendingTransactions list of pending transactions
     * @return this builder
     */
    public GetChildTransactionsResponse.Builder PendingTransactions(List<PendingTransaction> PendingTransactions)
    {
      this.PendingTransactions = checkForNulls(PendingTransactions);
      return this;
    }

    /**
     * Sets whether the request succeeded.
     *
     * @param Success boolean method of success
     * @return this builder
     */
    public GetChildTransactionsResponse.Builder Success(Boolean Success)
    {
      this.Success = Success;
      return this;
    }

    /**
     * Sets the errors.
     *
     * @param Errors list of errors
     * @return this builder
     */
    public GetChildTransactionsResponse.Builder Errors(List<Error> Errors)
    {
      this.Errors = checkForNulls(Errors);
      return this;
    }

    /**
     * Builds the response.
     *
     * @return the built response
     */
    @Override
    public GetChildTransactionsResponse build()
    {
      return new GetChildTransactionsResponse(this);
    }
  }
}
