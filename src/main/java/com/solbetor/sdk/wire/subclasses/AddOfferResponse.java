/*
 * Holds the result of an add-offer call as a Wire message with final fields: a success flag and a
 * list of errors. Instances come from Builder or from a Parcel via CREATOR. writeToParcel and the
 * Parcel constructor share a two-part layout, a tri-state success byte and then a flagged error
 * list, and must stay in step.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddOfferResponse extends ServeResponseMessage implements Parcelable {

  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUCCESS = false;

  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  public static final Parcelable.Creator<AddOfferResponse> CREATOR = new Parcelable.Creator<AddOfferResponse>() {
    public AddOfferResponse createFromParcel(Parcel source) {
      return new AddOfferResponse(source);
    }

    public AddOfferResponse[] newArray(int size) {
      return new AddOfferResponse[size];
    }
  };

  /**
   * Indicates whether the action was successful
   */
  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean Success;

  /**
   * List of errors.
   */
  @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = Error.class)
  public final List<Error> Errors;

  private AddOfferResponse(Builder builder) {
    this(builder.Success, builder.Errors);
    setBuilder(builder);
  }

  public AddOfferResponse(Boolean Success, List<Error> Errors) {
    this.Success = Success;
    this.Errors = immutableCopyOf(Errors);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddOfferResponse)) return false;
    AddOfferResponse other = (AddOfferResponse) o;
    return equals(Success, other.Success)
        && equals(Errors, other.Errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field once it is non-zero. With both fields
      // null the result is 0*37+1 = 1, since a null Errors counts as 1.
      result = Success != null ? Success.hashCode() : 0;
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public List<Error> getWireErrors() {
    return Errors;
  }

  /**
   * No ErrorInfo list is kept, so callers get null.
   */
  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // 'Success' may be null, so a tri-state value is written
    if (this.Success == null) dest.writeByte((byte) 2);
    else dest.writeByte((byte) (this.Success ? 1 : 0));

    // A flag byte of 1 comes before a present list and 0 stands for null, so the reader can tell
    // the two apart.
    if (this.Errors == null) dest.writeByte((byte) 0);
    else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Errors);
    }


  }

  public AddOfferResponse(Parcel in) {
    // Reads in the order the bytes were written: 2 restores null, any other non-zero byte gives
    // true and 0 gives false.
    byte Success_nullable = in.readByte();
    this.Success = Success_nullable == 2 ? null : Success_nullable != 0;

    // Only a flag of exactly 1 reads a list, and the result is a mutable ArrayList.
    if (in.readByte() == 1) {
      Errors = new ArrayList<Error>();
      in.readList(Errors, Error.class.getClassLoader());
    }
    else Errors = null;

  }

  public static final class Builder extends Message.Builder<AddOfferResponse> {
    public Boolean Success;

    public List<Error> Errors;

    public Builder() {
    }

    /**
     * A null message leaves the builder empty. Otherwise the error list is copied so the builder
     * owns its own list.
     */
    public Builder(AddOfferResponse message) {
      super(message);
      if (message == null) return;
      this.Success = message.Success;
      this.Errors = Message.copyOf(message.Errors);
    }

    public Builder Success(Boolean Success) {
      this.Success = Success;
      return this;
    }

    public Builder Errors(List<Error> Errors) {
      this.Errors = checkForNulls(Errors);
      return this;
    }

    @Override
    public AddOfferResponse build() {
      return new AddOfferResponse(this);
    }
  }
}
