/*
 * Carries one disbursement recipient's identity, name parts, contact details and Address as an
 * immutable Wire message that is also Parcelable and sorts by name. Its eleven proto fields are
 * set once, through the full constructor, the Builder or the Parcel constructor. shouldSendEmail
 * is the one mutable field: it has no proto tag and is left out of equals and hashCode, yet is
 * still written to and read from a Parcel. compareTo orders by first and then last name ignoring
 * case, apart from equals.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.openapi.Address;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Recipient extends Message implements Parcelable, Comparable<Recipient> {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PAYEETYPE = "";
    public static final String DEFAULT_EXTERNALCUSTOMERID = "";
    public static final String DEFAULT_FIRSTNAME = "";
    public static final String DEFAULT_MIDDLENAME = "";
    public static final String DEFAULT_LASTNAME = "";
    public static final String DEFAULT_LASTNAME2 = "";
    public static final String DEFAULT_RELATIONSHIP = "";
    public static final String DEFAULT_EMAILADDRESS = "";
    public static final String DEFAULT_PHONENUMBER = "";

    /**
     * The ID of the recipient.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String Id;

    /**
     * The type of recipient to which you are disbursing.
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String PayeeType;

    /**
     * An ID for the recipient.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String ExternalCustomerId;

    /**
     * The first name of the recipient.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String FirstName;

    /**
     * The middle name of the recipient.
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String MiddleName;

    /**
     * The last name of the recipient.
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String LastName;

    /**
     * The second or maternal last name of the recipient, if applicable.
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String LastName2;

    /**
     * The relationship between the Organization and the payee.
     */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String Relationship;

    /**
     * The email address.
     */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String EmailAddress;

    /**
     * The phone number.
     */
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String PhoneNumber;

    /**
     * The address of the recipient.
     */
    @ProtoField(tag = 11)
    public final Address Address;

    /**
     * Whether an email should be sent to this recipient.
     */
    public boolean shouldSendEmail = false;

    /**
     * This constructor and the Builder path leave shouldSendEmail false; only setShouldSendEmail
     * or the Parcel constructor can set it to true.
     */
    public Recipient(String id, String payeeType, String externalCustomerId, String firstName, String middleName, String lastName,
                     String lastName2, String relationship, String emailAddress, String phoneNumber, Address address) {
        this.Id = id;
        this.PayeeType = payeeType;
        this.ExternalCustomerId = externalCustomerId;
        this.FirstName = firstName;
        this.MiddleName = middleName;
        this.LastName = lastName;
        this.LastName2 = lastName2;
        this.Relationship = relationship;
        this.EmailAddress = emailAddress;
        this.PhoneNumber = phoneNumber;
        this.Address = address;
    }

    private Recipient(Builder builder) {
        this(builder.Id, builder.PayeeType, builder.ExternalCustomerId, builder.FirstName, builder.MiddleName, builder.LastName,
            builder.LastName2, builder.Relationship, builder.EmailAddress, builder.PhoneNumber, builder.Address);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Recipient)) return false;
        Recipient o = (Recipient) other;
        // All eleven proto fields must match, Address included through its own equals;
        // shouldSendEmail is ignored, so recipients differing only in that flag are equal.
        return equals(Id, o.Id)
                && equals(PayeeType, o.PayeeType)
                && equals(ExternalCustomerId, o.ExternalCustomerId)
                && equals(FirstName, o.FirstName)
                && equals(MiddleName, o.MiddleName)
                && equals(LastName, o.LastName)
                && equals(LastName2, o.LastName2)
                && equals(Relationship, o.Relationship)
                && equals(EmailAddress, o.EmailAddress)
                && equals(PhoneNumber, o.PhoneNumber)
                && equals(Address, o.Address);
    }

    @Override
    public int hashCode() {
        // Chains the eleven field hashes with multiplier 37 and null as 0, caching the result in
        // the inherited hashCode field; if only Id were set, the result would be Id.hashCode()
        // times 37 to the tenth power, wrapped by int overflow.
        int result = hashCode;
        if (result == 0) {
            result = (Id != null ? Id.hashCode() : 0);
            result = result * 37 + (PayeeType != null ? PayeeType.hashCode() : 0);
            result = result * 37 + (ExternalCustomerId != null ? ExternalCustomerId.hashCode() : 0);
            result = result * 37 + (FirstName != null ? FirstName.hashCode() : 0);
            result = result * 37 + (MiddleName != null ? MiddleName.hashCode() : 0);
            result = result * 37 + (LastName != null ? LastName.hashCode() : 0);
            result = result * 37 + (LastName2 != null ? LastName2.hashCode() : 0);
            result = result * 37 + (Relationship != null ? Relationship.hashCode() : 0);
            result = result * 37 + (EmailAddress != null ? EmailAddress.hashCode() : 0);
            result = result * 37 + (PhoneNumber != null ? PhoneNumber.hashCode() : 0);
            result = result * 37 + (Address != null ? Address.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * The Builder holds only the eleven proto fields, so new Builder(existing).build() gives a
     * recipient whose shouldSendEmail is false whatever the existing value was.
     */
    public static final class Builder extends Message.Builder<Recipient> {
        public String Id;
        public String PayeeType;
        public String ExternalCustomerId;
        public String FirstName;
        public String MiddleName;
        public String LastName;
        public String LastName2;
        public String Relationship;
        public String EmailAddress;
        public String PhoneNumber;
        public Address Address;

        public Builder() {
            super();
        }

        /**
         * A null message gives an empty builder; otherwise each field is taken by reference, the
         * Address included.
         */
        public Builder(Recipient message) {
            super(message);
            if (message == null) return;
            Id = message.Id;
            PayeeType = message.PayeeType;
            ExternalCustomerId = message.ExternalCustomerId;
            FirstName = message.FirstName;
            MiddleName = message.MiddleName;
            LastName = message.LastName;
            LastName2 = message.LastName2;
            Relationship = message.Relationship;
            EmailAddress = message.EmailAddress;
            PhoneNumber = message.PhoneNumber;
            Address = message.Address;
        }

        public Builder Id(String Id) {
            this.Id = Id;
            return this;
        }

        public Builder PayeeType(String PayeeType) {
            this.PayeeType = PayeeType;
            return this;
        }

        public Builder ExternalCustomerId(String ExternalCustomerId) {
            this.ExternalCustomerId = ExternalCustomerId;
            return this;
        }

        public Builder FirstName(String FirstName) {
            this.FirstName = FirstName;
            return this;
        }

        public Builder MiddleName(String MiddleName) {
            this.MiddleName = MiddleName;
            return this;
        }

        public Builder LastName(String LastName) {
            this.LastName = LastName;
            return this;
        }

        public Builder LastName2(String LastName2) {
            this.LastName2 = LastName2;
            return this;
        }

        public Builder Relationship(String Relationship) {
            this.Relationship = Relationship;
            return this;
        }

        public Builder EmailAddress(String EmailAddress) {
            this.EmailAddress = EmailAddress;
            return this;
        }

        public Builder PhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
            return this;
        }

        public Builder Address(Address Address) {
            this.Address = Address;
            return this;
        }

        @Override
        public Recipient build() {
            return new Recipient(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten strings, then Address through writeValue, then the flag as int 1 or 0. The
        // Parcel constructor reads in exactly this order, so a new field has to go into both
        // methods at the same position. writeString accepts null, so missing names come back as
        // null.
        dest.writeString(Id);
        dest.writeString(PayeeType);
        dest.writeString(ExternalCustomerId);
        dest.writeString(FirstName);
        dest.writeString(MiddleName);
        dest.writeString(LastName);
        dest.writeString(LastName2);
        dest.writeString(Relationship);
        dest.writeString(EmailAddress);
        dest.writeString(PhoneNumber);
        dest.writeValue(Address);
        dest.writeInt(shouldSendEmail ? 1 : 0);
    }

    public static final Parcelable.Creator<Recipient> CREATOR = new Parcelable.Creator<Recipient>() {
        public Recipient createFromParcel(Parcel in) {
            return new Recipient(in);
        }

        public Recipient[] newArray(int size) {
            return new Recipient[size];
        }
    };

    public Recipient(Parcel in) {
        this.Id = in.readString();
        this.PayeeType = in.readString();
        this.ExternalCustomerId = in.readString();
        this.FirstName = in.readString();
        this.MiddleName = in.readString();
        this.LastName = in.readString();
        this.LastName2 = in.readString();
        this.Relationship = in.readString();
        this.EmailAddress = in.readString();
        this.PhoneNumber = in.readString();
        // writeValue stored the Address with a type marker, and readValue gets Address's class
        // loader so it can rebuild it, null included.
        this.Address = (Address) in.readValue(Address.class.getClassLoader());
        // Any int other than 1 reads back as false.
        this.shouldSendEmail = in.readInt() == 1;
    }

    public String getCity() {
        // Without an Address, city and state come back as an empty string rather than null; with
        // one, its City or Region is returned as stored.
        return Address != null ? Address.City : "";
    }

    public String getState() {
        return Address != null ? Address.Region : "";
    }

    public String getEmail() {
        return EmailAddress;
    }

    public String getName() {
        // Joins only first and last name with a space; String.format writes a null part as the
        // text null, so FirstName Ana with no LastName gives "Ana null".
        return String.format("%s %s", FirstName, LastName);
    }

    public boolean getShouldSendEmail() {
        return shouldSendEmail;
    }

    /**
     * Changes the flag in place after construction; because it is outside equals and hashCode,
     * changing it does not move the recipient in hash-based collections.
     */
    public void setShouldSendEmail(boolean shouldSendEmail) {
        this.shouldSendEmail = shouldSendEmail;
    }

    /**
     * Compares first names ignoring case and looks at last names only on a tie; "amy Lee" against
     * "Amy Adams" ties on first name, then "Lee" sorts after "Adams", giving a positive result.
     * Recipients with the same names compare as 0 even when their Ids differ.
     */
    @Override
    public int compareTo(Recipient another) {
        if (this == another) return 0;

        int firstNameComparison = compareIgnoreCase(FirstName, another.FirstName);
        if (firstNameComparison != 0) return firstNameComparison;

        return compareIgnoreCase(LastName, another.LastName);
    }

    private static int compareIgnoreCase(String a, String b) {
        // A null name sorts before any non-null name and two nulls compare as equal, so this
        // helper does not throw on missing names.
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        return a.compareToIgnoreCase(b);
    }
}
