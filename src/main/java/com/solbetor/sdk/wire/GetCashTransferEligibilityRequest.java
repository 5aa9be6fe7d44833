/*
 * Wraps a single ClientProfile as the request body for the eligibility route. It follows the same
 * Builder, Parcel and equality pattern as the other wire requests, and getResponseMessageClass
 * pairs it with GetCashTransferEligibilityResponse.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Body of request to the API/V1/Eligibility/Get API.
 * @see ClientProfile
 */
public final class GetCashTransferEligibilityRequest extends ServeRequestMessage implements Parcelable {

    @ProtoField(tag = 1)
  public final ClientProfile ClientProfile;

  public GetCashTransferEligibilityRequest(ClientProfile ClientProfile) {
    this.ClientProfile = ClientProfile;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCashTransferEligibilityRequest)) return false;
    GetCashTransferEligibilityRequest o = (GetCashTransferEligibilityRequest) other;
    // Equality depends only on ClientProfile, so two requests without a profile are equal.
    return equals(ClientProfile, o.ClientProfile);
  }

  /**
   * The hash is just ClientProfile's hash, or 0 when the profile is null. Because 0 also means
   * "not cached" in the inherited field, a request with a null profile is rehashed on every call.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = ClientProfile != null ? ClientProfile.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetCashTransferEligibilityResponse.class;
    }

    @Override
    public String getRoute() {
        return "API/V1/Eligibility/Get";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole parcel is one writeValue entry, which the Parcel constructor reads back using
     * ClientProfile's class loader, so these two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(ClientProfile);
    }

    public GetCashTransferEligibilityRequest(Parcel in) {
        this( (ClientProfile)in.readValue(ClientProfile.class.getClassLoader()));

    }

    public static final Creator<GetCashTransferEligibilityRequest> CREATOR = new Creator<GetCashTransferEligibilityRequest>() {
        @Override
        public GetCashTransferEligibilityRequest createFromParcel(Parcel in) {
            return new GetCashTransferEligibilityRequest(in);
        }

        @Override
        public GetCashTransferEligibilityRequest[] newArray(int size) {
            return new GetCashTransferEligibilityRequest[size];
        }
    };

  /**
   * Used by build(). A builder with no profile set yields a request whose ClientProfile is null.
   */
  private GetCashTransferEligibilityRequest(Builder builder) {
    this(builder.ClientProfile);
    setBuilder(builder);
  }



  public static final class Builder extends Message.Builder<GetCashTransferEligibilityRequest> {

    public ClientProfile ClientProfile;

    public Builder() {
    }

    /**
     * A null message leaves ClientProfile null after the super call.
     */
    public Builder(GetCashTransferEligibilityRequest message) {
      super(message);
      if (message == null) return;
      this.ClientProfile = message.ClientProfile;
    }

    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    @Override
    public GetCashTransferEligibilityRequest build() {
      return new GetCashTransferEligibilityRequest(this);
    }

  }
}
