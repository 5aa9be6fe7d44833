/*
 * Models a user sign-in request with a username, an encrypted password, an encrypted session key
 * and an environment-info object. It extends Message directly and defines no route or response
 * class here. All four fields are final; to get new values, use a Builder, either empty or seeded
 * from an existing request, and then call build. Parcel marshalling carries the three strings
 * first and the environment info last, in one fixed order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuthenticateUserRequest extends Message implements Parcelable {

    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_ENCRYPTEDPASSWORD = "";
    public static final String DEFAULT_ENCRYPTEDSESSIONKEY = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Username;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String EncryptedPassword;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String EncryptedSessionKey;

    @ProtoField(tag = 4)
    public final com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo;

    public static final Creator<AuthenticateUserRequest> CREATOR = new Creator<AuthenticateUserRequest>() {

        @Override
        public AuthenticateUserRequest createFromParcel(Parcel in) {
            return new AuthenticateUserRequest(in);
        }

        @Override
        public AuthenticateUserRequest[] newArray(int size) {
            return new AuthenticateUserRequest[size];
        }
    };

    public AuthenticateUserRequest(Parcel in) {
        // The three readString calls run left to right and map to Username, EncryptedPassword and
        // EncryptedSessionKey, matching writeToParcel. Because all three are strings, swapping two
        // writes would silently swap the password and key values rather than fail.
        this(in.readString(), in.readString(), in.readString(), ((com.solbetor.sdk.wire.subclasses.EnvironmentInfo) in.readValue(com.solbetor.sdk.wire.subclasses.EnvironmentInfo.class.getClassLoader())));
    }

    public AuthenticateUserRequest(String Username, String EncryptedPassword, String EncryptedSessionKey, com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo) {
        this.Username = Username;
        this.EncryptedPassword = EncryptedPassword;
        this.EncryptedSessionKey = EncryptedSessionKey;
        this.EnvironmentInfo = EnvironmentInfo;
    }

    private AuthenticateUserRequest(Builder builder) {
        this(builder.Username, builder.EncryptedPassword, builder.EncryptedSessionKey, builder.EnvironmentInfo);
        // setBuilder is called only after the four final fields are assigned from the builder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthenticateUserRequest)) return false;
        AuthenticateUserRequest other = (AuthenticateUserRequest) o;
        // All four fields must be equal for a match, with two nulls counting as equal.
        return equals(Username, other.Username) && equals(EncryptedPassword, other.EncryptedPassword) && equals(EncryptedSessionKey, other.EncryptedSessionKey) && equals(EnvironmentInfo, other.EnvironmentInfo);
    }

    @Override
    public int hashCode() {
        // A value of 0 in the inherited hashCode field means not yet computed; the final fields
        // keep the cached value consistent, and a request whose total hash is 0 is simply
        // recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = (Username != null ? Username.hashCode() : 0);
            // For example, with only Username set and hashing to 10, the result is ((10*37)*37)*37
            // = 506530.
            result = result * 37 + (EncryptedPassword != null ? EncryptedPassword.hashCode() : 0);
            result = result * 37 + (EncryptedSessionKey != null ? EncryptedSessionKey.hashCode() : 0);
            result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written first and the environment info last through writeValue; this order
        // is the contract with the Parcel constructor.
        dest.writeString(Username);
        dest.writeString(EncryptedPassword);
        dest.writeString(EncryptedSessionKey);
        dest.writeValue(EnvironmentInfo);
    }

    public static final class Builder extends Message.Builder<AuthenticateUserRequest> {

        public String Username;
        public String EncryptedPassword;
        public String EncryptedSessionKey;
        public com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo;

        public Builder() {
        }

        public Builder EncryptedPassword(String EncryptedPassword) {
            this.EncryptedPassword = EncryptedPassword;
            return this;
        }

        public Builder EncryptedSessionKey(String EncryptedSessionKey) {
            this.EncryptedSessionKey = EncryptedSessionKey;
            return this;
        }

        public Builder EnvironmentInfo(com.solbetor.sdk.wire.subclasses.EnvironmentInfo EnvironmentInfo) {
            this.EnvironmentInfo = EnvironmentInfo;
            return this;
        }

        public Builder Username(String Username) {
            this.Username = Username;
            return this;
        }

        /**
         * Seeds the builder with the four values of an existing request so one can be changed
         * before build; a null message leaves all four null.
         */
        public Builder(AuthenticateUserRequest message) {
            super(message);
            if (message == null) return;
            this.Username = message.Username;
            this.EncryptedPassword = message.EncryptedPassword;
            this.EncryptedSessionKey = message.EncryptedSessionKey;
            this.EnvironmentInfo = message.EnvironmentInfo;
        }

        @Override
        public AuthenticateUserRequest build() {
            // No field is required, so build works even when any of the four is left null.
            return new AuthenticateUserRequest(this);
        }

    }

}
