/*
 * Request message for fingerprint enrollment carrying a ClientProfile plus a device token. The
 * profile is the only field with a ProtoField tag; the token is a plain mutable field that
 * addAuthenticationHeaders puts into the extra-header map as Device-Token before deferring to the
 * base class. Builder, equals, hashCode and the Parcel round trip cover both values, and the route
 * is API/V1/User/FingerPrint/Enroll with EnrollFingerPrintResponse as the reply type.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.EnrollFingerPrintResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Arrays;
import java.util.Map;

public final class EnrollFingerPrintRequest extends ServeRequestMessage implements Parcelable {

  @ProtoField(tag = 1) public final ClientProfile ClientProfile;
  /**
   * Unlike ClientProfile, this field has no ProtoField tag and is not final, so it can be
   * reassigned after construction.
   */
  public String DeviceToken;

  public EnrollFingerPrintRequest(ClientProfile ClientProfile, String DeviceToken) {
    this.ClientProfile = ClientProfile;
    this.DeviceToken = DeviceToken;
  }

  private EnrollFingerPrintRequest(Builder builder) {
    this(builder.ClientProfile, builder.DeviceToken);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof EnrollFingerPrintRequest)) {
      return false;
    }
    EnrollFingerPrintRequest o = (EnrollFingerPrintRequest) other;
    // Both the profile and the device token must match for equality.
    return equals(ClientProfile, o.ClientProfile)
      && equals(DeviceToken, o.DeviceToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = ClientProfile != null ? ClientProfile.hashCode() : 0;
      // The token is folded in with the same 37 multiplier; with a null profile and a token
      // hashing to 5, the result is 0 × 37 + 5 = 5.
      result = result * 37 + (DeviceToken != null ? DeviceToken.hashCode() : 0);
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return EnrollFingerPrintResponse.class;
  }

  @Override
  public Map<String, String> addAuthenticationHeaders() {
    // The token goes into the map before the base call, so the map the base method works on
    // already contains it.
    mExtraHeaders.put("Device-Token", this.DeviceToken);
    String headers = "HEADERS: " + Arrays.toString(super.getExtraHeaders().entrySet().toArray());
    return super.addAuthenticationHeaders();
  }

  @Override public String getRoute() {
    return "API/V1/User/FingerPrint/Enroll";
  }

  public static final Parcelable.Creator<EnrollFingerPrintRequest> CREATOR =
    new Parcelable.Creator<EnrollFingerPrintRequest>() {
      @Override public EnrollFingerPrintRequest createFromParcel(Parcel source) {
        return new EnrollFingerPrintRequest(source);
      }

      @Override public EnrollFingerPrintRequest[] newArray(int size) {
        return new EnrollFingerPrintRequest[size];
      }
    };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Profile first, then token as a string, matching the order in which the Parcel constructor
    // reads them.
    dest.writeValue(ClientProfile);
    dest.writeString(DeviceToken);
  }

  public EnrollFingerPrintRequest(Parcel in) {
    this((ClientProfile) in.readValue(ClientProfile.class.getClassLoader()), in.readString());
  }

  public static final class Builder extends Message.Builder<EnrollFingerPrintRequest> {

    public ClientProfile ClientProfile;
    public String DeviceToken;

    public Builder() {
    }

    /**
     * A null message leaves both fields unset; otherwise the profile and the token are copied.
     */
    public Builder(EnrollFingerPrintRequest message) {
      super(message);
      if (message == null) return;
      this.ClientProfile = message.ClientProfile;
      this.DeviceToken = message.DeviceToken;
    }

    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    /**
     * The Device Token
     */
    public Builder DeviceToken(String DeviceToken) {
      this.DeviceToken = DeviceToken;
      return this;
    }

    @Override
    public EnrollFingerPrintRequest build() {
      return new EnrollFingerPrintRequest(this);
    }
  }
}
