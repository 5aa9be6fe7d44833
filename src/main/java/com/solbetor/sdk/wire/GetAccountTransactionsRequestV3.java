/*
 * Immutable Wire request for a page of account transactions: an authentication ticket, a paging
 * offset, a sub-account email, an account type enum and a start date, sent on a fixed route and
 * answered with GetAccountTransactionsResponseV3. Callers fill the Builder, and build() passes it
 * to the private constructor, which copies all five fields and then calls setBuilder. The static
 * getWireAccountType converts an AccountType by its enum position. writeToParcel and the Parcel
 * constructor share one field order, with presence bytes ahead of the nullable numeric fields.
 * equals and the cached hashCode cover all five fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetAccountTransactionsResponseV3;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAccountTransactionsRequestV3 extends ServeRequestMessage implements Parcelable {

    /**
     * Defaults for the optional fields; none of the constructors apply them, so unset fields
     * remain null rather than taking these values.
     */
    public static final String DEFAULT_SUBACCOUNTEMAIL = "";
    public static final Integer DEFAULT_CURRENTOFFSET = 0;
    public static final AccountType DEFAULT_ACCOUNTTYPE = com.solbetor.sdk.wire.subclasses.AccountType.UnKnown;
    public static final Long DEFAULT_STARTDATE = 0L;
    /**
     * Creator that Android uses to restore requests from a Parcel by delegating to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetAccountTransactionsRequestV3> CREATOR = new Parcelable.Creator<GetAccountTransactionsRequestV3>() {
        public GetAccountTransactionsRequestV3 createFromParcel(Parcel source) {
            return new GetAccountTransactionsRequestV3(source);
        }


        public GetAccountTransactionsRequestV3[] newArray(int size) {
            return new GetAccountTransactionsRequestV3[size];
        }
    };
    /**
     * The tags 1 to 5 are the protobuf field numbers the server decodes by; renumbering or reusing
     * one breaks compatibility.
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer CurrentOffset;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String SubAccountEmail;
    /**
     * Sent as a protobuf enum, so the value on the wire comes from the enum's own number, not the
     * Java ordinal.
     */
    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public final AccountType AccountType;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long StartDate;

    /**
     * Reached only through build(); copies all five builder fields, then hands the builder to
     * setBuilder.
     */
    private GetAccountTransactionsRequestV3(GetAccountTransactionsRequestV3.Builder builder) {
        this(builder.AuthenticationTicket, builder.CurrentOffset, builder.SubAccountEmail, builder.AccountType, builder.StartDate);
        this.setBuilder(builder);
    }

    public GetAccountTransactionsRequestV3(AuthenticationTicket AuthenticationTicket, Integer CurrentOffset, String SubAccountEmail, AccountType AccountType, Long StartDate) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.CurrentOffset = CurrentOffset;
        this.SubAccountEmail = SubAccountEmail;
        this.AccountType = AccountType;
        this.StartDate = StartDate;
    }

    /**
     * Maps an AccountType, by its position in the enum, to the AccountType used on the wire
     *
     * @param type the AccountType to map
     * @return the wire AccountType, or null for an unmapped position
     */
    public static AccountType getWireAccountType(AccountType type) {

        // The result depends on the constants' declaration order because the switch uses
        // ordinal(): reordering the enum changes the mapping, a null argument throws
        // NullPointerException here, and any position of 5 or more falls through.
        switch (type.ordinal()) {

            case 0:
                return com.solbetor.sdk.wire.subclasses.AccountType.UnKnown;
            case 1:
                return com.solbetor.sdk.wire.subclasses.AccountType.Master;
            case 2:
                return com.solbetor.sdk.wire.subclasses.AccountType.PDA;
            case 3:
                return com.solbetor.sdk.wire.subclasses.AccountType.SubAccount;
            case 4:
                return com.solbetor.sdk.wire.subclasses.AccountType.SmartPurse;
        }
        return null;
    }


    /**
     * All five fields must match under the base class's equals helper; this has to stay in step
     * with hashCode.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAccountTransactionsRequestV3)) {
            return false;
        } else {
            GetAccountTransactionsRequestV3 request = (GetAccountTransactionsRequestV3) o;
            return this.equals(this.AuthenticationTicket, request.AuthenticationTicket) && this.equals(this.CurrentOffset, request.CurrentOffset) && this.equals(this.SubAccountEmail, request.SubAccountEmail) && this.equals(this.AccountType, request.AccountType) && this.equals(this.StartDate, request.StartDate);
        }
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetAccountTransactionsResponseV3.class;
    }

    public String getRoute() {
        return "V3/AccountTransactions/Get";
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed, and built as a
     * base-37 fold where int overflow simply wraps. Example: a ticket hash of 1 with all other
     * fields null gives 1*37^4 = 1874161.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int ticketHash = this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0;
            int offsetHash = this.CurrentOffset != null ? this.CurrentOffset.hashCode() : 0;
            int emailHash = this.SubAccountEmail != null ? this.SubAccountEmail.hashCode() : 0;
            int typeHash = this.AccountType != null ? this.AccountType.hashCode() : 0;
            int startHash = this.StartDate != null ? this.StartDate.hashCode() : 0;
            this.hashCode = result = (((ticketHash * 37 + offsetHash) * 37 + emailHash) * 37 + typeHash) * 37 + startHash;
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is ticket, offset flag plus int, email, account type, date flag plus long;
     * CurrentOffset and StartDate are boxed and may be null, so a 0 byte marks null and a 1 byte
     * precedes the value. The Parcel constructor must read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.AuthenticationTicket);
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
     * Mirrors writeToParcel step by step; when a flag byte is 0, the matching number is not read
     * and the field is restored as null.
     */
    public GetAccountTransactionsRequestV3(Parcel parcel) {
        this.AuthenticationTicket = (AuthenticationTicket) parcel.readValue(AuthenticationTicket.class.getClassLoader());
        this.CurrentOffset = parcel.readByte() == 0 ? null : parcel.readInt();
        this.SubAccountEmail = parcel.readString();
        this.AccountType = (AccountType) parcel.readValue(AccountType.class.getClassLoader());
        this.StartDate = parcel.readByte() == 0 ? null : parcel.readLong();
    }

    /**
     * Mutable builder with chainable setters; build() validates nothing, so any field left unset
     * becomes null in the request.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountTransactionsRequestV3> {

        public AuthenticationTicket AuthenticationTicket;
        public Integer CurrentOffset;
        public String SubAccountEmail;
        public AccountType AccountType;
        public Long StartDate;

        public GetAccountTransactionsRequestV3.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public GetAccountTransactionsRequestV3.Builder CurrentOffset(Integer CurrentOffset) {
            this.CurrentOffset = CurrentOffset;
            return this;
        }

        public GetAccountTransactionsRequestV3.Builder SubAccountEmail(String SubAccountEmail) {
            this.SubAccountEmail = SubAccountEmail;
            return this;
        }

        public GetAccountTransactionsRequestV3.Builder AccountType(AccountType AccountType) {
            this.AccountType = AccountType;
            return this;
        }

        public GetAccountTransactionsRequestV3.Builder StartDate(Long StartDate) {
            this.StartDate = StartDate;
            return this;
        }

        public Builder() {
        }

        /**
         * A null request leaves every field null.
         */
        public Builder(GetAccountTransactionsRequestV3 request) {
            // The base builder receives the request, including a null one, before the fields are
            // copied.
            super(request);
            if (request != null) {
                this.AuthenticationTicket = request.AuthenticationTicket;
                this.CurrentOffset = request.CurrentOffset;
                this.SubAccountEmail = request.SubAccountEmail;
                this.AccountType = request.AccountType;
                this.StartDate = request.StartDate;
            }
        }

        /**
         * Each call creates a new immutable request from the builder's current values, so one
         * builder can produce several requests.
         */
        @Override
        public GetAccountTransactionsRequestV3 build() {
            return new GetAccountTransactionsRequestV3(this);
        }

    }
}
