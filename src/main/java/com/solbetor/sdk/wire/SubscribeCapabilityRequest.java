/*
 * Defines an immutable request message that carries a capability choice, an authentication ticket,
 * environment details and two string identifiers. A fluent Builder collects the values, and
 * build() passes them through the private constructor, which also hands the builder to setBuilder.
 * Instances are compared and hashed by value. They travel between Android components as a
 * Parcelable: the Parcel constructor reads values back in exactly the order writeToParcel wrote
 * them. getRoute and getResponseMessageClass pair the request with a fixed route string and a
 * response type for the shared request base.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.CapabilityEnum;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.SubscribeCapabilityResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SubscribeCapabilityRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Proto default values for the matching fields. Nothing in this class assigns them, so a field
     * left unset in the Builder stays null rather than taking these values.
     */
    public static final CapabilityEnum DEFAULT_CAPABILITY = CapabilityEnum.BILLPAY;
    public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";
    public static final String DEFAULT_RISKMANAGEMENTID = "";


    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances
     * from a Parcel. newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SubscribeCapabilityRequest> CREATOR = new Parcelable.Creator<SubscribeCapabilityRequest>() {

        @Override
        public SubscribeCapabilityRequest createFromParcel(Parcel parcel) {
            return new SubscribeCapabilityRequest(parcel);
        }

        @Override
        public SubscribeCapabilityRequest[] newArray(int size) {
            return new SubscribeCapabilityRequest[size];
        }
    };

    /**
     * Tag numbers identify each field on the wire and must stay stable. Capability is encoded as a
     * proto enum, while the two nested objects take the annotation's default datatype.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final CapabilityEnum Capability;

    @ProtoField(tag = 2)
    public final AuthenticationTicket AuthenticationTicket;

    @ProtoField(tag = 3)
    public final EnvironmentInfo EnvironmentInfo;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String AccessSubscriptionID;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String RiskManagementID;


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SubscribeCapabilityRequest)) {
            return false;
        }
        SubscribeCapabilityRequest o = (SubscribeCapabilityRequest) other;
        // Compares every field with the inherited null-safe equals helper, so two requests whose
        // fields are all null are equal. The class is final, so instanceof cannot admit a
        // subclass.
        return equals(Capability, o.Capability)
                && equals(AuthenticationTicket, o.AuthenticationTicket)
                && equals(EnvironmentInfo, o.EnvironmentInfo)
                && equals(AccessSubscriptionID, o.AccessSubscriptionID)
                && equals(RiskManagementID, o.RiskManagementID);
    }

    /**
     * Returns SubscribeCapabilityResponse as the response class paired with this request.
     */
    @Override
    public Class<?> getResponseMessageClass() {

        return SubscribeCapabilityResponse.class;
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed. A
        // message whose combined hash really is 0, such as one with every field null, therefore
        // recomputes on every call. Each step multiplies by 37 and adds the next field's hash,
        // with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = Capability != null ? Capability.hashCode() : 0;
            result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
            result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
            result = result * 37 + (AccessSubscriptionID != null ? AccessSubscriptionID.hashCode() : 0);
            result = result * 37 + (RiskManagementID != null ? RiskManagementID.hashCode() : 0);
            hashCode = result;
        }
        return result;

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here is the read order in the Parcel constructor. Adding, removing or
        // reordering a field in one place without the other shifts every later value. Object
        // fields go through writeValue and strings through writeString, and both carry null
        // across.
        dest.writeValue(Capability);
        dest.writeValue(AuthenticationTicket);
        dest.writeValue(EnvironmentInfo);
        dest.writeString(AccessSubscriptionID);
        dest.writeString(RiskManagementID);
    }

    public SubscribeCapabilityRequest(CapabilityEnum Capability, AuthenticationTicket AuthenticationTicket, EnvironmentInfo EnvironmentInfo, String AccessSubscriptionID, String RiskManagementID) {
        this.Capability = Capability;
        this.AuthenticationTicket = AuthenticationTicket;
        this.EnvironmentInfo = EnvironmentInfo;
        this.AccessSubscriptionID = AccessSubscriptionID;
        this.RiskManagementID = RiskManagementID;
    }

    /**
     * Copies the builder's fields through the public constructor, then passes the builder to
     * setBuilder from the base message.
     */
    private SubscribeCapabilityRequest(Builder builder) {
        this(builder.Capability, builder.AuthenticationTicket, builder.EnvironmentInfo, builder.AccessSubscriptionID, builder.RiskManagementID);
        setBuilder(builder);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Each readValue is given the
     * field type's class loader so that class can be resolved on the receiving side.
     */
    public SubscribeCapabilityRequest(Parcel in) {
        this.Capability = (CapabilityEnum) in.readValue(CapabilityEnum.class.getClassLoader());
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        this.EnvironmentInfo = (EnvironmentInfo) in.readValue(EnvironmentInfo.class.getClassLoader());
        this.AccessSubscriptionID = in.readString();
        this.RiskManagementID = in.readString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SubscribeCapabilityRequest> {

        public CapabilityEnum Capability;
        public AuthenticationTicket AuthenticationTicket;
        public EnvironmentInfo EnvironmentInfo;
        public String AccessSubscriptionID;
        public String RiskManagementID;

        public Builder() {
        }

        /**
         * Starts from an existing request. A null message leaves every field null; otherwise all
         * five values are copied by reference.
         */
        public Builder(SubscribeCapabilityRequest message) {
            super(message);
            if (message == null) return;
            Capability = message.Capability;
            AuthenticationTicket = message.AuthenticationTicket;
            EnvironmentInfo = message.EnvironmentInfo;
            AccessSubscriptionID = message.AccessSubscriptionID;
            RiskManagementID = message.RiskManagementID;
        }

        /**
         * Each setter stores its value and returns this, so calls can be chained before build().
         */
        public Builder Capability(CapabilityEnum capability) {
            this.Capability = capability;
            return this;
        }

        public Builder AuthenticationTicket(AuthenticationTicket authenticationTicket) {
            this.AuthenticationTicket = authenticationTicket;
            return this;
        }

        public Builder EnvironmentInfo(EnvironmentInfo environmentInfo) {
            this.EnvironmentInfo = environmentInfo;
            return this;
        }

        public Builder AccessSubscriptionID(String accessSubscriptionID) {
            this.AccessSubscriptionID = accessSubscriptionID;
            return this;
        }

        public Builder RiskManagementID(String riskManagementID) {
            this.RiskManagementID = riskManagementID;
            return this;
        }

        @Override
        public SubscribeCapabilityRequest build() {
            return new SubscribeCapabilityRequest(this);
        }
    }

    /**
     * Route string for this request, returned unchanged on every call.
     */
    @Override
    public String getRoute() {
        return "V1/RemoteDepositCapture/Subscribe";
    }
}
