/*
 * Holds a user authentication ticket of three strings as an immutable Wire protobuf message that
 * can also pass between Android components as a Parcelable. Every field is final and set once, by
 * the field constructor, by the Builder-backed constructor, or by the Parcel constructor that
 * CREATOR uses, so the hash can be cached after it is first computed. writeToParcel and the Parcel
 * constructor must keep the same string order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * User Authentication Ticket
 */
public final class AuthenticationTicket extends Message implements Parcelable {


    public static final String DEFAULT_USERNAME = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Username;

    public static final String DEFAULT_HASHEDUSERNAME = "";

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String HashedUsername;

    public static final String DEFAULT_CLIENTPROFILE = "";

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String ClientProfile;


    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuthenticationTicket)) {
            return false;
        }
        AuthenticationTicket o = (AuthenticationTicket) other;
        // Equal when all three strings match, with two nulls counting as a match.
        return equals(Username, o.Username)
                && equals(HashedUsername, o.HashedUsername)
                && equals(ClientProfile, o.ClientProfile);
    }

    @Override
    public int hashCode() {
        // Reuses the value cached in the inherited hashCode field. A result of 0 reads as not yet
        // computed, so an all-null ticket is recomputed on each call. With only Username set to a
        // string whose hash is h, the result is h*37*37 = h*1369.
        int result = hashCode;
        if (result == 0) {
            result = (Username != null ? Username.hashCode() : 0);
            result = result * 37 + (HashedUsername != null ? HashedUsername.hashCode() : 0);
            result = result * 37 + (ClientProfile != null ? ClientProfile.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public AuthenticationTicket(final String Username, final String HashedUsername, final String ClientProfile) {
        this.Username = Username;
        this.HashedUsername = HashedUsername;
        this.ClientProfile = ClientProfile;
    }

    private AuthenticationTicket(final Builder builder) {
        this(builder.Username, builder.HashedUsername, builder.ClientProfile);
        setBuilder(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClientProfile() {
        return ClientProfile;
    }

    public String getHashedUsername() {
        return HashedUsername;
    }

    public String getUsername() {
        return Username;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; writeString and readString
     * carry null through, so an unset field comes back null.
     */
    public AuthenticationTicket(Parcel in) {
        this.Username = in.readString();
        this.HashedUsername = in.readString();
        this.ClientProfile = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Username);
        dest.writeString(this.HashedUsername);
        dest.writeString(this.ClientProfile);
    }

    public static final Creator<AuthenticationTicket> CREATOR = new Creator<AuthenticationTicket>() {
        @Override
        public AuthenticationTicket createFromParcel(Parcel source) {
            return new AuthenticationTicket(source);
        }

        @Override
        public AuthenticationTicket[] newArray(int size) {
            return new AuthenticationTicket[size];
        }
    };


    /**
     * Builder
     */

    public static final class Builder extends com.squareup.wire.Message.Builder<AuthenticationTicket> {
        public String Username;
        public String HashedUsername;
        public String ClientProfile;

        public Builder() {
            super();
        }


        /**
         * Copies the three strings from message; a null message yields an empty builder.
         */
        public Builder(final AuthenticationTicket message) {
            super(message);
            if (message != null) {
                Username = message.Username;
                HashedUsername = message.HashedUsername;
                ClientProfile = message.ClientProfile;
            }
        }

        public Builder Username(final String Username) {
            this.Username = Username;
            return this;
        }


        public Builder HashedUsername(final String HashedUsername) {
            this.HashedUsername = HashedUsername;
            return this;
        }


        public Builder ClientProfile(final String ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }


        /**
         * No field is required: build passes whatever the builder holds, nulls included, to the
         * private constructor, which then hands the builder to setBuilder.
         */
        @Override
        public AuthenticationTicket build() {

            return new AuthenticationTicket(this);
        }
    }
}
