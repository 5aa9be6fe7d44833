/*
 * Describes a money request as a Wire message with final fields: a client profile, a recipient
 * email, a Decimal amount and a message text. A Builder gathers the fields, and build() passes
 * them through the private constructor, which also records the builder with setBuilder.
 * writeToParcel and the Parcel constructor move the same four fields in matching order, and
 * CREATOR exposes that constructor to Android. getRoute and getResponseMessageClass give the
 * server path and the reply type.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.RequestMoneyResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class RequestMoneyRequest extends ServeRequestMessage implements Parcelable {

  /**
   * Defaults for the string fields; no constructor applies them, so unset fields stay null.
   */
  public static final String DEFAULT_RECIPIENTEMAIL = "";
  public static final String DEFAULT_MESSAGE = "";

  @ProtoField(tag = 1)
  public final ClientProfile ClientProfile;

  @ProtoField(tag = 2, type = STRING)
  public final String RecipientEmail;

  /**
   * Tag 4 is declared before tag 3; the tags, not the order of declaration, fix the protobuf
   * layout.
   */
  @ProtoField(tag = 4, type = STRING)
  public final String Message;

  @ProtoField(tag = 3)
  public final Decimal Amount;

  /**
   * Parameter order is profile, email, amount, message, which follows tags 1 to 4 rather than the
   * order of the field declarations.
   */
  public RequestMoneyRequest(ClientProfile clientProfile, String recipientEmail, Decimal amount,
      String message) {
    ClientProfile = clientProfile;
    RecipientEmail = recipientEmail;
    Amount = amount;
    Message = message;
  }

  /**
   * Copies the builder's fields through the public constructor and then keeps the builder; the
   * Parcel constructor does not call setBuilder.
   */
  private RequestMoneyRequest(Builder builder) {
    this(builder.ClientProfile, builder.RecipientEmail, builder.Amount, builder.Message);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<RequestMoneyRequest> {

    public ClientProfile ClientProfile;
    public String RecipientEmail;
    public Decimal Amount;
    public String Message;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing request so an altered copy can be built; with null, every
     * field stays unset.
     */
    public Builder(RequestMoneyRequest message) {
      super(message);
      if (message == null) return;
      ClientProfile = message.ClientProfile;
      RecipientEmail = message.RecipientEmail;
      Amount = message.Amount;
      Message = message.Message;
    }

    @Override
    public RequestMoneyRequest build() {
      return new RequestMoneyRequest(this);
    }

    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    public Builder RecipientEmail(String RecipientEmail) {
      this.RecipientEmail = RecipientEmail;
      return this;
    }

    public Builder Amount(Decimal Amount) {
      this.Amount = Amount;
      return this;
    }

    public Builder Message(String Message) {
      this.Message = Message;
      return this;
    }
  }

  /**
   * Requests are equal when profile, email, amount and message all match, checked in that order;
   * the first mismatch ends the check.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RequestMoneyRequest)) return false;
    RequestMoneyRequest other = (RequestMoneyRequest) o;
    return equals(ClientProfile, other.ClientProfile)
        && equals(RecipientEmail, other.RecipientEmail) && equals(Amount, other.Amount)
        && equals(Message, other.Message);
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not computed; with only Message
   * set to a string whose hash is h, each earlier step gives 0 * 37 + 0 and the result is h.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = ClientProfile != null ? ClientProfile.hashCode() : 0;
      result = result * 37 + (RecipientEmail != null ? RecipientEmail.hashCode() : 0);
      result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
      result = result * 37 + (Message != null ? Message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return RequestMoneyResponse.class;
  }

  // ----------------------------------------------------------------------------------------------------------------------
  // Parcelable
  // ----------------------------------------------------------------------------------------------------------------------

  public static final Parcelable.Creator<RequestMoneyRequest> CREATOR =
      new Parcelable.Creator<RequestMoneyRequest>() {

        @Override
        public RequestMoneyRequest createFromParcel(Parcel source) {
          return new RequestMoneyRequest(source);
        }

        @Override
        public RequestMoneyRequest[] newArray(int size) {
          return new RequestMoneyRequest[size];
        }
      };

  /**
   * Reads in the writer's order (profile, email, message, amount), which differs from the tag
   * order, so any change must be made to both sides together.
   */
  public RequestMoneyRequest(Parcel in) {
    ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
    RecipientEmail = in.readString();
    Message = in.readString();
    // The Decimal class loader lets readValue rebuild the amount object.
    Amount = (Decimal) in.readValue(Decimal.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue and writeString both accept null, so no field needs a presence byte.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(ClientProfile);
    out.writeString(RecipientEmail);
    out.writeString(Message);
    out.writeValue(Amount);
  }

  @Override
  public String getRoute() {
    // Sends this call to API/V1/Negotiation/RequestMoney.
    return Routes.REQUEST_MONEY_URL;
  }

  // ----------------------------------------------------------------------------------------------------------------------
}
