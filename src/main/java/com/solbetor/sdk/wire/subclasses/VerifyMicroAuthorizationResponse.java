/*
 * Carries a result string (tag 1) and a repeated ErrorInfo list (tag 2) as an immutable Wire
 * protobuf response message that is also an Android Parcelable. Instances come from the public
 * constructor, from Builder.build(), which routes through that same constructor and wraps the list
 * with Wire's immutableCopyOf, or from a Parcel via CREATOR, which stores a plain ArrayList or
 * null instead. writeToParcel and the Parcel constructor share one field order that both must
 * keep.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VerifyMicroAuthorizationResponse extends ServeResponseMessage implements Parcelable {

  /**
   * These are Wire defaults for absent fields, but no constructor here applies them, so an unset
   * field stays null.
   */
  public static final String DEFAULT_RESULT = "";
  public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String Result;

  @ProtoField(tag = 2, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
  public final List<ErrorInfo> ErrorInfo;

    @Override
    public List<ErrorInfo> getErrorInfo(){
        return ErrorInfo;
    }

    @Override
    public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors() {
        return null;
    }

    private VerifyMicroAuthorizationResponse(Builder builder) {
    this(builder.Result, builder.ErrorInfo);
    setBuilder(builder);
  }

  public VerifyMicroAuthorizationResponse(String Result, List<ErrorInfo> ErrorInfo) {
    this.Result = Result;
    this.ErrorInfo = immutableCopyOf(ErrorInfo);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VerifyMicroAuthorizationResponse)) return false;
    VerifyMicroAuthorizationResponse other = (VerifyMicroAuthorizationResponse) o;
    return equals(Result, other.Result)
        && equals(ErrorInfo, other.ErrorInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A null
    // list adds 1 instead of 0, so with both fields null the result is 0*37+1 = 1. A result that
    // happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = Result != null ? Result.hashCode() : 0;
      result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<VerifyMicroAuthorizationResponse> {

    public String Result;
    public List<ErrorInfo> ErrorInfo;

    public Builder () {
    }

    public Builder(VerifyMicroAuthorizationResponse message) {
      super(message);
      if (message == null) return;
      this.Result = message.Result;
      // copyOf gives the builder its own list, so editing the builder's list leaves the source
      // message unchanged.
      this.ErrorInfo = copyOf(message.ErrorInfo);
    }

    public Builder Result(String Result) {
      this.Result = Result;
      return this;
    }

    public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
      // checkForNulls rejects a list that contains a null element before the list is stored.
      this.ErrorInfo = checkForNulls(ErrorInfo);
      return this;
    }

    @Override
    public VerifyMicroAuthorizationResponse build() {
      return new VerifyMicroAuthorizationResponse(this);
    }
  }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Result);
        // A marker byte, 0 for a null list and 1 otherwise, comes before the list so the reader
        // knows whether writeList data follows.
        if(ErrorInfo == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeList(ErrorInfo);
        }
    }

    public VerifyMicroAuthorizationResponse(Parcel in) {
        this.Result = in.readString();
        byte errorInfoState = in.readByte();
        // Any marker other than 1 leaves the list null. The list read here is a plain ArrayList,
        // not the immutable wrapper the other constructor produces.
        if(errorInfoState == 0x01) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
        }
        else {
            this.ErrorInfo = null;
        }
    }

    public static final Parcelable.Creator<VerifyMicroAuthorizationResponse> CREATOR = new Parcelable.Creator<VerifyMicroAuthorizationResponse>() {
        @Override
        public VerifyMicroAuthorizationResponse createFromParcel(Parcel source) {
            return new VerifyMicroAuthorizationResponse(source);
        }

        @Override
        public VerifyMicroAuthorizationResponse[] newArray(int size) {
            return new VerifyMicroAuthorizationResponse[size];
        }
    };

}
