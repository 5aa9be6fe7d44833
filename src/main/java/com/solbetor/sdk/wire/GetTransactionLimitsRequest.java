/*
 * Wire request for transaction limits, built from a client profile, a state string and a
 * LimitRequestType, aimed at a fixed route whose reply is decoded as GetTransactionLimitsResponse.
 * The three immutable fields are filled by the public constructor, by Builder.build, or by the
 * Parcel constructor. equals, hashCode, the builder copy and the Parcel round trip each handle all
 * three fields in the same order, and that order has to be kept when any of them change.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetTransactionLimitsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Gets the transaction limits.
 */
public final class GetTransactionLimitsRequest extends ServeRequestMessage implements Parcelable {

  public static final String DEFAULT_STATE = "";

  public static final long serialVersionUID = 0L;

  /**
   * Names the constant whose wire value is 0; the constructors never apply it, so a
   * TransactionType left unset stays null.
   */
  public static final LimitRequestType DEFAULT_TRANSACTIONTYPE = LimitRequestType.LOADMONEYBANK;

  /**
   * Client profile.
   */
  @ProtoField(tag = 1)
  public final ClientProfile ClientProfile;

  /**
   * State.
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String State;

  /**
   * Transaction type.
   */
  @ProtoField(tag = 3, type = Message.Datatype.ENUM)
  public final LimitRequestType TransactionType;

  public GetTransactionLimitsRequest(ClientProfile ClientProfile, String State, LimitRequestType TransactionType) {
    this.ClientProfile = ClientProfile;
    this.State = State;
    this.TransactionType = TransactionType;
  }

  /**
   * Used only by Builder.build; values pass through exactly as set on the builder, nulls included.
   */
  private GetTransactionLimitsRequest(Builder builder) {
    this(builder.ClientProfile, builder.State, builder.TransactionType);
    setBuilder(builder);
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTransactionLimitsRequest)) return false;
    GetTransactionLimitsRequest o = (GetTransactionLimitsRequest) other;
    // Fields are compared in declaration order and the check stops at the first mismatch.
    return equals(ClientProfile, o.ClientProfile)
        && equals(State, o.State)
        && equals(TransactionType, o.TransactionType);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Built lazily as a base-37 fold of the three field hashes, with 0 for a null field; hashes 1,
    // 2 and 3 give (1 * 37 + 2) * 37 + 3 = 1446, and the result is cached unless it comes out as
    // 0.
    if (result == 0) {
      result = ClientProfile != null ? ClientProfile.hashCode() : 0;
      result = result * 37 + (State != null ? State.hashCode() : 0);
      result = result * 37 + (TransactionType != null ? TransactionType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return GetTransactionLimitsResponse.class;
  }

  @Override
  public String getRoute() {
    // This route has an extra leading segment compared with the other requests in this package, so
    // it is not interchangeable with them.
    return "API/V1/Transaction/Limit/Get";
  }

  public static final class Builder extends Message.Builder<GetTransactionLimitsRequest> {

    public ClientProfile ClientProfile;
    public String State;
    public LimitRequestType TransactionType;

    public Builder() {
    }

    /**
     * Copies all three fields so a caller can change one, for example TransactionType, and build a
     * new request; a null message leaves every field null.
     */
    public Builder(GetTransactionLimitsRequest message) {
      super(message);
      if (message == null) return;
      this.ClientProfile = message.ClientProfile;
      this.State = message.State;
      this.TransactionType = message.TransactionType;
    }

    /**
     * Client profile.
     */
    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    /**
     * State.
     */
    public Builder State(String State) {
      this.State = State;
      return this;
    }

    /**
     * Transaction type.
     */
    public Builder TransactionType(LimitRequestType TransactionType) {
      this.TransactionType = TransactionType;
      return this;
    }

    @Override public GetTransactionLimitsRequest build() {
      return new GetTransactionLimitsRequest(this);
    }
  }

  // Parcelable CREATOR
  public static final Parcelable.Creator<GetTransactionLimitsRequest> CREATOR = new Parcelable.Creator<GetTransactionLimitsRequest>() {
      @Override
      public GetTransactionLimitsRequest createFromParcel(final Parcel source) {
          return new GetTransactionLimitsRequest(source);
      }

      @Override
      public GetTransactionLimitsRequest[] newArray(final int size) {
          return new GetTransactionLimitsRequest[size];
      }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeValue(this.ClientProfile);
    // State uses writeString, which also carries null, while the profile and the enum use
    // writeValue with a type marker.
    dest.writeString(this.State);
    dest.writeValue(this.TransactionType);
  }

  public GetTransactionLimitsRequest(final Parcel source) {
    this.ClientProfile = (ClientProfile)source.readValue(ClientProfile.class.getClassLoader());
    // The reads must follow the write order exactly: profile, then state, then transaction type.
    this.State = source.readString();
    this.TransactionType = (LimitRequestType)source.readValue(LimitRequestType.class.getClassLoader());
  }
}
