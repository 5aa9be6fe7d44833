/*
 * Wire request for the security-question lookup, holding just an authentication ticket and
 * pointing to a fixed route whose reply is decoded as GetSecurityQuestionResponse. The public
 * constructor, the Builder and the Parcel constructor each set the single immutable field. Parcel
 * support lets the request be handed between Android components; writeToParcel and the Parcel
 * constructor must move the same fields in the same order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Requests the security questions.
 */
public final class GetSecurityQuestionRequest extends ServeRequestMessage implements Parcelable {

  public static final long serialVersionUID = 0L;

  /**
   * The Authentication Ticket.
   */
  @ProtoField(tag = 1)
  public final AuthenticationTicket AuthenticationTicket;

  public GetSecurityQuestionRequest(AuthenticationTicket AuthenticationTicket) {
    this.AuthenticationTicket = AuthenticationTicket;
  }

  /**
   * Builder.build is the only caller; fields come first through the public constructor, then
   * setBuilder runs on the finished object.
   */
  private GetSecurityQuestionRequest(Builder builder) {
    this(builder.AuthenticationTicket);
    setBuilder(builder);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSecurityQuestionRequest)) return false;
    return equals(AuthenticationTicket, ((GetSecurityQuestionRequest) other).AuthenticationTicket);
  }

  @Override public int hashCode() {
    // Computed lazily and stored in the inherited hashCode field; a stored 0 counts as "not
    // computed", so it equals the ticket's hash, or 0 when the ticket is null.
    int result = hashCode;
    return result != 0 ? result : (hashCode = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return GetSecurityQuestionResponse.class;
  }

  @Override
  public String getRoute() {
    return "V1/SecurityQuestion/Get";
  }

  public static final class Builder extends Message.Builder<GetSecurityQuestionRequest> {

    public AuthenticationTicket AuthenticationTicket;

    public Builder() {
    }

    /**
     * Starts from an existing request so one field can be swapped before build; passing null skips
     * the copy and leaves the ticket null.
     */
    public Builder(GetSecurityQuestionRequest message) {
      super(message);
      if (message == null) return;
      this.AuthenticationTicket = message.AuthenticationTicket;
    }

    /**
     * The Authentication Ticket.
     */
    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      // Returns the same builder so setter calls can be chained before build.
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    @Override public GetSecurityQuestionRequest build() {
      return new GetSecurityQuestionRequest(this);
    }
  }

  // Parcelable CREATOR
  public static final Parcelable.Creator<GetSecurityQuestionRequest> CREATOR = new Parcelable.Creator<GetSecurityQuestionRequest>() {
      @Override
      public GetSecurityQuestionRequest createFromParcel(final Parcel source) {
          return new GetSecurityQuestionRequest(source);
      }

      @Override
      public GetSecurityQuestionRequest[] newArray(final int size) {
          return new GetSecurityQuestionRequest[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // A null ticket is written as a null marker, and readValue in the Parcel constructor turns it
    // back into null.
    dest.writeValue(this.AuthenticationTicket);
  }

  public GetSecurityQuestionRequest(final Parcel source) {
    this.AuthenticationTicket = (AuthenticationTicket)source.readValue(AuthenticationTicket.class.getClassLoader());
  }
}
