/*
 * Wire protobuf message describing a contact: user and email ids, nickname, first and last names,
 * email and a match string, each readable through a plain getter. Instances come from Builder,
 * from the field constructor, or from an Android Parcel. The parcel form writes each Integer id
 * with a presence byte before its value, then the five strings in field order, and the Parcel
 * constructor must read them back in exactly that order. equals and hashCode cover all seven
 * fields.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class Contact extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

	/**
	 * Default values for the proto fields; nothing in this class substitutes them for null fields,
	 * so getters can return null.
	 */
	public static final Integer DEFAULT_USERID = 0;
	public static final Integer DEFAULT_EMAILID = 0;
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_FIRSTNAME = "";
	public static final String DEFAULT_LASTNAME = "";
	public static final String DEFAULT_EMAIL = "";
	public static final String DEFAULT_MATCH = "";

	/**
	 * Lets Android rebuild a Contact from a Parcel via the Parcel constructor and allocate typed
	 * arrays.
	 */
	public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
		public Contact createFromParcel(Parcel in) {
			return new Contact(in);
		}

		public Contact[] newArray(int size) {
			return new Contact[size];
		}
	};

	@ProtoField(tag = 1, type = INT32)
    public final Integer UserId;

	@ProtoField(tag = 2, type = INT32)
    public final Integer EmailId;

	@ProtoField(tag = 3, type = STRING)
    public final String Nickname;

	@ProtoField(tag = 4, type = STRING)
    public final String FirstName;

	@ProtoField(tag = 5, type = STRING)
    public final String LastName;

	@ProtoField(tag = 6, type = STRING)
    public final String Email;

	@ProtoField(tag = 7, type = STRING)
    public final String Match;

    /**
     * Fills the fields through the public constructor, then gives the builder to Wire's setBuilder
     * so state kept on the builder, such as unknown fields, carries over.
     */
    private Contact(Builder builder) {
        this(builder.UserId, builder.EmailId, builder.Nickname, builder.FirstName, builder.LastName, builder.Email, builder.Match);
        setBuilder(builder);
    }

    public Contact(Integer UserId, Integer EmailId, String Nickname, String FirstName, String LastName, String Email, String Match) {
        this.UserId = UserId;
        this.EmailId = EmailId;
        this.Nickname = Nickname;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.Email = Email;
        this.Match = Match;
    }

    public Contact(Parcel in) {
        // A presence byte of 0 means the id was null; any other value means an int follows. For
        // example UserId 42 is written as byte 1 then int 42 and read back as 42, while null is a
        // lone 0 byte.
        if (in.readByte() == 0) {
            UserId = null;
        } else {
            UserId = in.readInt();
        }
        if (in.readByte() == 0) {
            EmailId = null;
        } else {
            EmailId = in.readInt();
        }
        // writeString and readString carry null strings themselves, so these fields need no
        // presence byte; their order must match writeToParcel.
        Nickname = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Email = in.readString();
        Match = in.readString();
    }

    /**
     * Each getter returns the stored field as is, null included.
     */
    public String getEmail() {
        return Email;
    }

    public Integer getEmailId() {
        return EmailId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMatch() {
        return Match;
    }

    public String getNickname() {
        return Nickname;
    }

    public Integer getUserId() {
        return UserId;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof Contact)) return false;
        Contact o = (Contact) object;
        // Compares all seven fields with Wire's two-argument equals helper, which treats two nulls
        // as equal.
        return equals(UserId, o.UserId) &&
                equals(EmailId, o.EmailId) &&
                equals(Nickname, o.Nickname) &&
                equals(FirstName, o.FirstName) &&
                equals(LastName, o.LastName) &&
                equals(Email, o.Email) &&
                equals(Match, o.Match);
    }

    @Override
    public int hashCode() {
        // Computes the hash once and caches it in the inherited hashCode field, where 0 means not
        // yet computed; each null field adds 0 before the running total is multiplied by 37.
        int result = hashCode;
        if (result == 0) {
            result = UserId != null ? UserId.hashCode() : 0;
            result = result * 37 + (EmailId != null ? EmailId.hashCode() : 0);
            result = result * 37 + (Nickname != null ? Nickname.hashCode() : 0);
            result = result * 37 + (FirstName != null ? FirstName.hashCode() : 0);
            result = result * 37 + (LastName != null ? LastName.hashCode() : 0);
            result = result * 37 + (Email != null ? Email.hashCode() : 0);
            result = result * 37 + (Match != null ? Match.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor: byte 0 for a null id, otherwise byte 1 followed by the
        // int.
        if (UserId == null) {
            dest.writeByte((byte)(0x00));
        } else {
            dest.writeByte((byte)(0x01));
            dest.writeInt(UserId);
        }
        if (EmailId == null) {
            dest.writeByte((byte)(0x00));
        } else {
            dest.writeByte((byte)(0x01));
            dest.writeInt(EmailId);
        }
        // Strings follow the ids in the same order the Parcel constructor reads them.
        dest.writeString(Nickname);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(Email);
        dest.writeString(Match);
    }
    
    /**
     * Mutable builder whose public fields map one to one onto the message; setters return the
     * builder for chaining, and unset fields stay null in the built Contact.
     */
    public static final class Builder extends Message.Builder<Contact> {

        public Integer UserId;
        public Integer EmailId;
        public String Nickname;
        public String FirstName;
        public String LastName;
        public String Email;
        public String Match;

        /**
         * Starts from an existing Contact, or stays empty when given null; all values are copied
         * by reference.
         */
        public Builder(Contact message) {
            super(message);
            if (message == null) return;
            this.UserId = message.UserId;
            this.EmailId = message.EmailId;
            this.Nickname = message.Nickname;
            this.FirstName = message.FirstName;
            this.LastName = message.LastName;
            this.Email = message.Email;
            this.Match = message.Match;
        }

        public Builder() {}

        public Builder UserId(Integer UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder EmailId(Integer EmailId) {
            this.EmailId = EmailId;
            return this;
        }

        public Builder Nickname(String Nickname) {
            this.Nickname = Nickname;
            return this;
        }

        public Builder FirstName(String FirstName) {
            this.FirstName = FirstName;
            return this;
        }

        public Builder LastName(String LastName) {
            this.LastName = LastName;
            return this;
        }

        public Builder Email(String Email) {
            this.Email = Email;
            return this;
        }

        public Builder Match(String Match) {
            this.Match = Match;
            return this;
        }

        /**
         * Each call creates a new Contact from the builder's current fields.
         */
        @Override
        public Contact build() {
            return new Contact(this);
        }
    }
}
