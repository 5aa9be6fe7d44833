/*
 * Request message for fetching direct-deposit account details, holding only an
 * AuthenticationTicket; it is built directly or through Builder, compared and hashed on that one
 * field, tied to route V1/DirectDepositDetail/Get with DirectDepositAccountDetailResponse as its
 * reply type, and parceled as a single value.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.DirectDepositAccountDetailResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DirectDepositAccountDetailRequest extends ServeRequestMessage
    implements
    Parcelable {

  @ProtoField(tag = 1) public final AuthenticationTicket AuthenticationTicket;

  public DirectDepositAccountDetailRequest(AuthenticationTicket AuthenticationTicket) {
    this.AuthenticationTicket = AuthenticationTicket;
  }

  /**
   * Sets the ticket through the public constructor first, then hands the builder to the inherited
   * setBuilder.
   */
  private DirectDepositAccountDetailRequest(Builder builder) {
    this(builder.AuthenticationTicket);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DirectDepositAccountDetailRequest)) {
      return false;
    }
    DirectDepositAccountDetailRequest o = (DirectDepositAccountDetailRequest) other;
    // Two requests are equal exactly when their tickets compare equal through the inherited
    // two-argument helper.
    return equals(AuthenticationTicket, o.AuthenticationTicket);
  }

  @Override
  public int hashCode() {
    // The cached field holds the hash once computed; 0 means not yet computed, and a null ticket
    // also yields 0, so that case is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return DirectDepositAccountDetailResponse.class;
  }

  @Override public String getRoute() {
    return "V1/DirectDepositDetail/Get";
  }

  public static final Parcelable.Creator<DirectDepositAccountDetailRequest> CREATOR =
      new Parcelable.Creator<DirectDepositAccountDetailRequest>() {
        @Override public DirectDepositAccountDetailRequest createFromParcel(Parcel source) {
          return new DirectDepositAccountDetailRequest(source);
        }

        @Override public DirectDepositAccountDetailRequest[] newArray(int size) {
          return new DirectDepositAccountDetailRequest[size];
        }
      };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The ticket is the only field written, so the Parcel constructor reads exactly one value
    // back.
    dest.writeValue(AuthenticationTicket);
  }

  public DirectDepositAccountDetailRequest(Parcel in) {
    // readValue uses AuthenticationTicket's class loader to rebuild the ticket, or returns null if
    // null was written.
    this((AuthenticationTicket) in.readValue(
        AuthenticationTicket.class.getClassLoader()));
  }

  public static final class Builder extends Message.Builder<DirectDepositAccountDetailRequest> {

    public AuthenticationTicket AuthenticationTicket;

    public Builder() {
    }

    /**
     * A null message gives an empty builder; otherwise the ticket is copied so the request can be
     * rebuilt with changes.
     */
    public Builder(DirectDepositAccountDetailRequest message) {
      super(message);
      if (message == null) return;
      this.AuthenticationTicket = message.AuthenticationTicket;
    }

    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    @Override
    public DirectDepositAccountDetailRequest build() {
      return new DirectDepositAccountDetailRequest(this);
    }
  }
}
