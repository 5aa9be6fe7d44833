/*
 * Wire protocol-buffer request whose only content is an authentication ticket, tied to a fixed
 * route and to GetSavingsHistoryResponse as its reply type. An instance comes from the public
 * constructor, from Builder.build, or from an Android Parcel. The Parcel path rebuilds the one
 * field written by writeToParcel, so the two must stay in step if fields are added.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetSavingsHistoryResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetSavingsHistoryRequest extends ServeRequestMessage implements Parcelable {

  public static final long serialVersionUID = 0L;

  /**
   * The Authentication Ticket.
   */
  @ProtoField(tag = 1)
  public final AuthenticationTicket AuthenticationTicket;

  public GetSavingsHistoryRequest(AuthenticationTicket AuthenticationTicket) {
    this.AuthenticationTicket = AuthenticationTicket;
  }

  /**
   * Private, so Builder.build is the only way in from a builder; the inherited setBuilder call
   * runs only after the ticket has been assigned through the public constructor.
   */
  private GetSavingsHistoryRequest(Builder builder) {
    this(builder.AuthenticationTicket);
    setBuilder(builder);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSavingsHistoryRequest)) return false;
    return equals(AuthenticationTicket, ((GetSavingsHistoryRequest) other).AuthenticationTicket);
  }

  @Override public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a ticket
    // whose own hash is 0 is therefore rehashed on every call.
    int result = hashCode;
    return result != 0 ? result : (hashCode = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return GetSavingsHistoryResponse.class;
  }

  @Override
  public String getRoute() {
    return "V1/AmexOffer/GetHistory";
  }

  public static final class Builder extends Message.Builder<GetSavingsHistoryRequest> {

    public AuthenticationTicket AuthenticationTicket;

    public Builder() {
    }

    /**
     * Lets a caller copy an existing request, change the ticket and build again; a null message is
     * still handed to the base builder and then yields an empty builder.
     */
    public Builder(GetSavingsHistoryRequest message) {
      super(message);
      if (message == null) return;
      this.AuthenticationTicket = message.AuthenticationTicket;
    }

    /**
     * The Authentication Ticket.
     */
    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    @Override public GetSavingsHistoryRequest build() {
      return new GetSavingsHistoryRequest(this);
    }
  }

  // Parcelable CREATOR
  public static final Parcelable.Creator<GetSavingsHistoryRequest> CREATOR = new Parcelable.Creator<GetSavingsHistoryRequest>() {
      @Override
      public GetSavingsHistoryRequest createFromParcel(final Parcel source) {
          return new GetSavingsHistoryRequest(source);
      }

      @Override
      public GetSavingsHistoryRequest[] newArray(final int size) {
          return new GetSavingsHistoryRequest[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // writeValue stores a type marker before the object, so null round-trips as null, while a
    // non-null ticket must be a kind of value a Parcel can hold or the write throws.
    dest.writeValue(this.AuthenticationTicket);
  }

  public GetSavingsHistoryRequest(final Parcel source) {
    // The ticket's class loader is passed so readValue can find the ticket class when it recreates
    // the object.
    this.AuthenticationTicket = (AuthenticationTicket)source.readValue(AuthenticationTicket.class.getClassLoader());
  }
}
