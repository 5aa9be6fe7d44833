/*
 * Immutable request message for a check deposit, holding a check image, deposit details, an
 * authentication ticket, environment info and two string identifiers, built directly or through
 * the nested Builder. Builder setters fill mutable fields, and build() passes them through the
 * private Builder constructor into the public all-fields constructor, after which setBuilder is
 * called. equals and hashCode cover all six fields, and hashCode caches its result. getRoute and
 * getResponseMessageClass pair the message with its endpoint path and with DepositCheckResponse.
 * For Android IPC the same six fields go out through writeToParcel and come back through the
 * Parcel constructor in one fixed order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.CheckImage;
import com.solbetor.sdk.wire.subclasses.DepositCheckResponse;
import com.solbetor.sdk.wire.subclasses.DepositDetails;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DepositCheckRequest extends ServeRequestMessage implements Parcelable {

  public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";
  public static final String DEFAULT_RISKMANAGEMENTID = "";
  public static final long serialVersionUID = 0L;
  @ProtoField(tag = 1) public final CheckImage CheckImage;
  @ProtoField(tag = 2) public final DepositDetails DepositDetails;
  @ProtoField(tag = 3) public final AuthenticationTicket AuthenticationTicket;
  @ProtoField(tag = 4) public final EnvironmentInfo EnvironmentInfo;
  @ProtoField(tag = 5, type = Message.Datatype.STRING) public final String AccessSubscriptionID;
  @ProtoField(tag = 6, type = Message.Datatype.STRING) public final String RiskManagementID;

  /**
   * Stores each argument as given, with no null checks or defaults, so any field may be null.
   */
  public DepositCheckRequest(CheckImage CheckImage, DepositDetails DepositDetails,
      AuthenticationTicket AuthenticationTicket, EnvironmentInfo EnvironmentInfo,
      String AccessSubscriptionID, String RiskManagementID) {
    this.CheckImage = CheckImage;
    this.DepositDetails = DepositDetails;
    this.AuthenticationTicket = AuthenticationTicket;
    this.EnvironmentInfo = EnvironmentInfo;
    this.AccessSubscriptionID = AccessSubscriptionID;
    this.RiskManagementID = RiskManagementID;
  }

  /**
   * The this(...) call has to come first, so fields are set through the public constructor before
   * the builder is handed to the inherited setBuilder.
   */
  private DepositCheckRequest(Builder builder) {
    this(builder.CheckImage, builder.DepositDetails, builder.AuthenticationTicket,
        builder.EnvironmentInfo, builder.AccessSubscriptionID, builder.RiskManagementID);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DepositCheckRequest)) {
      return false;
    }
    DepositCheckRequest o = (DepositCheckRequest) other;
    // Returns true only when all six fields match pairwise through the inherited two-argument
    // equals helper; the checks above settle the same-object and foreign-type cases first.
    return equals(CheckImage, o.CheckImage)
        && equals(DepositDetails, o.DepositDetails)
        && equals(AuthenticationTicket, o.AuthenticationTicket)
        && equals(EnvironmentInfo, o.EnvironmentInfo)
        && equals(AccessSubscriptionID, o.AccessSubscriptionID)
        && equals(RiskManagementID, o.RiskManagementID);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means no hash has been computed yet, so the computation runs on first
    // use and again whenever the fields happen to hash to 0.
    int result = hashCode;
    if (result == 0) {
      // Each null field counts as 0 and each later step multiplies by 37; for example, a
      // CheckImage hashing to 2 with the other five fields null gives 2 × 37^5 = 138687914.
      result = CheckImage != null ? CheckImage.hashCode() : 0;
      result = result * 37 + (DepositDetails != null ? DepositDetails.hashCode() : 0);
      result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
      result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
      result = result * 37 + (AccessSubscriptionID != null ? AccessSubscriptionID.hashCode() : 0);
      result = result * 37 + (RiskManagementID != null ? RiskManagementID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Class<?> getResponseMessageClass() {
    return DepositCheckResponse.class;
  }

  @Override public String getRoute() {
    return "V1/RemoteDepositCapture/DepositCheck";
  }

  public static final Parcelable.Creator<DepositCheckRequest> CREATOR =
      new Parcelable.Creator<DepositCheckRequest>() {
        @Override public DepositCheckRequest createFromParcel(Parcel source) {
          return new DepositCheckRequest(source);
        }

        @Override public DepositCheckRequest[] newArray(int size) {
          return new DepositCheckRequest[size];
        }
      };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so null fields survive the round trip; this write
    // order must match the read order in the Parcel constructor.
    dest.writeValue(CheckImage);
    dest.writeValue(DepositDetails);
    dest.writeValue(AuthenticationTicket);
    dest.writeValue(EnvironmentInfo);
    dest.writeString(AccessSubscriptionID);
    dest.writeString(RiskManagementID);
  }

  public DepositCheckRequest(Parcel in) {
    // Reads back in the order writeToParcel wrote: four values through their own class loaders,
    // then AccessSubscriptionID and RiskManagementID as strings, so swapping the two readString
    // calls would silently swap the identifiers.
    this(
        (CheckImage) in.readValue(CheckImage.class.getClassLoader()),
        (DepositDetails) in.readValue(DepositDetails.class.getClassLoader()),
        (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader()),
        (EnvironmentInfo) in.readValue(EnvironmentInfo.class.getClassLoader()),
        in.readString(), in.readString());
  }

  public static final class Builder extends Message.Builder<DepositCheckRequest> {

    public CheckImage CheckImage;
    public DepositDetails DepositDetails;
    public AuthenticationTicket AuthenticationTicket;
    public EnvironmentInfo EnvironmentInfo;
    public String AccessSubscriptionID;
    public String RiskManagementID;

    public Builder() {
    }

    /**
     * super(message) runs first; a null message then leaves an empty builder, otherwise every
     * field is copied so the request can be changed and rebuilt.
     */
    public Builder(DepositCheckRequest message) {
      super(message);
      if (message == null) return;
      this.CheckImage = message.CheckImage;
      this.DepositDetails = message.DepositDetails;
      this.AuthenticationTicket = message.AuthenticationTicket;
      this.EnvironmentInfo = message.EnvironmentInfo;
      this.AccessSubscriptionID = message.AccessSubscriptionID;
      this.RiskManagementID = message.RiskManagementID;
    }

    /**
     * Each setter returns this so calls can be chained before build().
     */
    public Builder CheckImage(CheckImage CheckImage) {
      this.CheckImage = CheckImage;
      return this;
    }

    public Builder DepositDetails(DepositDetails DepositDetails) {
      this.DepositDetails = DepositDetails;
      return this;
    }

    public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
      this.AuthenticationTicket = AuthenticationTicket;
      return this;
    }

    public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
      this.EnvironmentInfo = EnvironmentInfo;
      return this;
    }

    public Builder AccessSubscriptionID(String AccessSubscriptionID) {
      this.AccessSubscriptionID = AccessSubscriptionID;
      return this;
    }

    public Builder RiskManagementID(String RiskManagementID) {
      this.RiskManagementID = RiskManagementID;
      return this;
    }

    @Override
    public DepositCheckRequest build() {
      // No field is checked for presence, so a builder with nothing set yields a message whose
      // fields are all null.
      return new DepositCheckRequest(this);
    }
  }
}
