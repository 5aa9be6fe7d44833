/*
 * Represents a request for account transactions as an immutable Wire message that can also be
 * passed between Android components as a Parcelable. Values come in through the public
 * constructor, the Builder, or the Parcel constructor. writeToParcel and the Parcel constructor
 * must keep the same field order, because Parcel data carries no field names. getRoute and
 * getResponseMessageClass pair the request with its endpoint path and its reply type. hashCode
 * caches its result in the inherited hashCode field, so equals and hashCode must keep covering the
 * same six fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetOpenAPIAccountTransactionsResponse;
import com.squareup.wire.ProtoField;

public final class GetOpenAPIAccountTransactionsRequest extends ServeRequestMessage
    implements Parcelable {

    public static final String DEFAULT_SUBACCOUNTEMAIL = "";

    public static final Long DEFAULT_DATEREQUESTED = 0L;
    public static final Integer DEFAULT_CURRENTOFFSET = 0;
    public static final AccountType DEFAULT_ACCOUNTTYPE = com.solbetor.sdk.wire.subclasses.AccountType.UnKnown;
    /**
     * Uses the same 0L as DEFAULT_DATEREQUESTED, so the two defaults stay equal if that constant
     * changes.
     */
    public static final Long DEFAULT_STARTDATE = DEFAULT_DATEREQUESTED;
    public static final long serialVersionUID = 0L;

    /**
     * The proto tags 1 to 6 and their Datatypes fix the wire encoding, so renumbering a tag breaks
     * messages that are already encoded. The Parcel layout instead follows the order used in
     * writeToParcel.
     */
    @ProtoField(tag = 1, type = Datatype.INT64) public final Long DateRequested;

    @ProtoField(tag = 2) public final ClientProfile ClientProfile;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public final Integer CurrentOffset;
    @ProtoField(tag = 4, type = Datatype.STRING) public final String SubAccountEmail;
    @ProtoField(tag = 5, type = Datatype.ENUM) public final AccountType AccountType;
    @ProtoField(tag = 6, type = Datatype.INT64) public final Long StartDate;
    /**
     * Android needs this public static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<GetOpenAPIAccountTransactionsRequest> CREATOR =
        new Parcelable.Creator<GetOpenAPIAccountTransactionsRequest>() {
            @Override public GetOpenAPIAccountTransactionsRequest createFromParcel(Parcel p) {
                return new GetOpenAPIAccountTransactionsRequest(p);
            }

            @Override
            public GetOpenAPIAccountTransactionsRequest[] newArray(int size) {
                return new GetOpenAPIAccountTransactionsRequest[size];
            }
        };

    /**
     * Stores each argument exactly as given. Nothing is defaulted or checked, so a null argument
     * leaves that field absent.
     */
    public GetOpenAPIAccountTransactionsRequest(Long DateRequested, ClientProfile ClientProfile,
        Integer CurrentOffset, String SubAccountEmail, AccountType AccountType, Long StartDate) {
        this.DateRequested = DateRequested;
        this.ClientProfile = ClientProfile;
        this.CurrentOffset = CurrentOffset;
        this.SubAccountEmail = SubAccountEmail;
        this.AccountType = AccountType;
        this.StartDate = StartDate;
    }

    /**
     * Java requires this(...) to come first, so setBuilder is handed the builder only after all
     * six final fields are assigned.
     */
    private GetOpenAPIAccountTransactionsRequest(Builder builder) {
        this(builder.DateRequested, builder.ClientProfile, builder.CurrentOffset,
            builder.SubAccountEmail, builder.AccountType, builder.StartDate);
        setBuilder(builder);
    }

    // Parcelling part
    public GetOpenAPIAccountTransactionsRequest(Parcel p) {
        // The read order must match writeToParcel exactly: DateRequested, ClientProfile,
        // CurrentOffset, SubAccountEmail, AccountType, StartDate. A presence byte of 0 means the
        // boxed number was null and no value follows it.
        byte hasDateRequested = p.readByte();
        DateRequested = hasDateRequested == 0 ? null : p.readLong();
        // readValue returns null where writeValue stored null, so ClientProfile needs no presence
        // byte. The class loader lets the Parcel resolve ClientProfile's type.
        ClientProfile = (ClientProfile) p.readValue(ClientProfile.class.getClassLoader());
        byte hasCurrentOffset = p.readByte();
        CurrentOffset = hasCurrentOffset == 0 ? null : p.readInt();
        // readString returns null for a null written by writeString, so SubAccountEmail also
        // carries no presence byte.
        SubAccountEmail = p.readString();
        AccountType = (AccountType) p.readValue(AccountType.class.getClassLoader());
        byte hasStartDate = p.readByte();
        StartDate = hasStartDate == 0 ? null : p.readLong();
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetOpenAPIAccountTransactionsRequest)) {
            return false;
        }
        GetOpenAPIAccountTransactionsRequest other = (GetOpenAPIAccountTransactionsRequest) o;
        // Compares each field with the inherited two-argument equals. Because the class is final
        // and the check uses instanceof, equality stays symmetric.
        return equals(DateRequested, other.DateRequested) && equals(ClientProfile, other.ClientProfile)
            && equals(CurrentOffset, other.CurrentOffset) && equals(SubAccountEmail, other.SubAccountEmail)
            && equals(AccountType, other.AccountType) && equals(StartDate, other.StartDate);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public String getRoute() {
        return "API/V1/GetAccountTransactions";
    }

    @Override public Class<?> getResponseMessageClass() {
        return GetOpenAPIAccountTransactionsResponse.class;
    }

    /**
     * A cached value of 0 means the hash is not yet computed. For example, with DateRequested = 5L
     * and every other field null, the result is 5 * 37^5 = 5 * 69343957 = 346719785. If all fields
     * are null, the result is 0, so it is recomputed on every call.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = DateRequested != null ? DateRequested.hashCode() : 0;
            result = result * 37 + (ClientProfile != null ? ClientProfile.hashCode() : 0);
            result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
            result = result * 37 + (SubAccountEmail != null ? SubAccountEmail.hashCode() : 0);
            result = result * 37 + (AccountType != null ? AccountType.hashCode() : 0);
            result = result * 37 + (StartDate != null ? StartDate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * A present Long or Integer is written as the byte 1 followed by its value, and a null is
     * written as the byte 0 alone. writeLong and writeInt take primitives, so unboxing a null
     * would throw a NullPointerException.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (this.DateRequested == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.DateRequested);
        }
        parcel.writeValue(this.ClientProfile);
        if (this.CurrentOffset == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.CurrentOffset);
        }
        parcel.writeString(this.SubAccountEmail);
        parcel.writeValue(this.AccountType);
        if (this.StartDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.StartDate);
        }
    }

    /**
     * Builder for {@link GetOpenAPIAccountTransactionsRequest}.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetOpenAPIAccountTransactionsRequest> {
        public Long DateRequested;
        public ClientProfile ClientProfile;
        public Integer CurrentOffset;
        public String SubAccountEmail;
        public AccountType AccountType;
        public Long StartDate;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. A null message yields a builder with every
         * field null, the same as the no-argument constructor.
         */
        public Builder(GetOpenAPIAccountTransactionsRequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.DateRequested = message.DateRequested;
            this.ClientProfile = message.ClientProfile;
            this.CurrentOffset = message.CurrentOffset;
            this.SubAccountEmail = message.SubAccountEmail;
            this.AccountType = message.AccountType;
            this.StartDate = message.StartDate;
        }

        /**
         * Each setter returns this so calls can be chained, for example new
         * Builder().DateRequested(0L).CurrentOffset(20).build(). Passing null clears the field.
         */
        public Builder DateRequested(Long DateRequested) {
            this.DateRequested = DateRequested;
            return this;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder CurrentOffset(Integer CurrentOffset) {
            this.CurrentOffset = CurrentOffset;
            return this;
        }

        public Builder SubAccountEmail(String SubAccountEmail) {
            this.SubAccountEmail = SubAccountEmail;
            return this;
        }

        public Builder AccountType(AccountType AccountType) {
            this.AccountType = AccountType;
            return this;
        }

        public Builder StartDate(Long StartDate) {
            this.StartDate = StartDate;
            return this;
        }

        /**
         * Performs no validation, so any field that was never set stays null in the built message.
         */
        @Override
        public GetOpenAPIAccountTransactionsRequest build() {
            return new GetOpenAPIAccountTransactionsRequest(this);
        }
    }
}
