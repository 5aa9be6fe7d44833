/*
 * Holds a contact's two 64-bit identifiers, full name and email as an immutable Wire message that
 * can also be written to and read from an Android Parcel. writeToParcel keeps nulls: each Long is
 * preceded by a presence byte, and the strings go through Parcel's null-aware writeString. A
 * read-back instance therefore has the same four field values. The getters map a null name or
 * email to an empty string.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProfileContact extends Message implements Parcelable {
    public static final Long DEFAULT_CONTACTID = Long.valueOf(0L);
    /**
     * Shares the 0L instance of DEFAULT_CONTACTID, so this line must stay after that one.
     */
    public static final Long DEFAULT_CONTACTDETAILID = DEFAULT_CONTACTID;
    public static final String DEFAULT_FULLNAME = "";
    public static final String DEFAULT_EMAIL = "";

    /**
     * Android calls this to recreate instances; createFromParcel reads through the Parcel
     * constructor.
     */
    public static final Creator<ProfileContact> CREATOR = new Creator<ProfileContact>() {
        public ProfileContact createFromParcel(Parcel in) {
            return new ProfileContact(in);
        }

        public ProfileContact[] newArray(int size) {
            return new ProfileContact[size];
        }
    };
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long ContactId;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long ContactDetailId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String FullName;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String Email;

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ProfileContact)) {
            return false;
        } else {
            ProfileContact o = (ProfileContact)other;
            // Null-aware comparison of all four raw fields in tag order, so a null Email differs
            // from an empty one even though getEmail returns "" for both.
            return !this.equals(this.ContactId, o.ContactId)?false:(!this.equals(this.ContactDetailId, o.ContactDetailId)?false:(!this.equals(this.FullName, o.FullName)?false:this.equals(this.Email, o.Email)));
        }
    }

    public String getEmail() {
        // Null becomes the empty string, the same value as DEFAULT_EMAIL.
        return this.Email == null?"":this.Email;
    }

    public String getFullName() {
        return this.FullName == null?"":this.FullName;
    }

    public int hashCode() {
        // Cached like the other messages: 0 triggers a fresh computation, and a hash that is truly
        // 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.ContactId != null?this.ContactId.hashCode():0;
            result = result * 37 + (this.ContactDetailId != null?this.ContactDetailId.hashCode():0);
            result = result * 37 + (this.FullName != null?this.FullName.hashCode():0);
            result = result * 37 + (this.Email != null?this.Email.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte, 0 for null and 1 otherwise, precedes each Long so that null survives
        // the round trip. Example: ContactId null and ContactDetailId 5 write 0, then 1 followed
        // by the long 5.
        if(this.ContactId == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(this.ContactId.longValue());
        }

        if(this.ContactDetailId == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(this.ContactDetailId.longValue());
        }

        // writeString accepts null, and readString returns it as null.
        dest.writeString(this.FullName);
        dest.writeString(this.Email);
    }

    public ProfileContact(Long ContactId, Long ContactDetailId, String FullName, String Email) {
        this.ContactId = ContactId;
        this.ContactDetailId = ContactDetailId;
        this.FullName = FullName;
        this.Email = Email;
    }

    private ProfileContact(ProfileContact.Builder builder) {
        this(builder.ContactId, builder.ContactDetailId, builder.FullName, builder.Email);
        // Hands the builder to the Wire base class once the fields are set.
        this.setBuilder(builder);
    }

    public ProfileContact(Parcel in) {
        // Reads in exactly the order writeToParcel writes: presence byte, optional long, then the
        // two strings. Reordering either side misreads every later field.
        this.ContactId = in.readByte() == 0?null:Long.valueOf(in.readLong());
        this.ContactDetailId = in.readByte() == 0?null:Long.valueOf(in.readLong());
        this.FullName = in.readString();
        this.Email = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ProfileContact> {
        public Long ContactId;
        public Long ContactDetailId;
        public String FullName;
        public String Email;

        public Builder() {
        }

        public ProfileContact.Builder ContactDetailId(Long ContactDetailId) {
            this.ContactDetailId = ContactDetailId;
            return this;
        }

        public ProfileContact.Builder ContactId(Long ContactId) {
            this.ContactId = ContactId;
            return this;
        }

        public ProfileContact.Builder Email(String Email) {
            this.Email = Email;
            return this;
        }

        public ProfileContact.Builder FullName(String FullName) {
            this.FullName = FullName;
            return this;
        }

        /**
         * Copies all four values from message; a null message leaves every field null.
         */
        public Builder(ProfileContact message) {
            super(message);
            if(message == null) {
                return;
            }

            this.ContactId = message.ContactId;
            this.ContactDetailId = message.ContactDetailId;
            this.FullName = message.FullName;
            this.Email = message.Email;
        }

        /**
         * Runs no checks, so any unset field is null in the built message.
         */
        public ProfileContact build() {
            return new ProfileContact(this);
        }
    }
}
