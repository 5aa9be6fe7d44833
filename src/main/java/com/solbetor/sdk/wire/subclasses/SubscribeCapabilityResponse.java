/*
 * Holds a list of CapabilityDetails, a success flag and a list of Error entries as an immutable
 * Wire protobuf message that can also be sent through an Android Parcel. Instances come from the
 * public constructor, from the Builder through the private constructor, or from CREATOR through
 * the Parcel constructor. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and use the same marker bytes. equals and hashCode cover all three fields.
 * getWireErrors gives the Errors list to the ServeResponseMessage base.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SubscribeCapabilityResponse extends ServeResponseMessage implements Parcelable {

  public static final List<CapabilityDetails> DEFAULT_SUBSCRIBERDETAILS = Collections.emptyList();
  public static final Boolean DEFAULT_SUCCESS = false;
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * Tag numbers 1 to 3 are what Wire matches on when it encodes and decodes, so changing one
   * breaks data already written under the old number.
   */
  @ProtoField(label = REPEATED, messageType = CapabilityDetails.class, tag = 1)
  public final List<CapabilityDetails> SubscriberDetails;

  @ProtoField(tag = 2, type = BOOL)
  public final Boolean Success;

  @ProtoField(label = REPEATED, messageType = Error.class, tag = 3)
  public final List<Error> Errors;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscribeCapabilityResponse)) return false;
    SubscribeCapabilityResponse o = (SubscribeCapabilityResponse) other;
    return equals(SubscriberDetails, o.SubscriberDetails)
        && equals(Success, o.Success)
        && equals(Errors, o.Errors);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a message whose hash really is 0 is recomputed on
    // every call. A null list adds 1, the same value an empty list's hashCode gives, so null and
    // empty lists hash alike.
    int result = hashCode;
    if (result == 0) {
      result = SubscriberDetails != null ? SubscriberDetails.hashCode() : 1;
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // SubscriberDetails
    if (SubscriberDetails == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeList(SubscriberDetails);
    }

    // Success
    if (Success == null) {
      dest.writeByte((byte) (2));
    } else {
      dest.writeByte((byte) (Success ? 1 : 0));
    }

    // Errors
    if (Errors == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeList(Errors);
    }

  }

  public static final Parcelable.Creator<SubscribeCapabilityResponse> CREATOR = new Parcelable.Creator<SubscribeCapabilityResponse>() {

    @Override
    public SubscribeCapabilityResponse createFromParcel(Parcel source) {
      return new SubscribeCapabilityResponse(source);
    }

    @Override
    public SubscribeCapabilityResponse[] newArray(int size) {
      return new SubscribeCapabilityResponse[size];
    }
  };

  public SubscribeCapabilityResponse(
      List<CapabilityDetails> SubscriberDetails, Boolean Success, List<Error> Errors) {
    // The lists are copied through Wire's immutableCopyOf, so later changes to the caller's lists
    // do not reach this message.
    this.SubscriberDetails = immutableCopyOf(SubscriberDetails);
    this.Success = Success;
    this.Errors = immutableCopyOf(Errors);
  }

  private SubscribeCapabilityResponse(Builder builder) {
    this(builder.SubscriberDetails, builder.Success, builder.Errors);
    // Hands the builder to the Message base so that what it carries beyond these fields stays with
    // the built message.
    setBuilder(builder);
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Present lists come back as
   * fresh ArrayLists filled by readList, using each element class's loader.
   */
  public SubscribeCapabilityResponse(Parcel in) {
    // SubscriberDetails
    if (in.readByte() == 1) {
      SubscriberDetails = new ArrayList<CapabilityDetails>();
      in.readList(SubscriberDetails, CapabilityDetails.class.getClassLoader());
    } else {
      SubscriberDetails = null;
    }

    // Success
    byte allowNullSuccess = in.readByte();
    // Marker 2 restores null and any other nonzero byte gives true. For example, 1 gives true and
    // 0 gives false.
    Success = allowNullSuccess == 2 ? null : allowNullSuccess != 0;

    // Errors
    if (in.readByte() == 1) {
      Errors = new ArrayList<Error>();
      in.readList(Errors, Error.class.getClassLoader());
    } else {
      Errors = null;
    }

  }

  @Override
  public List<Error> getWireErrors() {
    return Errors;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  public static final class Builder extends Message.Builder<SubscribeCapabilityResponse> {

    public List<CapabilityDetails> SubscriberDetails;
    public Boolean Success;
    public List<Error> Errors;

    public Builder() {
    }

    public Builder(SubscribeCapabilityResponse message) {
      super(message);
      // A null message leaves every builder field null.
      if (message == null) return;
      // copyOf gives the builder its own list, so edits made through the builder do not touch the
      // source message.
      this.SubscriberDetails = copyOf(message.SubscriberDetails);
      this.Success = message.Success;
      this.Errors = copyOf(message.Errors);
    }

    public Builder SubscriberDetails(List<CapabilityDetails> SubscriberDetails) {
      // checkForNulls rejects a list that holds a null element before the list is stored.
      this.SubscriberDetails = checkForNulls(SubscriberDetails);
      return this;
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
    public SubscribeCapabilityResponse build() {
      return new SubscribeCapabilityResponse(this);
    }
  }
}
