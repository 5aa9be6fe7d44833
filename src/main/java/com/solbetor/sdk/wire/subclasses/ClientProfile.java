/*
 * Carries fourteen nullable values as an immutable Wire protobuf message. Values enter once,
 * through the full constructor, the nested Builder's build, or CREATOR reading an Android Parcel,
 * and every field is final afterwards. The Parcel constructor and writeToParcel must visit the
 * fields in the same order. The boxed long FraudResultCode is framed by a presence byte. Because
 * nothing changes after construction, hashCode computes once and caches the result in the
 * inherited hashCode field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ClientProfile extends Message implements Parcelable {

    // Qualified because the fields named Channel and RequestOrigin hide the types here
    public static final Channel DEFAULT_CHANNEL = com.solbetor.sdk.wire.subclasses.Channel.Unknown;
    public static final String DEFAULT_CUSTOMERIP = "";
    public static final String DEFAULT_CUSTOMERIVRPHONE = "";
    public static final String DEFAULT_DEVICEID = "";
    public static final String DEFAULT_DEVICEMODEL = "";
    public static final FraudRiskAssessmentType DEFAULT_FRAUDDECISIONCODE = FraudRiskAssessmentType.NoDecision;
    public static final Long DEFAULT_FRAUDRESULTCODE = 0L;
    public static final String DEFAULT_GEOLOCATION = "";
    public static final String DEFAULT_HTTPUSERAGENT = "";
    public static final String DEFAULT_PRODUCT = "";
    public static final RequestOrigin DEFAULT_REQUESTORIGIN = com.solbetor.sdk.wire.subclasses.RequestOrigin.Unknown;
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_APPVERSION = "";
    public static final String DEFAULT_PLATFORM = "";
    /**
     * Tags 1 to 14 are the protobuf field numbers and must stay stable. The Datatype on each field
     * tells Wire how to encode it: ENUM for the three enum fields, INT64 for FraudResultCode.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final Channel Channel;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String CustomerIp;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String CustomerIVRPhone;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String DeviceId;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String DeviceModel;
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final FraudRiskAssessmentType FraudDecisionCode;
    /**
     * Boxed Long so the value can be null; the Parcel format below gives it a presence byte for
     * that case.
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public final Long FraudResultCode;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String GeoLocation;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String HTTPUserAgent;
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String Product;
    @ProtoField(tag = 11, type = Message.Datatype.ENUM)
    public final RequestOrigin RequestOrigin;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String SessionId;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String AppVersion;
    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public final String Platform;

    /**
     * Android looks this up by the name CREATOR to rebuild a ClientProfile from a Parcel; newArray
     * only allocates an array of null slots.
     */
    public static final Creator<ClientProfile> CREATOR = new Creator<ClientProfile>() {
        @Override
        public ClientProfile createFromParcel(Parcel in) {
            return new ClientProfile(in);
        }

        @Override
        public ClientProfile[] newArray(int size) {
            return new ClientProfile[size];
        }
    };

    /**
     * Stores each argument unchanged, null included, so a field left unset stays null.
     */
    public ClientProfile(Channel Channel, String CustomerIp, String CustomerIVRPhone, String DeviceId, String DeviceModel, FraudRiskAssessmentType FraudDecisionCode, Long FraudResultCode, String GeoLocation, String HTTPUserAgent, String Product, RequestOrigin RequestOrigin, String SessionId, String AppVersion, String Platform) {
        this.Channel = Channel;
        this.CustomerIp = CustomerIp;
        this.CustomerIVRPhone = CustomerIVRPhone;
        this.DeviceId = DeviceId;
        this.DeviceModel = DeviceModel;
        this.FraudDecisionCode = FraudDecisionCode;
        this.FraudResultCode = FraudResultCode;
        this.GeoLocation = GeoLocation;
        this.HTTPUserAgent = HTTPUserAgent;
        this.Product = Product;
        this.RequestOrigin = RequestOrigin;
        this.SessionId = SessionId;
        this.AppVersion = AppVersion;
        this.Platform = Platform;
    }

    /**
     * Passes the builder's fourteen values through the full constructor, then hands the builder to
     * the Message base through setBuilder.
     */
    private ClientProfile(Builder builder) {
        this(builder.Channel, builder.CustomerIp, builder.CustomerIVRPhone, builder.DeviceId, builder.DeviceModel, builder.FraudDecisionCode, builder.FraudResultCode, builder.GeoLocation, builder.HTTPUserAgent, builder.Product, builder.RequestOrigin, builder.SessionId, builder.AppVersion, builder.Platform);
        setBuilder(builder);
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later read shifts and assigns
     * wrong values or fails. The enums come back through readValue with their own class loader.
     */
    public ClientProfile(Parcel in) {
        Channel = (Channel) in.readValue(Channel.class.getClassLoader());
        CustomerIp = in.readString();
        CustomerIVRPhone = in.readString();
        DeviceId = in.readString();
        DeviceModel = in.readString();
        FraudDecisionCode = (FraudRiskAssessmentType) in.readValue(FraudRiskAssessmentType.class.getClassLoader());
        // A leading 0 byte means FraudResultCode was null and no long follows; any other byte
        // means the next read is the long value.
        if (in.readByte() == 0) {
            FraudResultCode = null;
        } else {
            FraudResultCode = in.readLong();
        }
        GeoLocation = in.readString();
        HTTPUserAgent = in.readString();
        Product = in.readString();
        RequestOrigin = (RequestOrigin) in.readValue(RequestOrigin.class.getClassLoader());
        SessionId = in.readString();
        AppVersion = in.readString();
        Platform = in.readString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClientProfile)) return false;
        ClientProfile o = (ClientProfile) other;
        // Compares all fourteen values field by field with the inherited two-argument equals
        // helper; an object of another class is never equal.
        return equals(Channel, o.Channel)
                && equals(CustomerIp, o.CustomerIp)
                && equals(CustomerIVRPhone, o.CustomerIVRPhone)
                && equals(DeviceId, o.DeviceId)
                && equals(DeviceModel, o.DeviceModel)
                && equals(FraudDecisionCode, o.FraudDecisionCode)
                && equals(FraudResultCode, o.FraudResultCode)
                && equals(GeoLocation, o.GeoLocation)
                && equals(HTTPUserAgent, o.HTTPUserAgent)
                && equals(Product, o.Product)
                && equals(RequestOrigin, o.RequestOrigin)
                && equals(SessionId, o.SessionId)
                && equals(AppVersion, o.AppVersion)
                && equals(Platform, o.Platform);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited hashCode field means not yet computed. Every field is final, so
        // the cached value stays valid. If the real hash happens to be 0, it is simply recomputed
        // on each call.
        int result = hashCode;
        if (result == 0) {
            // Folds the fields in declaration order, multiplying by 37 before each addition, with
            // null counting as 0. With only AppVersion set, hash a, the result is a after that
            // step and 37a after the last step over a null Platform.
            result = Channel != null ? Channel.hashCode() : 0;
            result = result * 37 + (CustomerIp != null ? CustomerIp.hashCode() : 0);
            result = result * 37 + (CustomerIVRPhone != null ? CustomerIVRPhone.hashCode() : 0);
            result = result * 37 + (DeviceId != null ? DeviceId.hashCode() : 0);
            result = result * 37 + (DeviceModel != null ? DeviceModel.hashCode() : 0);
            result = result * 37 + (FraudDecisionCode != null ? FraudDecisionCode.hashCode() : 0);
            result = result * 37 + (FraudResultCode != null ? FraudResultCode.hashCode() : 0);
            result = result * 37 + (GeoLocation != null ? GeoLocation.hashCode() : 0);
            result = result * 37 + (HTTPUserAgent != null ? HTTPUserAgent.hashCode() : 0);
            result = result * 37 + (Product != null ? Product.hashCode() : 0);
            result = result * 37 + (RequestOrigin != null ? RequestOrigin.hashCode() : 0);
            result = result * 37 + (SessionId != null ? SessionId.hashCode() : 0);
            result = result * 37 + (AppVersion != null ? AppVersion.hashCode() : 0);
            result = result * 37 + (Platform != null ? Platform.hashCode() : 0);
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
        // This field order defines the Parcel layout that ClientProfile(Parcel) reads back, so any
        // new field must go at matching positions on both sides.
        dest.writeValue(Channel);
        dest.writeString(CustomerIp);
        dest.writeString(CustomerIVRPhone);
        dest.writeString(DeviceId);
        dest.writeString(DeviceModel);
        dest.writeValue(FraudDecisionCode);
        // The presence byte comes first: null writes only 0x00, while a value such as 42 writes
        // 0x01 followed by the long 42.
        if (FraudResultCode == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(FraudResultCode);
        }
        dest.writeString(GeoLocation);
        dest.writeString(HTTPUserAgent);
        dest.writeString(Product);
        dest.writeValue(RequestOrigin);
        dest.writeString(SessionId);
        dest.writeString(AppVersion);
        dest.writeString(Platform);
    }

    /**
     * Mutable staging area whose public fields mirror the message's. Each setter returns this for
     * chaining, and build copies the current values into a new immutable ClientProfile.
     */
    public static final class Builder extends Message.Builder<ClientProfile> {

        public Channel Channel;
        public String CustomerIp;
        public String CustomerIVRPhone;
        public String DeviceId;
        public String DeviceModel;
        public FraudRiskAssessmentType FraudDecisionCode;
        public Long FraudResultCode;
        public String GeoLocation;
        public String HTTPUserAgent;
        public String Product;
        public RequestOrigin RequestOrigin;
        public String SessionId;
        public String AppVersion;
        public String Platform;

        public Builder() {
        }

        /**
         * A null message leaves every field null. Otherwise the fourteen values are copied as
         * references, so editing the builder never alters the source message.
         */
        public Builder(ClientProfile message) {
            super(message);
            if (message == null) return;
            this.Channel = message.Channel;
            this.CustomerIp = message.CustomerIp;
            this.CustomerIVRPhone = message.CustomerIVRPhone;
            this.DeviceId = message.DeviceId;
            this.DeviceModel = message.DeviceModel;
            this.FraudDecisionCode = message.FraudDecisionCode;
            this.FraudResultCode = message.FraudResultCode;
            this.GeoLocation = message.GeoLocation;
            this.HTTPUserAgent = message.HTTPUserAgent;
            this.Product = message.Product;
            this.RequestOrigin = message.RequestOrigin;
            this.SessionId = message.SessionId;
            this.AppVersion = message.AppVersion;
            this.Platform = message.Platform;
        }

        public Builder Channel(Channel Channel) {
            this.Channel = Channel;
            return this;
        }

        public Builder CustomerIp(String CustomerIp) {
            this.CustomerIp = CustomerIp;
            return this;
        }

        public Builder CustomerIVRPhone(String CustomerIVRPhone) {
            this.CustomerIVRPhone = CustomerIVRPhone;
            return this;
        }

        public Builder DeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
            return this;
        }

        public Builder DeviceModel(String DeviceModel) {
            this.DeviceModel = DeviceModel;
            return this;
        }

        public Builder FraudDecisionCode(FraudRiskAssessmentType FraudDecisionCode) {
            this.FraudDecisionCode = FraudDecisionCode;
            return this;
        }

        public Builder FraudResultCode(Long FraudResultCode) {
            this.FraudResultCode = FraudResultCode;
            return this;
        }

        public Builder GeoLocation(String GeoLocation) {
            this.GeoLocation = GeoLocation;
            return this;
        }

        public Builder HTTPUserAgent(String HTTPUserAgent) {
            this.HTTPUserAgent = HTTPUserAgent;
            return this;
        }

        public Builder Product(String Product) {
            this.Product = Product;
            return this;
        }

        public Builder RequestOrigin(RequestOrigin RequestOrigin) {
            this.RequestOrigin = RequestOrigin;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder AppVersion(String AppVersion) {
            this.AppVersion = AppVersion;
            return this;
        }

        public Builder Platform(String Platform) {
            this.Platform = Platform;
            return this;
        }

        /**
         * The builder stays usable after build, and later changes do not affect messages already
         * built, because the constructor copies values into final fields.
         */
        @Override
        public ClientProfile build() {
            return new ClientProfile(this);
        }
    }

}
