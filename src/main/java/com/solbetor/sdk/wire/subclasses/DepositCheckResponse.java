/*
 * Holds the outcome of a check deposit as an immutable Wire message: deposit details, a
 * confirmation number, a success flag and a list of errors. Instances come from the public
 * constructor, from Builder.build, or from the Parcel constructor through CREATOR. writeToParcel
 * and the Parcel constructor must handle the same four values in the same order. Callers read
 * server errors through getWireErrors, which returns the stored Errors list.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DepositCheckResponse extends ServeResponseMessage implements Parcelable {
  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONFIRMATIONNUMBER = "";
  public static final Boolean DEFAULT_SUCCESS = false;
  /**
   * Empty, shared list that serves as the default for Errors.
   */
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final DepositDetails DepositDetails;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String ConfirmationNumber;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean Success;

  @ProtoField(tag = 4, label =  Message.Label.REPEATED, messageType = Error.class)
  public final List<Error> Errors;

  public DepositCheckResponse(DepositDetails DepositDetails, String ConfirmationNumber, Boolean Success, List<Error> Errors) {
    this.DepositDetails = DepositDetails;
    this.ConfirmationNumber = ConfirmationNumber;
    this.Success = Success;
    // immutableCopyOf keeps Errors unmodifiable for as long as the message exists.
    this.Errors = immutableCopyOf(Errors);
  }

  private DepositCheckResponse(Builder builder) {
    this(builder.DepositDetails, builder.ConfirmationNumber, builder.Success, builder.Errors);
    // setBuilder runs after every field is assigned and passes the builder's unknown fields to the
    // Message base class.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DepositCheckResponse)) return false;
    DepositCheckResponse o = (DepositCheckResponse) obj;
    return equals(DepositDetails, o.DepositDetails)
        && equals(ConfirmationNumber, o.ConfirmationNumber)
        && equals(Success, o.Success)
        && equals(Errors, o.Errors);
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash is computed once and cached in the inherited hashCode
    // field; a hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = DepositDetails != null ? DepositDetails.hashCode() : 0;
      result = result * 37 + (ConfirmationNumber != null ? ConfirmationNumber.hashCode() : 0);
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      // A null Errors adds 1 rather than 0. Example: with all four fields null the hash is
      // ((0*37+0)*37+0)*37+1 = 1.
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }


  /**
   * Gets the deposit details
   * 
   * @return the DepositDetails
   */
  public DepositDetails getDepositDetails() {
    return DepositDetails;
  }

  /**
   * Gets the confirmation number of the deposit transaction details
   * 
   * @return the ConfirmationNumber
   */
  public String getConfirmationNumber() {
    return ConfirmationNumber;
  }

  /**
   *  Helper method to get the error payload returned from the server
   *   @return List Returns the list of errors
   */
  @Override
  public List<Error> getWireErrors() {
    return Errors;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    // Always returns null for this response; its errors are available from getWireErrors instead.
    return null;
  }

  public static final Parcelable.Creator<DepositCheckResponse> CREATOR
                                    = new Parcelable.Creator<DepositCheckResponse>() {
    public DepositCheckResponse createFromParcel(Parcel in) {
      return new DepositCheckResponse(in);
    }

    public DepositCheckResponse[] newArray(int size) {
      return new DepositCheckResponse[size];
    }
  };

  /**
   * A null Success is written as false. A leading byte marks
   * Errors: 0 for null, or 1 followed by the list.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records the runtime type, so DepositDetails may be null or present.
    dest.writeValue(this.DepositDetails);
    dest.writeString(this.ConfirmationNumber);
    dest.writeByte((byte) (Boolean.TRUE.equals(this.Success) ? 1 : 0));
    if (this.Errors == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      // writeList writes each element with writeValue, so every Error must be a type Parcel can
      // write.
      dest.writeList(this.Errors);
    }
  }

  public DepositCheckResponse(Parcel in) {
    this.DepositDetails = (DepositDetails) in.readValue(DepositDetails.class.getClassLoader());
    this.ConfirmationNumber = in.readString();
    // After unparceling, Success is never null, and any nonzero byte reads as true.
    this.Success = in.readByte() != 0;
    // Only a marker of exactly 1 reads a list; any other byte, including 0, leaves Errors null.
    if (in.readByte() == 1) {
      // The unparceled list is a plain mutable ArrayList, not the unmodifiable list that the main
      // constructor stores.
      this.Errors = new ArrayList<>();
      in.readList(this.Errors, Error.class.getClassLoader());
    } else {
      this.Errors = null;
    }
  }

  /**
   * Mutable staging area whose build passes the current values to the private constructor, which
   * wraps Errors.
   */
  public static final class Builder extends Message.Builder<DepositCheckResponse> {

    public DepositDetails DepositDetails;
    public String ConfirmationNumber;
    public Boolean Success;
    public List<Error> Errors;

    public Builder() {
    }

    public Builder(DepositCheckResponse message) {
      super(message);
      // A null message gives an empty builder with every field null.
      if (message == null) return;
      this.DepositDetails = message.DepositDetails;
      this.ConfirmationNumber = message.ConfirmationNumber;
      this.Success = message.Success;
      // Message.copyOf gives the builder its own list, so editing it does not touch the source
      // message.
      this.Errors = Message.copyOf(message.Errors);
    }

    public Builder DepositDetails(DepositDetails DepositDetails) {
      this.DepositDetails = DepositDetails;
      return this;
    }

    public Builder ConfirmationNumber(String ConfirmationNumber) {
      this.ConfirmationNumber = ConfirmationNumber;
      return this;
    }

    public Builder Success(Boolean Success) {
      this.Success = Success;
      return this;
    }

    public Builder Errors(List<Error> Errors) {
      // checkForNulls rejects a list that holds a null element before the list is stored.
      this.Errors = checkForNulls(Errors);
      return this;
    }

    @Override
    public DepositCheckResponse build() {
      return new DepositCheckResponse(this);
    }
  }
}
