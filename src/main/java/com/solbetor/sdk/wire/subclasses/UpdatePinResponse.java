/*
 * Holds the outcome of a PIN update call as an immutable Wire protobuf message: an optional
 * Success flag and a list of Error entries, with the list frozen through immutableCopyOf on
 * construction. Instances come from the Builder, from the two-argument constructor, or back out of
 * an Android Parcel through CREATOR. writeToParcel and the Parcel constructor share one byte
 * layout and must stay in step. As a ServeResponseMessage it reports its errors through
 * getWireErrors and leaves getErrorInfo null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpdatePinResponse extends ServeResponseMessage implements Parcelable {

    public static final Parcelable.Creator<UpdatePinResponse> CREATOR = new Parcelable.Creator<UpdatePinResponse>() {

      @Override
      public UpdatePinResponse createFromParcel(Parcel parcel) {
        return new UpdatePinResponse(parcel);
      }

      @Override
      public UpdatePinResponse[] newArray(int size) {
        return new UpdatePinResponse[size];
      }
    };

    public static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_SUCCESS = false;

    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    /**
     * true if the call was successful, false otherwise
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean Success;

    /**
     * Array of error information
     */
    @ProtoField(tag = 2, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    /**
     * Delegates to the public constructor so the list is frozen there, then setBuilder hands the
     * builder to the Wire base so it can keep whatever the builder tracked beyond the declared
     * fields.
     */
    private UpdatePinResponse(Builder builder) {
      this(builder.Success, builder.Errors);
      setBuilder(builder);
    }

    /**
     * This response carries Error entries, not ErrorInfo, so callers working through
     * ServeResponseMessage get null here and must read getWireErrors.
     */
    @Override
    public List<ErrorInfo> getErrorInfo() {
      return null;
    }

    @Override
    public List<Error> getWireErrors() {
      return Errors;
    }

    public UpdatePinResponse(Boolean Success, List<Error> Errors) {
      this.Success = Success;
      this.Errors = immutableCopyOf(Errors);
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UpdatePinResponse)) return false;
    UpdatePinResponse other = (UpdatePinResponse) o;
    return equals(Success, other.Success)
        && equals(Errors, other.Errors);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
    // Example: Success true (1231) and an empty Errors list (1) give 1231 * 37 + 1 = 45548.
    int result = hashCode;
    if (result == 0) {
      result = Success != null ? Success.hashCode() : 0;
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UpdatePinResponse> {

    public Boolean Success;

    public List<Error> Errors;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing message; a null message leaves every field unset, and
     * copyOf gives the builder its own list to edit.
     */
    public Builder(UpdatePinResponse message) {
      super(message);
      if (message == null) return;
      this.Success = message.Success;
      this.Errors = copyOf(message.Errors);
    }

    /**
     * true if the call was successful, false otherwise
     */
    public Builder Success(Boolean Success) {
      this.Success = Success;
      return this;
    }

    /**
     * Array of error information
     */
    public Builder Errors(List<Error> Errors) {
      // checkForNulls rejects a list holding null elements, so a built message never carries them.
      this.Errors = checkForNulls(Errors);
      return this;
    }

    @Override
    public UpdatePinResponse build() {
      return new UpdatePinResponse(this);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // 2 marks an unset Success
    if (this.Success == null) {
      dest.writeByte((byte) 2);
    } else {
      dest.writeByte((byte) (this.Success ? 1 : 0));
    }
    // A presence byte comes before the list so that null survives the trip: 0 means no list
    // follows, and 1 means writeList output follows, where each element must be a type
    // Parcel.writeValue accepts.
    if (this.Errors == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeList(this.Errors);
    }
  }

  public UpdatePinResponse(Parcel parcel) {
    // Reads follow the order writeToParcel wrote: the Success byte, then the list flag. Byte 2
    // gives null, 0 gives false, and any other value gives true.
    byte successValue = parcel.readByte();
    this.Success = successValue == 2 ? null : successValue != 0;
    // Only a flag of exactly 1 reads a list, into a fresh ArrayList using the Error class loader
    // so its elements can be rebuilt.
    if (parcel.readByte() == 1) {
      List<Error> errors = new ArrayList<Error>();
      parcel.readList(errors, Error.class.getClassLoader());
      this.Errors = errors;
    } else {
      this.Errors = null;
    }
  }
}
