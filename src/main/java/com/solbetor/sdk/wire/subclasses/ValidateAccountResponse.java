/*
 * Carries the result of an account validation call as an immutable Wire protobuf message: a Result
 * string plus a list of ErrorInfo entries frozen through immutableCopyOf. Messages come from the
 * Builder, from the two-argument constructor, or from an Android Parcel via CREATOR. writeToParcel
 * and the Parcel constructor must write and read the same sequence of values. Through
 * ServeResponseMessage it exposes errors only via getErrorInfo, while getWireErrors is null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValidateAccountResponse extends ServeResponseMessage implements Parcelable {

    public static final Parcelable.Creator<ValidateAccountResponse> CREATOR = new Parcelable.Creator<ValidateAccountResponse>() {

      @Override
      public ValidateAccountResponse createFromParcel(Parcel parcel) {
        return new ValidateAccountResponse(parcel);
      }

      @Override
      public ValidateAccountResponse[] newArray(int size) {
        return new ValidateAccountResponse[size];
      }
    };

    public static final long serialVersionUID = 879873909L;

    public static final String DEFAULT_RESULT = "";

    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    /**
     * Validation result
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Result;

    /**
     * Error information
     */
    @ProtoField(tag = 2, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
    public final List<ErrorInfo> ErrorInfo;

    /**
     * Copies the builder's values through the public constructor, so the list is frozen there,
     * then passes the builder to the Wire base with setBuilder.
     */
    private ValidateAccountResponse(Builder builder) {
      this(builder.Result, builder.ErrorInfo);
      setBuilder(builder);
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
      return ErrorInfo;
    }

    /**
     * This response has no Error list, so callers must read its errors through getErrorInfo
     * instead.
     */
    @Override
    public List<Error> getWireErrors() {
      return null;
    }

    public ValidateAccountResponse(String Result, List<ErrorInfo> ErrorInfo) {
      this.Result = Result;
      this.ErrorInfo = immutableCopyOf(ErrorInfo);
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ValidateAccountResponse)) return false;
    ValidateAccountResponse other = (ValidateAccountResponse) o;
    return equals(Result, other.Result)
        && equals(ErrorInfo, other.ErrorInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed; a null ErrorInfo
    // adds 1, the same as an empty list. Example: Result "ok" (hash 3548) with no ErrorInfo gives
    // 3548 * 37 + 1 = 131277.
    int result = hashCode;
    if (result == 0) {
      result = Result != null ? Result.hashCode() : 0;
      result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ValidateAccountResponse> {

    public String Result;

    public List<ErrorInfo> ErrorInfo;

    public Builder() {
    }

    /**
     * A null message yields an empty builder; otherwise copyOf gives the builder its own ErrorInfo
     * list.
     */
    public Builder(ValidateAccountResponse message) {
      super(message);
      if (message == null) return;
      this.Result = message.Result;
      this.ErrorInfo = copyOf(message.ErrorInfo);
    }

    /**
     * Validation result
     */
    public Builder Result(String Result) {
      this.Result = Result;
      return this;
    }

    /**
     * Error information
     */
    public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
      // Rejects lists with null entries through checkForNulls.
      this.ErrorInfo = checkForNulls(ErrorInfo);
      return this;
    }

    @Override
    public ValidateAccountResponse build() {
      return new ValidateAccountResponse(this);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString also handles a null Result, which readString returns as null, so no flag byte is
    // needed for it.
    dest.writeString(this.Result);
    // The list gets a presence byte: 0 for null, or 1 written before the writeList data.
    if (this.ErrorInfo == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeList(this.ErrorInfo);
    }
  }

  public ValidateAccountResponse(Parcel parcel) {
    this.Result = parcel.readString();
    // The order must mirror writeToParcel: string first, then flag, then list. Only a flag of 1
    // reads elements, using the ErrorInfo class loader.
    if (parcel.readByte() == 1) {
      List<ErrorInfo> errorinfo = new ArrayList<ErrorInfo>();
      parcel.readList(errorinfo, ErrorInfo.class.getClassLoader());
      this.ErrorInfo = errorinfo;
    } else {
      this.ErrorInfo = null;
    }
  }
}
