package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wire message for the account details response, also passed between Android components as a
 * Parcelable. The parcel holds AccountDetails, then a Success byte, then an Errors flag byte and
 * list. The Parcel constructor must read them in exactly the order writeToParcel writes them.
 */
@SuppressWarnings("unused")
public final class GetAccountDetailsResponse extends ServeResponseMessage implements Parcelable {

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 1) public final AccountDetailsV2 AccountDetails;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 2, type = Message.Datatype.BOOL) public final Boolean Success;

  /**
   * <br>Required: NO<br>
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = Error.class) public final List<Error> Errors;

  /**
   * Default value for the {@code #Success} member variable.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  /**
   * Default value for the {@code #Errors} member variable.
   */
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * Builder object for GetAccountDetailsResponse
   */
  public static final class Builder extends Message.Builder<GetAccountDetailsResponse> {

    public AccountDetailsV2 AccountDetails;
    public List<Error> Errors;
    public Boolean Success;

    public Builder() {}

    /**
     * The account details
     */
    public Builder AccountDetails(AccountDetailsV2 localValue) {
      AccountDetails = localValue;
      return this;
    }

    /**
     * The list of errors encountered during processing
     */
    public Builder Errors(List<Error> localValue) {
      // The list passes through checkForNulls before it is stored.
      Errors = checkForNulls(localValue);
      return this;
    }

    /**
     * Success indicator
     */
    public Builder Success(Boolean localValue) {
      Success = localValue;
      return this;
    }

    /**
     * Starts a builder from an existing message so a changed copy can be built. A null message
     * leaves every field null.
     */
    public Builder(GetAccountDetailsResponse message) {
      super(message);
      // super(message) has already run by this point, so this check only skips the field copies.
      if (message == null) return;
      AccountDetails = message.AccountDetails;
      Success = message.Success;
      Errors = copyOf(message.Errors);
    }

    public GetAccountDetailsResponse build() {
      return new GetAccountDetailsResponse(this);
    }
  }

  /**
   * Constructs a {@link GetAccountDetailsResponse} object with the passed values for the member variables.
   *
   * @param AccountDetails The account details
   * @param Errors The list of errors encountered during processing
   * @param Success Success indicator
   */
  public GetAccountDetailsResponse(AccountDetailsV2 AccountDetails, Boolean Success, List<Error> Errors) {

    this.AccountDetails = AccountDetails;
    this.Success = Success;

    this.Errors = immutableCopyOf(Errors);

  }

  /**
   * Constructs a {@link GetAccountDetailsResponse} object from the values held by the passed builder.
   *
   * @param GetAccountDetailsResponseBuilder The builder to pull the values from
   */
  private GetAccountDetailsResponse(Builder GetAccountDetailsResponseBuilder) {
    // Only build() reaches this constructor. Values go through the public constructor first, and
    // then the builder is handed to setBuilder.
    this(GetAccountDetailsResponseBuilder.AccountDetails, GetAccountDetailsResponseBuilder.Success, GetAccountDetailsResponseBuilder.Errors);
    setBuilder(GetAccountDetailsResponseBuilder);
  }

  /**
   * Parcel Constructor. This constructor shouldn't be called directly. This constructor is used internally to instantiate a
   * {@link GetAccountDetailsResponse} object when un-parceling.
   *
   * @param in The parcel containing the data elements to convert to GetAccountDetailsResponse Object
   */
  public GetAccountDetailsResponse(Parcel in) {
    // Read AccountDetails into member
    AccountDetails = (AccountDetailsV2 )in.readValue(AccountDetailsV2.class.getClassLoader());
    // Read Success into member
    byte bSuccess = in.readByte();
    // Success takes one byte: 2 means null, 0 means false, and any other value means true. This
    // matches the 2/1/0 that writeToParcel writes.
    Success = (bSuccess == 2) ? null : bSuccess != 0;
    byte listFlagErrors = in.readByte();
    // Only a flag of exactly 1 means a list follows. Any other value leaves Errors null and reads
    // nothing more. This path stores a plain ArrayList without going through immutableCopyOf.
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
   * Flattens a GetAccountDetailsResponse Object and all of it's contents into a parcel.
   * Does NOT close the parcel when done.
   *
   * @param dest The parcel into which you want to write the GetAccountDetailsResponse object data
   * @param flags Additional flags about how the object should be written
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write AccountDetails from member into parcel
    dest.writeValue(AccountDetails);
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
   * Compares this GetAccountDetailsResponse object to another to determine if the two are identical.
   *
   * @param obj Object to compare against
   * @return Returns true if they are identical, otherwise returns false
   */
  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
        return true;
    }

    if (!(obj instanceof GetAccountDetailsResponse)) {
      return false;
    }

    GetAccountDetailsResponse that = (GetAccountDetailsResponse) obj;

    // The instanceof check also rejects null. The fields are then compared pairwise with the
    // inherited equals helper.
    return equals(AccountDetails, that.AccountDetails) && equals(Success, that.Success) && equals(Errors, that.Errors);

  }

  /**
   * Compute a hash code value for this GetAccountDetailsResponse object.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {

    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;

    if (result == 0) {

        result = AccountDetails != null ? AccountDetails.hashCode() : 0;
        result = result * 37 + (Success != null ? Success.hashCode() : 0);
        // A null Errors list adds 1, not 0. With every field null the result goes 0, then 0*37+0 =
        // 0, then 0*37+1 = 1.
        result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
        hashCode = result;
    }

    return result;
  }

  /**
   * @return The account details
   */
  public AccountDetailsV2 getAccountDetails() {
    return AccountDetails;
  }

  /**
   * @return The list of errors encountered during processing
   */
  public List<Error> getWireErrors() {
    return Errors;
  }

  /**
   * @return Success indicator
   */
  public Boolean getSuccess() {
    return Success;
  }

  /**
   * Creator used to instantiate {@link GetAccountDetailsResponse} objects and arrays when un-parceling.
   */
  public static final Parcelable.Creator<GetAccountDetailsResponse> CREATOR = new Parcelable.Creator<GetAccountDetailsResponse>() {

    /**
     * Creates a new instance (or subclass) of {@link GetAccountDetailsResponse} from {@code in}.
     * @param in A Parcel to read the object information from.
     * @return Returns a new GetAccountDetailsResponse instance.
     */
    @Override public GetAccountDetailsResponse createFromParcel(Parcel in) {
      return new GetAccountDetailsResponse(in);
    }

    /**
     * Creates a new array of the {@link GetAccountDetailsResponse} class.
     * @param size Specified array size.
     * @return Returns an empty array of specified size, with all elements null.
     */
    @Override public GetAccountDetailsResponse[] newArray(int size) {
      return new GetAccountDetailsResponse[size];
    }
  };

  @Override
  public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
  {
    // Always null for this message. The errors it carries are reached through getWireErrors.
    return null;
  }
}
