/*
 * Request message that starts a password reset by email, holding a ClientProfile, a DateRequested
 * timestamp and the email address. The constructors and the Builder fill the three final fields,
 * and equals and hashCode cover all three, with the hash cached. Its header hook sets a Channel
 * header and a Device-Id taken from the EnvironmentManager singleton, then returns the
 * extra-header map itself rather than the base class result. The Parcel form marks DateRequested
 * with a presence byte so that a null Long survives the round trip.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.ForgotPasswordWithEmailResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Arrays;
import java.util.Map;

public final class ForgotPasswordWithEmailRequest extends ServeRequestMessage implements Parcelable {

  public static final String DEFAULT_EMAILADDRESS = "";
  public static final Long DEFAULT_DATEREQUESTED = 0L;
  @ProtoField(tag = 1) public final ClientProfile ClientProfile;
  /**
   * A boxed Long, so it can be null when unset; the Parcel code relies on that.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT64) public final Long DateRequested;
  @ProtoField(tag = 3, type = Message.Datatype.STRING) public final String EmailAddress;

  public ForgotPasswordWithEmailRequest(ClientProfile ClientProfile, Long DateRequested,
      String EmailAddress) {
    this.ClientProfile = ClientProfile;
    this.DateRequested = DateRequested;
    this.EmailAddress = EmailAddress;
  }

  private ForgotPasswordWithEmailRequest(Builder builder) {
    this(builder.ClientProfile, builder.DateRequested, builder.EmailAddress);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ForgotPasswordWithEmailRequest)) {
      return false;
    }
    ForgotPasswordWithEmailRequest o = (ForgotPasswordWithEmailRequest) other;
    return equals(ClientProfile, o.ClientProfile)
        && equals(DateRequested, o.DateRequested)
        && equals(EmailAddress, o.EmailAddress);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = ClientProfile != null ? ClientProfile.hashCode() : 0;
      // Long.hashCode folds the high 32 bits into the low 32, so a DateRequested of 1 contributes
      // 1 at this step.
      result = result * 37 + (DateRequested != null ? DateRequested.hashCode() : 0);
      result = result * 37 + (EmailAddress != null ? EmailAddress.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return ForgotPasswordWithEmailResponse.class;
  }

  @Override public String getRoute() {
    return "API/V1/ForgotPasswordWithEmail";
  }

  @Override
  public Map<String, String> addAuthenticationHeaders() {
    // The base addAuthenticationHeaders is not called, so the returned map holds whatever
    // mExtraHeaders already had plus these two entries.
    mExtraHeaders.put("Channel", "Mobile");
    mExtraHeaders.put("Device-Id", EnvironmentManager.getInstance().getDeviceID());
    String headers = "HEADERS: " + Arrays.toString(mExtraHeaders.entrySet().toArray());
    return mExtraHeaders;
  }

  public static final Parcelable.Creator<ForgotPasswordWithEmailRequest> CREATOR =
      new Parcelable.Creator<ForgotPasswordWithEmailRequest>() {
        @Override public ForgotPasswordWithEmailRequest createFromParcel(Parcel source) {
          return new ForgotPasswordWithEmailRequest(source);
        }

        @Override public ForgotPasswordWithEmailRequest[] newArray(int size) {
          return new ForgotPasswordWithEmailRequest[size];
        }
      };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ClientProfile);
    // writeLong cannot take null, so a leading byte records presence: 0 for null with no long
    // following, or 1 followed by the value.
    if (DateRequested == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(DateRequested);
    }
    dest.writeString(EmailAddress);
  }

  public ForgotPasswordWithEmailRequest(Parcel in) {
    // Reading mirrors that layout; when the byte is 0 no long is read, so the final readString
    // lands on EmailAddress and not on leftover bytes.
    this(
        (ClientProfile) in.readValue(ClientProfile.class.getClassLoader()),
        in.readByte() == 0 ? null : Long.valueOf(in.readLong()),
        in.readString());
  }

  public static final class Builder extends Message.Builder<ForgotPasswordWithEmailRequest> {

    public ClientProfile ClientProfile;
    public Long DateRequested;
    public String EmailAddress;

    public Builder() {
    }

    public Builder(ForgotPasswordWithEmailRequest message) {
      super(message);
      if (message == null) return;
      this.ClientProfile = message.ClientProfile;
      this.DateRequested = message.DateRequested;
      this.EmailAddress = message.EmailAddress;
    }

    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    /**
     * Passing null leaves the date absent, which the parcel then writes as a single 0 byte.
     */
    public Builder DateRequested(Long DateRequested) {
      this.DateRequested = DateRequested;
      return this;
    }

    public Builder EmailAddress(String EmailAddress) {
      this.EmailAddress = EmailAddress;
      return this;
    }

    @Override
    public ForgotPasswordWithEmailRequest build() {
      return new ForgotPasswordWithEmailRequest(this);
    }
  }
}
