package com.solbetor.sdk.wire.subclasses;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Errors for this response are reported only through ErrorInfo; getWireErrors always returns null.
 */
public final class AcceptNegotiationResponse extends ServeResponseMessage
    implements Parcelable {

  /**
   * These defaults are not applied by the constructor; unset fields stay null.
   */
  public static final String DEFAULT_RESULT = "";
  public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
  public static final String DEFAULT_REFERENCECODE = "";

  /**
   * .NET type string
   *
   * <p>Returns status message
   */
  @ProtoField(tag = 1, type = STRING)
  public final String Result;
  /**
   * List of errors which may contain one or more error items. In case of an exception, most likely,
   * it will be a single Error element with UnhandledException type.<br>
   * <br>
   * .NET type Error[]
   *
   * <p>Represents errors
   */
  @ProtoField(tag = 2, messageType = ErrorInfo.class, label = REPEATED)
  public final List<ErrorInfo> ErrorInfo;

  /**
   * .NET type string
   *
   * <p>Use this code to track this request and associated transactions
   */
  @ProtoField(tag = 3, type = STRING)
  public final String ReferenceCode;
  /**
   * .NET type AccountDetailsV2
   *
   * <p>Represents a whole account information
   */
  @ProtoField(tag = 4)
  public final AccountDetailsV2 AccountDetails;

  /**
   * Parcelable requires this public static CREATOR; the framework uses it to rebuild the response
   * from a parcel.
   */
  @SuppressWarnings("WeakerAccess")
  public static final Creator<AcceptNegotiationResponse> CREATOR =
      new Creator<AcceptNegotiationResponse>() {
        @Override
        public AcceptNegotiationResponse createFromParcel(Parcel source) {
          return new AcceptNegotiationResponse(source);
        }

        @Override
        public AcceptNegotiationResponse[] newArray(int size) {
          return new AcceptNegotiationResponse[size];
        }
      };

  private AcceptNegotiationResponse(Builder builder) {
    this(
        builder.Result,
        builder.ErrorInfo,
        builder.ReferenceCode,
        builder.AccountDetails);
    // setBuilder runs after the fields are assigned so the builder's unknown fields reach the
    // message.
    setBuilder(builder);
  }

  public AcceptNegotiationResponse(
      String Result,
      List<ErrorInfo> ErrorInfo,
      String ReferenceCode,
      AccountDetailsV2 AccountDetails) {
    this.Result = Result;
    // The Parcel constructor fills ErrorInfo directly, as an ArrayList or null, so the two paths
    // do not leave this field in the same form.
    this.ErrorInfo = immutableCopyOf(ErrorInfo);
    this.ReferenceCode = ReferenceCode;
    this.AccountDetails = AccountDetails;
  }

  public static final class Builder extends Message.Builder<AcceptNegotiationResponse> {

    public String Result;
    public List<ErrorInfo> ErrorInfo;
    public String ReferenceCode;
    public AccountDetailsV2 AccountDetails;

    public Builder() {}

    public Builder(AcceptNegotiationResponse message) {
      super(message);
      if (message == null) return;
      this.Result = message.Result;
      this.ErrorInfo = copyOf(message.ErrorInfo);
      this.ReferenceCode = message.ReferenceCode;
      this.AccountDetails = message.AccountDetails;
    }

    /**
     * .NET type AccountDetailsV2
     *
     * <p>Represents a whole account information
     */
    public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
      this.AccountDetails = AccountDetails;
      return this;
    }

    /**
     * List of errors which may contain one or more error items. In case of an exception, most
     * likely, it will be a single Error element with UnhandledException type.<br>
     * <br>
     * .NET type Error[]
     *
     * <p>Represents errors
     */
    public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
      this.ErrorInfo = checkForNulls(ErrorInfo);
      return this;
    }

    /**
     * .NET type string
     *
     * <p>Use this code to track this request and associated transactions
     */
    public Builder ReferenceCode(String ReferenceCode) {
      this.ReferenceCode = ReferenceCode;
      return this;
    }

    /**
     * .NET type string
     *
     * <p>Returns status message
     */
    public Builder Result(String Result) {
      this.Result = Result;
      return this;
    }

    @Override
    public AcceptNegotiationResponse build() {
      return new AcceptNegotiationResponse(this);
    }
  }

  @Override
  public List<Error> getWireErrors() {
    // Callers must read errors through getErrorInfo and null-check this result.
    return null;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    return this.ErrorInfo;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AcceptNegotiationResponse)) return false;
    AcceptNegotiationResponse o = (AcceptNegotiationResponse) other;
    return equals(Result, o.Result)
        && equals(ErrorInfo, o.ErrorInfo)
        && equals(ReferenceCode, o.ReferenceCode)
        && equals(AccountDetails, o.AccountDetails);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = Result != null ? Result.hashCode() : 0;
      // A null list hashes as 1, other null fields as 0. Example: all four fields null gives ((0 *
      // 37 + 1) * 37 + 0) * 37 + 0 = 1369.
      result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
      result = result * 37 + (ReferenceCode != null ? ReferenceCode.hashCode() : 0);
      result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the Parcel constructor exactly. A presence byte, 0 or 1, keeps a
   * null ErrorInfo distinct from an empty one. Unknown fields are not written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.Result);
    if (this.ErrorInfo == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeList(this.ErrorInfo);
    }
    dest.writeString(this.ReferenceCode);
    // writeValue needs AccountDetailsV2 to be a type Parcel can write; the reading side casts the
    // result back to AccountDetailsV2.
    dest.writeValue(this.AccountDetails);
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public AcceptNegotiationResponse(Parcel in) {
    this.Result = in.readString();
    // Only a presence byte of exactly 1 reads a list; any other value leaves ErrorInfo null.
    if (in.readByte() == 1) {
      this.ErrorInfo = new ArrayList<>();
      in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
    } else {
      this.ErrorInfo = null;
    }
    this.ReferenceCode = in.readString();
    this.AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
  }
}
