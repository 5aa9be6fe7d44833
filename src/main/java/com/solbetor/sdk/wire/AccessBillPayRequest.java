/*
 * Request message for the bill-pay access call, carrying an access date, an authentication ticket,
 * environment info, a subscription id and a risk-management id. Its fields are public, non-final
 * and have setters, so an instance can change after it is built. It is created through its
 * Builder, encoded by Wire through the tagged fields, and parcelled for Android. It also reports
 * its route and its response class to the transport.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccessBillPayResponse;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AccessBillPayRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AccessBillPayRequest> CREATOR = new Parcelable
            .Creator<AccessBillPayRequest>() {

        public AccessBillPayRequest createFromParcel(Parcel in) {
            return new
                    AccessBillPayRequest(in);
        }

        public AccessBillPayRequest[] newArray(int size) {
            return new
                    AccessBillPayRequest[size];
        }
    };
    /**
     * Value written to a Parcel in place of a null AccessDate.
     */
    public static final Integer DEFAULT_ACCESSDATE = 0;
    public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";
    public static final String DEFAULT_RISKMANAGEMENTID = "";
    public static final long serialVersionUID = 0L;
    /**
     * Field tags fix the encoded protobuf layout; AccessDate travels as a 32-bit integer.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public Integer AccessDate;
    @ProtoField(tag = 2)
    public AuthenticationTicket AuthenticationTicket;
    @ProtoField(tag = 3)
    public EnvironmentInfo EnvironmentInfo;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String AccessSubscriptionID;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String RiskManagementID;

    public AccessBillPayRequest(Integer AccessDate, AuthenticationTicket AuthenticationTicket,
                                EnvironmentInfo EnvironmentInfo, String AccessSubscriptionID,
                                String RiskManagementID) {
        this.AccessDate = AccessDate;
        this.AuthenticationTicket = AuthenticationTicket;
        this.EnvironmentInfo = EnvironmentInfo;
        this.AccessSubscriptionID = AccessSubscriptionID;
        this.RiskManagementID = RiskManagementID;
    }

    /**
     * Records the builder through setBuilder; the other constructors do not.
     */
    private AccessBillPayRequest(Builder builder) {
        this(builder.AccessDate, builder.AuthenticationTicket, builder.EnvironmentInfo, builder
                .AccessSubscriptionID, builder.RiskManagementID);
        setBuilder(builder);
    }

    public AccessBillPayRequest(Parcel in) {
        // readInt always yields a number, so an AccessDate that was null before parcelling comes
        // back as 0 (DEFAULT_ACCESSDATE). The remaining reads follow the write order in
        // writeToParcel.
        this.AccessDate = in.readInt();
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket
                .class.getClassLoader());
        this.EnvironmentInfo = (EnvironmentInfo) in.readValue(EnvironmentInfo.class
                .getClassLoader());
        this.AccessSubscriptionID = in.readString();
        this.RiskManagementID = in.readString();
    }

    /**
     * Unboxes the field, so it throws NullPointerException while AccessDate is null.
     */
    public int getAccessDate() {
        return AccessDate;
    }

    /**
     * Autoboxes the int, so this setter never stores null.
     */
    public void setAccessDate(int accessDate) {
        AccessDate = accessDate;
    }

    public String getAccessSubscriptionID() {
        return AccessSubscriptionID;
    }

    public void setAccessSubscriptionID(String accessSubscriptionID) {
        AccessSubscriptionID = accessSubscriptionID;
    }

    public AuthenticationTicket getAuthenticationTicket() {
        return AuthenticationTicket;
    }

    public void setAuthenticationTicket(AuthenticationTicket authenticationTicket) {
        AuthenticationTicket = authenticationTicket;
    }

    public EnvironmentInfo getEnvironmentInfo() {
        return EnvironmentInfo;
    }

    public void setEnvironmentInfo(EnvironmentInfo environmentInfo) {
        EnvironmentInfo = environmentInfo;
    }

    public String getRiskManagementID() {
        return RiskManagementID;
    }

    public void setRiskManagementID(String riskManagementID) {
        RiskManagementID = riskManagementID;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccessBillPayRequest)) return false;
        AccessBillPayRequest o = (AccessBillPayRequest) other;
        // Compares all five fields pairwise through the inherited two-argument equals, in the same
        // field order the hash uses.
        return equals(AccessDate, o.AccessDate) && equals(AuthenticationTicket, o
                .AuthenticationTicket) && equals(EnvironmentInfo, o.EnvironmentInfo) && equals
                (AccessSubscriptionID, o.AccessSubscriptionID) && equals(RiskManagementID, o
                .RiskManagementID);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        // Tells the transport to decode the reply as AccessBillPayResponse.
        return AccessBillPayResponse.class;
    }

    @Override
    public int hashCode() {
        // The hash is recomputed on every call, since the fields can be changed through the
        // setters; the result is still stored in the inherited hashCode field.
        int result = 0;
        if (result == 0) {
            // Each field is folded in with multiplier 37, and null counts as 0. For example, with
            // only AccessDate = 5 set, the steps are 5, 185, 6845, 253265 and finally 9370805.
            result = AccessDate != null ? AccessDate.hashCode() : 0;
            result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode
                    () : 0);
            result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
            result = result * 37 + (AccessSubscriptionID != null ? AccessSubscriptionID.hashCode
                    () : 0);
            result = result * 37 + (RiskManagementID != null ? RiskManagementID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null AccessDate is written as DEFAULT_ACCESSDATE. The other four fields are written in
        // the order the Parcel constructor reads them.
        dest.writeInt(this.AccessDate != null ? this.AccessDate : DEFAULT_ACCESSDATE);
        dest.writeValue(this.AuthenticationTicket);
        dest.writeValue(this.EnvironmentInfo);
        dest.writeString(this.AccessSubscriptionID);
        dest.writeString(this.RiskManagementID);
    }

    @Override
    public String getRoute() {
        // Relative route; on the mock transport's message path it yields the key
        // "BillPay/Access/WIRE".
        return "V1/BillPay/Access";
    }

    public static final class Builder extends Message.Builder<AccessBillPayRequest> {

        /**
         * Builder fields mirror the message fields, and any field left unset reaches the message
         * as null.
         */
        public Integer AccessDate;
        public AuthenticationTicket AuthenticationTicket;
        public EnvironmentInfo EnvironmentInfo;
        public String AccessSubscriptionID;
        public String RiskManagementID;

        public Builder() {
        }

        /**
         * Copies all five fields from an existing message; for a null message it returns after
         * super(message) with nothing set.
         */
        public Builder(AccessBillPayRequest message) {
            super(message);
            if (message == null) return;
            this.AccessDate = message.AccessDate;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.EnvironmentInfo = message.EnvironmentInfo;
            this.AccessSubscriptionID = message.AccessSubscriptionID;
            this.RiskManagementID = message.RiskManagementID;
        }

        /**
         * Set accessDate
         */
        public Builder AccessDate(Integer AccessDate) {
            this.AccessDate = AccessDate;
            return this;
        }

        /**
         * Set accessSubscriptionId
         */
        public Builder AccessSubscriptionID(String AccessSubscriptionID) {
            this.AccessSubscriptionID = AccessSubscriptionID;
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

        public Builder RiskManagementID(String RiskManagementID) {
            this.RiskManagementID = RiskManagementID;
            return this;
        }

        @Override
        public AccessBillPayRequest build() {
            // Goes through the private constructor so that setBuilder records this builder on the
            // new message.
            return new AccessBillPayRequest(this);
        }
    }
}
