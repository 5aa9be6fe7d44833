package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Structure which gives the requirement of Payment options
 */
public final class PayeeProperties extends Message implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_ISZIPREQUIRED = false;
    /**
     * Each default copies the one before it, so all three are false.
     */
    public static final Boolean DEFAULT_ISADDRESSAVAILABLE = DEFAULT_ISZIPREQUIRED;
    public static final Boolean DEFAULT_ISADDRESSEDITABLE = DEFAULT_ISADDRESSAVAILABLE;

    /**
     * The fields are final and there are no setters, so the cached hash stays valid. To change a
     * value, copy the instance through Builder(message).
     */
    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final Boolean IsZipRequired;

    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean IsAddressAvailable;

    @ProtoField(tag = 3, type = Datatype.BOOL)
    public final Boolean IsAddressEditable;

    /**
     * Construct for IsZipRequired, IsAddressAvailable, IsAddressEditable
     * @param aIsZipRequired whether a zip code is required for the Payee
     * @param aIsAddressAvailable whether an address is available for the Payee
     * @param aIsAddressEditable whether the Payee address can be edited
     */
    public PayeeProperties(Boolean aIsZipRequired, Boolean aIsAddressAvailable, Boolean aIsAddressEditable) {
        this.IsZipRequired = aIsZipRequired;
        this.IsAddressAvailable = aIsAddressAvailable;
        this.IsAddressEditable = aIsAddressEditable;
    }

    private PayeeProperties(PayeeProperties.Builder aBuilder) {
        this(aBuilder.IsZipRequired,aBuilder.IsAddressAvailable, aBuilder.IsAddressEditable);
        setBuilder(aBuilder);
    }

    /**
     * Read data from parcel and put back to Equivalent Proto Data Type.
     * A byte of 2 stands for null.
     * @param aParcel the parcel to read from
     */
    public PayeeProperties(Parcel aParcel) {
        byte isZipRequiredByte = aParcel.readByte();
        // A byte of 2 maps back to null. Any other nonzero byte reads as true, so only 0 gives
        // false.
        this.IsZipRequired = (isZipRequiredByte == 2) ? null : isZipRequiredByte != 0;

        byte isAddressAvailable = aParcel.readByte();
        this.IsAddressAvailable = (isAddressAvailable == 2) ? null : isAddressAvailable != 0;

        byte isAddressEditable = aParcel.readByte();
        this.IsAddressEditable = (isAddressEditable == 2) ? null : isAddressEditable != 0;

    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof PayeeProperties))
        return false;
      PayeeProperties that = (PayeeProperties) obj;
      // Uses the null-tolerant helper from Message, so two null flags count as equal.
      return equals(IsZipRequired, that.IsZipRequired) && equals(IsAddressAvailable, that.IsAddressAvailable) && equals(IsAddressEditable, that.IsAddressEditable);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean hashes are 1231 for true and 1237 for false. For (true, false, null) the
            // result is (1231 × 37 + 1237) × 37 = 1,731,008. An all-null instance hashes to 0 and
            // is recomputed on each call.
            result = IsZipRequired != null ? IsZipRequired.hashCode() : 0;
            result = result * 37 + (IsAddressAvailable != null ? IsAddressAvailable.hashCode() : 0);
            result = result * 37 + (IsAddressEditable != null ? IsAddressEditable.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PayeeProperties> {

    public Boolean IsZipRequired;

    public Boolean IsAddressAvailable;

    public Boolean IsAddressEditable;

        public Builder() {
        super();
        }
        public Builder(PayeeProperties message) {
        super(message);
        // A null message leaves all three flags null in the builder.
        if (message == null) return;
            this.IsZipRequired = message.IsZipRequired;
            this.IsAddressAvailable = message.IsAddressAvailable;
            this.IsAddressEditable = message.IsAddressEditable;
        }
        public PayeeProperties.Builder IsAddressAvailable(Boolean aIsAddressAvailable) {
        this.IsAddressAvailable = aIsAddressAvailable;
        return this;
        }

        public PayeeProperties.Builder IsAddressEditable(Boolean aIsAddressEditable) {
        this.IsAddressEditable = aIsAddressEditable;
        return this;
        }

        public PayeeProperties.Builder IsZipRequired(Boolean aIsZipRequired) {
        this.IsZipRequired = aIsZipRequired;
        return this;
        }
        @Override
        public PayeeProperties build() {
        return new PayeeProperties(this);
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshalled representation.
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param aParcel The Parcel in which the object should be written.
     * @param flags   Additional flags about how the object should be written.
     *                May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel aParcel, int flags) {
        // Each Boolean is packed into one byte, since writeByte cannot carry a null: 1 is true, 0
        // is false and 2 is null. The three bytes go out in the order the Parcel constructor reads
        // them.
        byte tmpIsZipRequired = this.IsZipRequired == null ? (byte) 2 : (byte) (this.IsZipRequired ? 1 : 0);
        aParcel.writeByte(tmpIsZipRequired);
        byte tmpIsAddressAvailable = this.IsAddressAvailable == null ? (byte) 2 : (byte) (this.IsAddressAvailable ? 1 : 0);
        aParcel.writeByte(tmpIsAddressAvailable);
        byte tmpIsAddressEditable = this.IsAddressEditable == null ? (byte) 2 : (byte) (this.IsAddressEditable ? 1 : 0);
        aParcel.writeByte(tmpIsAddressEditable);
    }

    /**
     * Parcelable Creator for Proto Marshall Object of PayeeProperties
     * Help to Write or Read from Parcel Object
     */
    public static final Creator<PayeeProperties> CREATOR = new Creator<PayeeProperties>() {
        @Override
        public PayeeProperties createFromParcel(Parcel aSource) {
          return new PayeeProperties(aSource);
        }

        @Override
        public PayeeProperties[] newArray(int size) {
          return new PayeeProperties[size];
        }
      };
}
