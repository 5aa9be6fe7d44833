/*
 * Request message for an enrollment call whose only content is a ClientProfile; Builder, equals,
 * hashCode and the Parcel round trip all deal with that one field, while getRoute and
 * getResponseMessageClass tie it to API/V1/Ingo/Enroll and EnrollCustomerRccResponse.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.EnrollCustomerRccResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EnrollCustomerRccRequest extends ServeRequestMessage implements Parcelable {

  @ProtoField(tag = 1) public final ClientProfile ClientProfile;

  public EnrollCustomerRccRequest(ClientProfile ClientProfile) {
    this.ClientProfile = ClientProfile;
  }

  /**
   * The profile is set through the public constructor before setBuilder is called with the
   * builder.
   */
  private EnrollCustomerRccRequest(Builder builder) {
    this(builder.ClientProfile);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof EnrollCustomerRccRequest)) {
      return false;
    }
    EnrollCustomerRccRequest o = (EnrollCustomerRccRequest) other;
    return equals(ClientProfile, o.ClientProfile);
  }

  @Override
  public int hashCode() {
    // Caches the profile's hash in the inherited hashCode field; a null profile gives 0, which
    // never counts as cached, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = ClientProfile != null ? ClientProfile.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return EnrollCustomerRccResponse.class;
  }

  @Override public String getRoute() {
    return "API/V1/Ingo/Enroll";
  }

  public static final Parcelable.Creator<EnrollCustomerRccRequest> CREATOR =
      new Parcelable.Creator<EnrollCustomerRccRequest>() {
        @Override public EnrollCustomerRccRequest createFromParcel(Parcel source) {
          return new EnrollCustomerRccRequest(source);
        }

        @Override public EnrollCustomerRccRequest[] newArray(int size) {
          return new EnrollCustomerRccRequest[size];
        }
      };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeValue records the profile with a type tag, letting the Parcel constructor read it, or
    // null, back with the ClientProfile class loader.
    dest.writeValue(ClientProfile);
  }

  public EnrollCustomerRccRequest(Parcel in) {
    this((ClientProfile) in.readValue(ClientProfile.class.getClassLoader()));
  }

  public static final class Builder extends Message.Builder<EnrollCustomerRccRequest> {

    public ClientProfile ClientProfile;

    public Builder() {
    }

    /**
     * With a null message the builder stays empty; otherwise it starts from the message's profile.
     */
    public Builder(EnrollCustomerRccRequest message) {
      super(message);
      if (message == null) return;
      this.ClientProfile = message.ClientProfile;
    }

    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    @Override
    public EnrollCustomerRccRequest build() {
      return new EnrollCustomerRccRequest(this);
    }
  }
}
