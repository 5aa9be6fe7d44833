/*
 * Describes the self-service call as a request message carrying a username, a request type, an
 * encrypted session key and environment info, with SelfServiceResponse as the reply class and
 * "V1/User/SelfService" as the route. Instances come from the public constructor, from
 * Builder.build(), or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * keep the same field order. equals and hashCode cover all four proto fields, and the hash is
 * cached once computed.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.SelfServiceRequestType;
import com.solbetor.sdk.wire.subclasses.SelfServiceResponse;
import com.squareup.wire.ProtoField;

public final class SelfServiceRequest extends ServeRequestMessage<SelfServiceRequestType> implements Parcelable {
    /**
     * None of the constructors here apply the DEFAULT_ constants, so a field left unset stays
     * null.
     */
    public static final String DEFAULT_ENCRYPTEDSESSIONKEY = "";
    public static final String DEFAULT_USERNAME = "";
    /**
     * createFromParcel delegates to the Parcel constructor, which reads fields back in the order
     * writeToParcel wrote them.
     */
    public static final Creator<SelfServiceRequest> CREATOR = new Creator<SelfServiceRequest>() {
        public SelfServiceRequest createFromParcel(Parcel in) {
            return new SelfServiceRequest(in);
        }

        public SelfServiceRequest[] newArray(int size) {
            return new SelfServiceRequest[size];
        }
    };
    public static final SelfServiceRequestType DEFAULT_REQUESTTYPE = SelfServiceRequestType.None;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String Username;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final SelfServiceRequestType RequestType;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String EncryptedSessionKey;
    @ProtoField(tag = 4)
    public final EnvironmentInfo EnvironmentInfo;

    public SelfServiceRequest(String Username, SelfServiceRequestType RequestType, String EncryptedSessionKey, EnvironmentInfo EnvironmentInfo) {
        this.Username = Username;
        this.RequestType = RequestType;
        this.EncryptedSessionKey = EncryptedSessionKey;
        this.EnvironmentInfo = EnvironmentInfo;
    }

    /**
     * Fills the four fields through the public constructor, then passes the builder to the Wire
     * base class with setBuilder; build() is the only caller.
     */
    private SelfServiceRequest(Builder builder) {
        this(builder.Username, builder.RequestType, builder.EncryptedSessionKey, builder.EnvironmentInfo);
        setBuilder(builder);
    }

    /**
     * Reads Username, RequestType, EncryptedSessionKey and EnvironmentInfo in exactly the order
     * writeToParcel writes them, so reordering one side alone mixes up fields. The class loaders
     * let readValue resolve the enum and the nested message.
     */
    public SelfServiceRequest(Parcel in) {
        this.Username = in.readString();
        this.RequestType = (SelfServiceRequestType) in.readValue(SelfServiceRequestType.class.getClassLoader());
        this.EncryptedSessionKey = in.readString();
        this.EnvironmentInfo = (EnvironmentInfo) in.readValue(EnvironmentInfo.class.getClassLoader());
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return SelfServiceResponse.class;
    }

    @Override
    public String getRoute() {
        return "V1/User/SelfService";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SelfServiceRequest)) {
            return false;
        }
        SelfServiceRequest o = (SelfServiceRequest) other;
        // Each field goes through the two-argument equals inherited from the Wire Message base, so
        // null fields compare without throwing. The base class's headers, operation id and tag do
        // not take part in equality.
        return equals(this.Username, o.Username) && equals(this.RequestType, o.RequestType) && equals(this.EncryptedSessionKey, o.EncryptedSessionKey) && equals(this.EnvironmentInfo, o.EnvironmentInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base-class hashCode field, where 0 means not yet computed, so
        // a true hash of 0 is recomputed on each call. Each field is folded in as running*37 +
        // fieldHash, with null counting as 0. For example, Username "a" (hash 97) with the rest
        // null gives 97*37 = 3589, then 132793, then 4913341.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int fieldHash;
            int partialHash = ((this.Username != null ? this.Username.hashCode() : 0) * 37) + (this.RequestType != null ? this.RequestType.hashCode() : 0);
            if (this.EncryptedSessionKey != null) {
                fieldHash = this.EncryptedSessionKey.hashCode();
            } else {
                fieldHash = 0;
            }
            partialHash = (partialHash * 37) + fieldHash;
            if (this.EnvironmentInfo != null) {
                fieldHash = this.EnvironmentInfo.hashCode();
            } else {
                fieldHash = 0;
            }
            hashCode = (partialHash * 37) + fieldHash;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Username);
        // writeValue handles the enum and the nested message, and the Parcel constructor reads
        // them back with readValue at the same positions.
        dest.writeValue(this.RequestType);
        dest.writeString(this.EncryptedSessionKey);
        dest.writeValue(this.EnvironmentInfo);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SelfServiceRequest> {
        public EnvironmentInfo EnvironmentInfo;
        public String EncryptedSessionKey;
        public SelfServiceRequestType RequestType;
        public String Username;

        public Builder() {
        }

        /**
         * Starts from an existing message by taking its field references. A null message leaves
         * every field null.
         */
        public Builder(SelfServiceRequest message) {
            super(message);
            if (message != null) {
                this.Username = message.Username;
                this.RequestType = message.RequestType;
                this.EncryptedSessionKey = message.EncryptedSessionKey;
                this.EnvironmentInfo = message.EnvironmentInfo;
            }
        }

        public Builder RequestType(SelfServiceRequestType RequestType) {
            this.RequestType = RequestType;
            return this;
        }

        public Builder Username(String Username) {
            this.Username = Username;
            return this;
        }

        public Builder EncryptedSessionKey(String EncryptedSessionKey) {
            this.EncryptedSessionKey = EncryptedSessionKey;
            return this;
        }

        public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
            this.EnvironmentInfo = EnvironmentInfo;
            return this;
        }

        public SelfServiceRequest build() {
            return new SelfServiceRequest(this);
        }
    }
}
