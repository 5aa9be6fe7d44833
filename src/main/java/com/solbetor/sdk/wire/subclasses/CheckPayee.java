/*
 * Holds a check payee as a Wire protobuf message with a first name, last name, company name and an
 * Address, all mutable through public fields, setters or the nested Builder. Instances come from
 * the constructors, from Builder.build, or from an Android Parcel through CREATOR, which reads the
 * four values back in the order writeToParcel wrote them. Equality and hashing combine all four
 * fields. Because any field may be reassigned, hashCode recomputes on each call.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CheckPayee extends Message implements Parcelable {

    public static final String DEFAULT_PAYEEFIRSTNAME = "";
    public static final String DEFAULT_PAYEELASTNAME = "";
    public static final String DEFAULT_PAYEECOMPANYNAME = "";
    /**
     * Tags 1 to 4 fix each field's protobuf wire identity, so renumbering a field breaks decoding
     * of data written with the old tags.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String PayeeFirstName;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String PayeeLastName;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String PayeeCompanyName;

    @ProtoField(tag = 4)
    public Address Address;

    public static final long serialVersionUID = 0L;

    /**
     * Android finds this field by its exact name CREATOR when it rebuilds a CheckPayee from a
     * Parcel; newArray only allocates an array, leaving every slot null.
     */
    public static final Creator<CheckPayee> CREATOR = new Creator<CheckPayee>() {
        @Override
        public CheckPayee createFromParcel(Parcel in) {
            return new CheckPayee(in);
        }

        @Override
        public CheckPayee[] newArray(int size) {
            return new CheckPayee[size];
        }
    };

    public CheckPayee() {
    }

    public CheckPayee(String PayeeFirstName, String PayeeLastName, String PayeeCompanyName, Address Address) {
        this.PayeeFirstName = PayeeFirstName;
        this.PayeeLastName = PayeeLastName;
        this.PayeeCompanyName = PayeeCompanyName;
        this.Address = Address;
    }

    /**
     * Copies the builder's four values through the public constructor, then hands the builder to
     * the Message base through setBuilder.
     */
    private CheckPayee(Builder builder) {
        this(builder.PayeeFirstName, builder.PayeeLastName, builder.PayeeCompanyName, builder.Address);
        setBuilder(builder);
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then the Address through
     * readValue with Address's class loader. Changing the order on one side shifts every later
     * field.
     */
    public CheckPayee(Parcel in) {
        PayeeFirstName = in.readString();
        PayeeLastName = in.readString();
        PayeeCompanyName = in.readString();
        Address = (Address) in.readValue(Address.class.getClassLoader());
    }

    public Address getAddress() {
        return Address;
    }

    public void setAddress(Address Address) {
        this.Address = Address;
    }

    public String getPayeeCompanyName() {
        return PayeeCompanyName;
    }

    public void setPayeeCompanyName(String PayeeCompanyName) {
        this.PayeeCompanyName = PayeeCompanyName;
    }

    public String getPayeeFirstName() {
        return PayeeFirstName;
    }

    public void setPayeeFirstName(String PayeeFirstName) {
        this.PayeeFirstName = PayeeFirstName;
    }

    public String getPayeeLastName() {
        return PayeeLastName;
    }

    public void setPayeeLastName(String PayeeLastName) {
        this.PayeeLastName = PayeeLastName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckPayee)) return false;
        CheckPayee o = (CheckPayee) other;
        // Compares the four fields with the inherited two-argument equals helper, so separately
        // built payees with the same names, company and Address are equal.
        return equals(PayeeFirstName, o.PayeeFirstName)
                && equals(PayeeLastName, o.PayeeLastName)
                && equals(PayeeCompanyName, o.PayeeCompanyName)
                && equals(Address, o.Address);
    }

    @Override
    public int hashCode() {
        // The hash is recomputed on every call because the fields can change after construction.
        // The inherited hashCode field only holds the last computed value.
        int result = 0;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // With only the company name set, hash h, the result is ((0*37+0)*37+h)*37+0, which is
            // 37h.
            result = PayeeFirstName != null ? PayeeFirstName.hashCode() : 0;
            result = result * 37 + (PayeeLastName != null ? PayeeLastName.hashCode() : 0);
            result = result * 37 + (PayeeCompanyName != null ? PayeeCompanyName.hashCode() : 0);
            result = result * 37 + (Address != null ? Address.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CheckPayee> {

        public String PayeeFirstName;
        public String PayeeLastName;
        public String PayeeCompanyName;
        public Address Address;

        public Builder() {
        }

        /**
         * A null message leaves every field null, like the no-argument constructor; otherwise the
         * four values are copied as references.
         */
        public Builder(CheckPayee message) {
            super(message);
            if (message == null) return;
            this.PayeeFirstName = message.PayeeFirstName;
            this.PayeeLastName = message.PayeeLastName;
            this.PayeeCompanyName = message.PayeeCompanyName;
            this.Address = message.Address;
        }

        /**
         * Each setter returns this so calls can be chained before build.
         */
        public Builder PayeeFirstName(String PayeeFirstName) {
            this.PayeeFirstName = PayeeFirstName;
            return this;
        }

        public Builder PayeeLastName(String PayeeLastName) {
            this.PayeeLastName = PayeeLastName;
            return this;
        }

        public Builder PayeeCompanyName(String PayeeCompanyName) {
            this.PayeeCompanyName = PayeeCompanyName;
            return this;
        }

        public Builder Address(Address Address) {
            this.Address = Address;
            return this;
        }

        @Override
        public CheckPayee build() {
            return new CheckPayee(this);
        }

    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(PayeeFirstName);
        parcel.writeString(PayeeLastName);
        parcel.writeString(PayeeCompanyName);
        parcel.writeValue(Address);
    }
}
