/*
 * An immutable Wire protobuf message describing the client's environment: application and OS
 * versions, device identifiers, location, network details and session details. It can also be
 * passed between Android components as a Parcelable. Instances come from three paths: the mutable
 * Builder, whose build() passes its fields through the private constructor; the public constructor
 * that takes all fields; and the Parcel constructor, which reads back what writeToParcel wrote.
 * The Parcel path works only while both methods keep the same field order and the same presence
 * byte before each Double. equals and hashCode cover all seventeen fields, while toString shows
 * only three.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The Environment Information.
 */
public final class EnvironmentInfo extends Message implements Parcelable {
    /**
     * Default values, one per field. The constructors below never apply them: they store exactly
     * what they are given, including null.
     */
    public static final String DEFAULT_APPLICATIONVERSION = "";
    public static final String DEFAULT_DEVICEID = "";
    public static final Double DEFAULT_LATITUDE = 0.0D;
    /**
     * Reuses the latitude default, so both location defaults are the same boxed 0.0 instance.
     */
    public static final Double DEFAULT_LONGITUDE = DEFAULT_LATITUDE;
    public static final String DEFAULT_MAKENAME = "";
    public static final String DEFAULT_MAKEVERSION = "";
    public static final String DEFAULT_MODELNAME = "";
    public static final String DEFAULT_OSNAME = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_PHONENUMBER = "";
    public static final String DEFAULT_PLATFORM = "";
    public static final String DEFAULT_DEVICETOKEN = "";
    public static final String DEFAULT_CLIENTPROFILE = "";
    public static final String DEFAULT_IPADDRESS = "";
    public static final String DEFAULT_HTTPUSERAGENT = "";
    public static final String DEFAULT_BRAND = "";
    public static final String DEFAULT_SESSIONID = "";
    /**
     * Android finds this static CREATOR field by reflection to rebuild instances from a Parcel. It
     * delegates to the Parcel constructor, so any change to the field layout must also be made
     * there.
     */
    public static final Parcelable.Creator<EnvironmentInfo> CREATOR = new Parcelable.Creator<EnvironmentInfo>() {
        public EnvironmentInfo createFromParcel(Parcel in) {
            return new EnvironmentInfo(in);
        }

        // Returns an array of the requested length in which every slot is null; the framework
        // fills the slots itself.
        public EnvironmentInfo[] newArray(int size) {
            return new EnvironmentInfo[size];
        }
    };
    /**
     * The APPLICATION version.</p>
     */
    @ProtoField(
            tag = 1,
            type = Message.Datatype.STRING
    )
    public final String ApplicationVersion;
    /**
     * The Unique DeviceID.</p>
     */
    @ProtoField(
            tag = 2,
            type = Message.Datatype.STRING
    )
    public final String DeviceID;
    /**
     * The Latitude of device.</p>
     */
    @ProtoField(
            tag = 3,
            type = Message.Datatype.DOUBLE
    )
    public final Double Latitude;
    /**
     * The Longitude of device.</p>
     */
    @ProtoField(
            tag = 4,
            type = Message.Datatype.DOUBLE
    )
    public final Double Longitude;
    /**
     * The Name of device make.</p>
     */
    @ProtoField(
            tag = 5,
            type = Message.Datatype.STRING
    )
    public final String MakeName;
    /**
     * The version of device make.</p>
     */
    @ProtoField(
            tag = 6,
            type = Message.Datatype.STRING
    )
    public final String MakeVersion;
    /**
     * The Name of device model.</p>
     */
    @ProtoField(
            tag = 7,
            type = Message.Datatype.STRING
    )
    public final String ModelName;
    /**
     * The Name of device OS</p>
     */
    @ProtoField(
            tag = 8,
            type = Message.Datatype.STRING
    )
    public final String OSName;
    /**
     * The version of device OS.</p>
     */
    @ProtoField(
            tag = 9,
            type = Message.Datatype.STRING
    )
    public final String OSVersion;
    /**
     * The device phone number.</p>
     */
    @ProtoField(
            tag = 10,
            type = Message.Datatype.STRING
    )
    public final String PhoneNumber;
    /**
     * Name of the platform.</p>
     */
    @ProtoField(
            tag = 11,
            type = Message.Datatype.STRING
    )
    public final String Platform;
    /**
     * Device Token.</p>
     */
    @ProtoField(
            tag = 12,
            type = Message.Datatype.STRING
    )
    public final String DeviceToken;
    /**
     * Client Profile</p>
     */
    @ProtoField(
            tag = 13,
            type = Message.Datatype.STRING
    )
    public final String ClientProfile;
    /**
     * IP Address</p>
     */
    @ProtoField(
            tag = 14,
            type = Message.Datatype.STRING
    )
    public final String IPAddress;
    /**
     * HTTP User Agent</p>
     */
    @ProtoField(
            tag = 15,
            type = Message.Datatype.STRING
    )
    public final String HTTPUserAgent;
    /**
     * The device brand</p>
     */
    @ProtoField(
            tag = 16,
            type = Message.Datatype.STRING
    )
    public final String Brand;
    /**
     * Session ID</p>
     */
    @ProtoField(
            tag = 17,
            type = Message.Datatype.STRING
    )
    public final String SessionID;

    /**
     * Used only by Builder.build(). It takes every field value from the builder at that moment, so
     * setting the builder again afterwards does not change this message.
     */
    private EnvironmentInfo(com.solbetor.sdk.wire.subclasses.EnvironmentInfo.Builder builder) {
        this(builder.ApplicationVersion, builder.DeviceID, builder.Latitude, builder.Longitude, builder.MakeName, builder.MakeVersion, builder.ModelName, builder.OSName, builder.OSVersion, builder.PhoneNumber, builder.Platform, builder.DeviceToken, builder.ClientProfile, builder.IPAddress, builder.HTTPUserAgent, builder.Brand, builder.SessionID);
        // Hands the builder to the Wire Message base class after all fields are assigned.
        // Instances made through the public or Parcel constructors skip this step.
        this.setBuilder(builder);
    }

    /**
     * Assigns each argument to the field of the same position with no checks or defaults, so null
     * arguments stay null. Arguments are positional and almost all are Strings, so swapping two of
     * them compiles without error.
     */
    public EnvironmentInfo(String applicationVersion, String deviceID, Double latitude, Double longitude, String makeName, String makeVersion, String modelName, String oSName, String oSVersion, String phoneNumber, String platform, String deviceToken, String clientProfile, String ipAddress, String hTTPUserAgent, String brand, String sessionID) {
        this.ApplicationVersion = applicationVersion;
        this.DeviceID = deviceID;
        this.Latitude = latitude;
        this.Longitude = longitude;
        this.MakeName = makeName;
        this.MakeVersion = makeVersion;
        this.ModelName = modelName;
        this.OSName = oSName;
        this.OSVersion = oSVersion;
        this.PhoneNumber = phoneNumber;
        this.Platform = platform;
        this.DeviceToken = deviceToken;
        this.ClientProfile = clientProfile;
        this.IPAddress = ipAddress;
        this.HTTPUserAgent = hTTPUserAgent;
        this.Brand = brand;
        this.SessionID = sessionID;
    }

    /**
     * Parcelling part
     */
    public EnvironmentInfo(Parcel in) {
        // The reads must follow exactly the order used in writeToParcel: two strings, then
        // latitude and longitude, then the fifteen remaining strings. Reading one field out of
        // place shifts every later field.
        this.ApplicationVersion = in.readString();
        this.DeviceID = in.readString();
        // A leading byte of 0 means the sender had no value, which restores null instead of 0.0.
        // Any other byte means a double follows.
        if (in.readByte() == 0) {
            this.Latitude = null;
        } else {
            this.Latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.Longitude = null;
        } else {
            this.Longitude = in.readDouble();
        }
        this.MakeName = in.readString();
        this.MakeVersion = in.readString();
        this.ModelName = in.readString();
        this.OSName = in.readString();
        this.OSVersion = in.readString();
        this.PhoneNumber = in.readString();
        this.Platform = in.readString();
        this.DeviceToken = in.readString();
        this.ClientProfile = in.readString();
        this.IPAddress = in.readString();
        this.HTTPUserAgent = in.readString();
        this.Brand = in.readString();
        this.SessionID = in.readString();
    }

    /**
     * Combines the field hashes in declaration order, multiplying the running result by 37 before
     * adding each one; a null field adds 0. The result is cached in the base class's hashCode
     * field.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Zero means "not computed yet". A message whose combined hash really is 0, such as one
        // with every field null, is recomputed on every call.
        if (result == 0) {
            // Folds the first two fields in one step. For example, an ApplicationVersion hash of 2
            // and a DeviceID hash of 5 give 37*2+5 = 79 before the latitude is mixed in.
            result = 37 * (this.ApplicationVersion != null ? this.ApplicationVersion.hashCode() : 0) + (this.DeviceID != null ? this.DeviceID.hashCode() : 0);
            result = 37 * result + (this.Latitude != null ? this.Latitude.hashCode() : 0);
            result = 37 * result + (this.Longitude != null ? this.Longitude.hashCode() : 0);
            result = 37 * result + (this.MakeName != null ? this.MakeName.hashCode() : 0);
            result = 37 * result + (this.MakeVersion != null ? this.MakeVersion.hashCode() : 0);
            result = 37 * result + (this.ModelName != null ? this.ModelName.hashCode() : 0);
            result = 37 * result + (this.OSName != null ? this.OSName.hashCode() : 0);
            result = 37 * result + (this.OSVersion != null ? this.OSVersion.hashCode() : 0);
            result = 37 * result + (this.PhoneNumber != null ? this.PhoneNumber.hashCode() : 0);
            result = 37 * result + (this.Platform != null ? this.Platform.hashCode() : 0);
            result = 37 * result + (this.DeviceToken != null ? this.DeviceToken.hashCode() : 0);
            result = 37 * result + (this.ClientProfile != null ? this.ClientProfile.hashCode() : 0);
            result = 37 * result + (this.IPAddress != null ? this.IPAddress.hashCode() : 0);
            result = 37 * result + (this.HTTPUserAgent != null ? this.HTTPUserAgent.hashCode() : 0);
            result = 37 * result + (this.Brand != null ? this.Brand.hashCode() : 0);
            result = 37 * result + (this.SessionID != null ? this.SessionID.hashCode() : 0);
            // Caching is valid because every field is final, so the hash cannot change after
            // construction.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Shows only platform, application version and device ID, joined by "||". For example,
     * Platform "A", ApplicationVersion "1.0" and a null DeviceID give "A||1.0||null".
     */
    @Override
    public String toString() {
        return Platform + "||" + ApplicationVersion + "||" + DeviceID;
    }

    /**
     * Zero tells Android that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags argument is not
     * used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ApplicationVersion);
        dest.writeString(DeviceID);
        // A Double cannot be written as null directly, so a byte marks whether a value follows: 0
        // for null, 1 followed by the double.
        if (Latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(Latitude);
        }
        if (Longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(Longitude);
        }
        // writeString accepts null and the matching readString gives null back, so the string
        // fields need no presence byte.
        dest.writeString(MakeName);
        dest.writeString(MakeVersion);
        dest.writeString(ModelName);
        dest.writeString(OSName);
        dest.writeString(OSVersion);
        dest.writeString(PhoneNumber);
        dest.writeString(Platform);
        dest.writeString(DeviceToken);
        dest.writeString(ClientProfile);
        dest.writeString(IPAddress);
        dest.writeString(HTTPUserAgent);
        dest.writeString(Brand);
        dest.writeString(SessionID);
    }

    /**
     * Getters.
     */
    /**
     * Get Application version.
     */
    public String getApplicationVersion() {
        return ApplicationVersion;
    }

    /**
     * Get Device ID.
     */
    public String getDeviceID() {
        return DeviceID;
    }

    /**
     * Get Current Latitude.
     */
    public double getLatitude() {
        // Unboxes Latitude to a primitive, so call this only when Latitude is set: a null Latitude
        // throws NullPointerException here.
        return Latitude;
    }

    /**
     * Get Location Longitude.
     */
    public double getLongitude() {
        // Same unboxing precondition as getLatitude: Longitude must not be null.
        return Longitude;
    }

    /**
     * Get Make Name.
     */
    public String getMakeName() {
        return MakeName;
    }

    /**
     * Get Make Version.
     */
    public String getMakeVersion() {
        return MakeVersion;
    }

    /**
     * Get Model Name.
     */
    public String getModelName() {
        return ModelName;
    }

    /**
     * Get OS Name.
     */
    public String getOSName() {
        return OSName;
    }

    /**
     * Get OS Version.
     */
    public String getOSVersion() {
        return OSVersion;
    }

    /**
     * Get Phone Number.
     */
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * Get Phone Platform.
     */
    public String getPlatform() {
        return Platform;
    }

    /**
     * Get Device Token.
     */
    public String getDeviceToken() {
        return DeviceToken;
    }

    /**
     * Get Client Profile.
     */
    public String getClientProfile() {
        return ClientProfile;
    }

    /**
     * Get IP Address.
     */
    public String getIPAddress() {
        return IPAddress;
    }

    /**
     * Get HTTP User Agent.
     */
    public String getHTTPUserAgent() {
        return HTTPUserAgent;
    }

    /**
     * Get Brand.
     */
    public String getBrand() {
        return Brand;
    }

    /**
     * Get Session ID.
     */
    public String getSessionID() {
        return SessionID;
    }

    /**
     * Two messages are equal only when they are the same class and every field matches under the
     * base class's two-argument equals helper. Builders and unknown fields are not compared.
     */
    @Override
    public boolean equals(Object p_other) {
        if(p_other == this){
            return true;
        } else if(!(p_other instanceof com.solbetor.sdk.wire.subclasses.EnvironmentInfo)){
            return false;
        } else{
            com.solbetor.sdk.wire.subclasses.EnvironmentInfo other = (com.solbetor.sdk.wire.subclasses.EnvironmentInfo) p_other;
            // The chain of negations stops at the first field that differs and yields false; only
            // when all seventeen fields match does the expression give true. The latitude and
            // longitude comparisons go through the boxed Doubles.
            return !equals(this.ApplicationVersion, other.ApplicationVersion)
                    || !equals(this.DeviceID, other.DeviceID)
                    || !equals(this.Latitude, other.Latitude)
                    || !equals(this.Longitude, other.Longitude)
                    || !equals(this.MakeName, other.MakeName)
                    || !equals(this.MakeVersion, other.MakeVersion)
                    || !equals(this.ModelName, other.ModelName)
                    || !equals(this.OSName, other.OSName)
                    || !equals(this.OSVersion, other.OSVersion)
                    || !equals(this.PhoneNumber, other.PhoneNumber)
                    || !equals(this.Platform, other.Platform)
                    || !equals(this.DeviceToken, other.DeviceToken)
                    || !equals(this.ClientProfile, other.ClientProfile)
                    || !equals(this.IPAddress, other.IPAddress)
                    || !equals(this.HTTPUserAgent, other.HTTPUserAgent)
                    || !equals(this.Brand, other.Brand)
                    || !equals(this.SessionID, other.SessionID) ? false : true;
        }
    }

    /**
     * A mutable holder with one public field per message field. Each setter assigns its field and
     * returns this for chaining. The builder can be reused, since build() copies the current
     * values into a new message.
     */
    public static final class Builder extends Message.Builder<EnvironmentInfo> {
        public String ApplicationVersion;
        public String DeviceID;
        public Double Latitude;
        public Double Longitude;
        public String MakeName;
        public String MakeVersion;
        public String ModelName;
        public String OSName;
        public String OSVersion;
        public String PhoneNumber;
        public String Platform;
        public String DeviceToken;
        public String ClientProfile;
        public String IPAddress;
        public String HTTPUserAgent;
        public String Brand;
        public String SessionID;

        /**
         * Starts with every field null. Fields left unset stay null in the built message.
         */
        public Builder() {
        }

        /**
         * The APPLICATION version.</p>
         *
         * @param applicationVersion the application version
         */
        public Builder ApplicationVersion(String applicationVersion) {
            // Stores the value without validation and returns the same builder, so calls can be
            // chained before build().
            this.ApplicationVersion = applicationVersion;
            return this;
        }

        /**
         * The Unique DeviceID.</p>
         *
         * @param deviceID the device ID
         */
        public Builder DeviceID(String deviceID) {
            this.DeviceID = deviceID;
            return this;
        }

        /**
         * The Latitude of device.</p>
         *
         * @param latitude the Latitude
         */
        public Builder Latitude(Double latitude) {
            // Accepts null, which reaches the Parcel as a 0 presence byte and makes getLatitude
            // throw.
            this.Latitude = latitude;
            return this;
        }

        /**
         * The Longitude of device.</p>
         *
         * @param longitude the Longitude
         */
        public Builder Longitude(Double longitude) {
            this.Longitude = longitude;
            return this;
        }

        /**
         * The Name of device make.</p>
         *
         * @param makeName the make Name
         */
        public Builder MakeName(String makeName) {
            this.MakeName = makeName;
            return this;
        }

        /**
         * The version of device make.</p>
         *
         * @param makeVersion the make Version
         */
        public Builder MakeVersion(String makeVersion) {
            this.MakeVersion = makeVersion;
            return this;
        }

        /**
         * The Name of device model.</p>
         *
         * @param modelName the model name
         */
        public Builder ModelName(String modelName) {
            this.ModelName = modelName;
            return this;
        }

        /**
         * The Name of device OS.</p>
         *
         * @param oSName the OS Name
         */
        public Builder OSName(String oSName) {
            this.OSName = oSName;
            return this;
        }

        /**
         * The version of device OS.</p>
         *
         * @param oSVersion the OS Version
         */
        public Builder OSVersion(String oSVersion) {
            this.OSVersion = oSVersion;
            return this;
        }

        /**
         * The device phone number.</p>
         *
         * @param phoneNumber the phone number
         */
        public Builder PhoneNumber(String phoneNumber) {
            this.PhoneNumber = phoneNumber;
            return this;
        }

        /**
         * The name of device platform.</p>
         *
         * @param platform the platform
         */
        public Builder Platform(String platform) {
            this.Platform = platform;
            return this;
        }

        /**
         * The device token.</p>
         *
         * @param deviceToken the device token
         */
        public Builder DeviceToken(String deviceToken) {
            this.DeviceToken = deviceToken;
            return this;
        }

        /**
         * The Client Profile.</p>
         *
         * @param clientProfile the Client Profile
         */
        public Builder ClientProfile(String clientProfile) {
            this.ClientProfile = clientProfile;
            return this;
        }

        /**
         * The IP Address.</p>
         *
         * @param ipAddress the IP Address
         */
        public Builder IPAddress(String ipAddress) {
            this.IPAddress = ipAddress;
            return this;
        }

        /**
         * The HTTP User Agent.</p>
         *
         * @param httpUserAgent the HTTP User Agent
         */
        public Builder HTTPUserAgent(String httpUserAgent) {
            this.HTTPUserAgent = httpUserAgent;
            return this;
        }

        /**
         * The device brand.</p>
         *
         * @param brand the device brand
         */
        public Builder Brand(String brand) {
            this.Brand = brand;
            return this;
        }

        /**
         * The Session ID.</p>
         *
         * @param sessionID the Session ID
         */
        public Builder SessionID(String sessionID) {
            this.SessionID = sessionID;
            return this;
        }

        /**
         * Copies every field from an existing message so that a modified copy can be built. The
         * message is passed to the base class before the fields are copied.
         */
        public Builder(com.solbetor.sdk.wire.subclasses.EnvironmentInfo message) {
            super(message);
            // With a null message every field stays null, as with the no-argument constructor.
            if(message != null) {
                this.ApplicationVersion = message.ApplicationVersion;
                this.DeviceID = message.DeviceID;
                this.Latitude = message.Latitude;
                this.Longitude = message.Longitude;
                this.MakeName = message.MakeName;
                this.MakeVersion = message.MakeVersion;
                this.ModelName = message.ModelName;
                this.OSName = message.OSName;
                this.OSVersion = message.OSVersion;
                this.PhoneNumber = message.PhoneNumber;
                this.Platform = message.Platform;
                this.DeviceToken = message.DeviceToken;
                this.ClientProfile = message.ClientProfile;
                this.IPAddress = message.IPAddress;
                this.HTTPUserAgent = message.HTTPUserAgent;
                this.Brand = message.Brand;
                this.SessionID = message.SessionID;
            }

        }

        /**
         * Creates a new message on every call through the private constructor, which also records
         * this builder on the message.
         */
        public com.solbetor.sdk.wire.subclasses.EnvironmentInfo build() {
            return new com.solbetor.sdk.wire.subclasses.EnvironmentInfo(this);
        }
    }
}
