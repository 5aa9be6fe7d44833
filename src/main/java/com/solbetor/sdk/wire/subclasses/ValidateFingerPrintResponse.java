/*
 * Holds the reply to a fingerprint validation call as an immutable Wire protobuf message: a full
 * auth token string, a Result string and a list of ErrorInfo entries frozen with immutableCopyOf.
 * It can be built with the Builder or the three-argument constructor, or rebuilt from an Android
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must agree on the sequence:
 * token, Result, list flag, then list. Viewed as a ServeResponseMessage, it reports errors only
 * through getErrorInfo, and getWireErrors returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValidateFingerPrintResponse extends ServeResponseMessage implements Parcelable {

    public static final Parcelable.Creator<ValidateFingerPrintResponse> CREATOR = new Parcelable.Creator<ValidateFingerPrintResponse>() {

      @Override
      public ValidateFingerPrintResponse createFromParcel(Parcel parcel) {
        return new ValidateFingerPrintResponse(parcel);
      }

      @Override
      public ValidateFingerPrintResponse[] newArray(int size) {
        return new ValidateFingerPrintResponse[size];
      }
    };

    /**
     * These are Wire defaults; fields left unset in the builder are not filled from these
     * constants here.
     */
    public static final String DEFAULT_FULLAUTHTOKEN = "";

    public static final String DEFAULT_RESULT = "";

    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    /**
     * Full auth token
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String FullAuthToken;

    /**
     * Validation result
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String Result;

    /**
     * Error information
     */
    @ProtoField(tag = 3, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
    public final List<ErrorInfo> ErrorInfo;

    /**
     * Runs the public constructor, so ErrorInfo is frozen, then setBuilder passes the builder to
     * the Wire base.
     */
    private ValidateFingerPrintResponse(Builder builder) {
      this(builder.FullAuthToken, builder.Result, builder.ErrorInfo);
      setBuilder(builder);
    }

    /**
     * This response has no Error list, so the wire-errors accessor gives null and callers use
     * getErrorInfo.
     */
    @Override
    public List<Error> getWireErrors() {
      return null;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
      return ErrorInfo;
    }

    public ValidateFingerPrintResponse(String FullAuthToken, String Result, List<ErrorInfo> ErrorInfo) {
      this.FullAuthToken = FullAuthToken;
      this.Result = Result;
      this.ErrorInfo = immutableCopyOf(ErrorInfo);
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ValidateFingerPrintResponse)) return false;
    ValidateFingerPrintResponse other = (ValidateFingerPrintResponse) o;
    return equals(FullAuthToken, other.FullAuthToken)
        && equals(Result, other.Result)
        && equals(ErrorInfo, other.ErrorInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not computed; null strings add 0 and a null list adds 1.
    // Example: token null, Result "ok" (3548), no list gives (0 * 37 + 3548) * 37 + 1 = 131277.
    int result = hashCode;
    if (result == 0) {
      result = FullAuthToken != null ? FullAuthToken.hashCode() : 0;
      result = result * 37 + (Result != null ? Result.hashCode() : 0);
      result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ValidateFingerPrintResponse> {

    public String FullAuthToken;

    public String Result;

    public List<ErrorInfo> ErrorInfo;

    public Builder() {
    }

    /**
     * A null message gives an empty builder; otherwise both strings are taken as they are, and
     * copyOf gives the builder its own list.
     */
    public Builder(ValidateFingerPrintResponse message) {
      super(message);
      if (message == null) return;
      this.FullAuthToken = message.FullAuthToken;
      this.Result = message.Result;
      this.ErrorInfo = copyOf(message.ErrorInfo);
    }

    /**
     * Full auth token
     */
    public Builder FullAuthToken(String FullAuthToken) {
      this.FullAuthToken = FullAuthToken;
      return this;
    }

    /**
     * Error information
     */
    public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
      // checkForNulls rejects lists holding null elements.
      this.ErrorInfo = checkForNulls(ErrorInfo);
      return this;
    }

    /**
     * Validation result
     */
    public Builder Result(String Result) {
      this.Result = Result;
      return this;
    }

    @Override
    public ValidateFingerPrintResponse build() {
      return new ValidateFingerPrintResponse(this);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString handles null for both strings and readString gives null back, so only the list
    // needs a presence byte.
    dest.writeString(this.FullAuthToken);
    dest.writeString(this.Result);
    // 0 marks a null list; 1 is followed by writeList data.
    if (this.ErrorInfo == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeList(this.ErrorInfo);
    }
  }

  public ValidateFingerPrintResponse(Parcel parcel) {
    // Reads follow the write order; reading Result before FullAuthToken would silently swap the
    // two strings.
    this.FullAuthToken = parcel.readString();
    this.Result = parcel.readString();
    // Only a flag of 1 reads a list, into a new ArrayList using the ErrorInfo class loader.
    if (parcel.readByte() == 1) {
      List<ErrorInfo> errorinfo = new ArrayList<ErrorInfo>();
      parcel.readList(errorinfo, ErrorInfo.class.getClassLoader());
      this.ErrorInfo = errorinfo;
    } else {
      this.ErrorInfo = null;
    }
  }
}
