/*
 * Holds a response describing a direct-deposit account and its bank: encrypted account number,
 * routing number, account type, bank name and address lines, a success flag and a list of Error
 * entries. An instance comes from the nested Builder, from the twelve-argument constructor, or
 * from an Android Parcel. The ProtoField tags drive the Wire protobuf encoding, while
 * writeToParcel and the Parcel constructor form a separate hand-ordered format. The fields are
 * public and non-final and have setters, so an instance can still change after it is built.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DirectDepositAccountDetailResponse extends ServeResponseMessage implements Parcelable {

    public static final class Builder extends Message.Builder<DirectDepositAccountDetailResponse> {

        public String EncryptedAccountNo;

        public String RoutingNo;

        public String AccountType;

        public Boolean Success;

        public List<Error> Errors;

        public String BankName;

        public String BankAddress;

        public String BankCity;

        public String BankState;

        public String BankZipCode;

        public String BankDescriptionLine1;

        public String BankDescriptionLine2;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing response so that a changed copy can be built. With a
         * null argument it still runs the superclass constructor and then leaves every field
         * unset. Errors is the only field passed through Message.copyOf; the strings and the
         * Boolean are immutable, so they are shared directly.
         */
        public Builder(DirectDepositAccountDetailResponse detailResponse) {
            super(detailResponse);
            if (detailResponse == null)
                return;
            this.EncryptedAccountNo = detailResponse.EncryptedAccountNo;
            this.RoutingNo = detailResponse.RoutingNo;
            this.AccountType = detailResponse.AccountType;
            this.Success = detailResponse.Success;
            this.Errors = Message.copyOf(detailResponse.Errors);
            this.BankName = detailResponse.BankName;
            this.BankAddress = detailResponse.BankAddress;
            this.BankCity = detailResponse.BankCity;
            this.BankState = detailResponse.BankState;
            this.BankZipCode = detailResponse.BankZipCode;
            this.BankDescriptionLine1 = detailResponse.BankDescriptionLine1;
            this.BankDescriptionLine2 = detailResponse.BankDescriptionLine2;
        }

        public Builder AccountType(String AccountType) {
            this.AccountType = AccountType;
            return this;
        }

        public Builder BankAddress(String BankAddress) {
            this.BankAddress = BankAddress;
            return this;
        }

        public Builder BankCity(String BankCity) {
            this.BankCity = BankCity;
            return this;
        }

        public Builder BankDescriptionLine1(String BankDescriptionLine1) {
            this.BankDescriptionLine1 = BankDescriptionLine1;
            return this;
        }

        public Builder BankDescriptionLine2(String BankDescriptionLine2) {
            this.BankDescriptionLine2 = BankDescriptionLine2;
            return this;
        }

        public Builder BankName(String BankName) {
            this.BankName = BankName;
            return this;
        }

        public Builder BankState(String BankState) {
            this.BankState = BankState;
            return this;
        }

        public Builder BankZipCode(String BankZipCode) {
            this.BankZipCode = BankZipCode;
            return this;
        }

        public Builder EncryptedAccountNo(String EncryptedAccountNo) {
            this.EncryptedAccountNo = EncryptedAccountNo;
            return this;
        }

        /**
         * This is the only chained setter that routes its value through the inherited
         * checkForNulls before storing it; assigning the public field directly bypasses that call.
         */
        public Builder Errors(List<Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }

        public Builder RoutingNo(String RoutingNo) {
            this.RoutingNo = RoutingNo;
            return this;
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        /**
         * Each call makes a new response from the builder's current values, so one builder can
         * produce several instances.
         */
        @Override
        public DirectDepositAccountDetailResponse build() {
            return new DirectDepositAccountDetailResponse(this);
        }
    }

    public static final String DEFAULT_ACCOUNTTYPE = "";

    public static final String DEFAULT_BANKADDRESS = "";

    public static final String DEFAULT_BANKCITY = "";

    public static final String DEFAULT_BANKDESCRIPTIONLINE1 = "";

    public static final String DEFAULT_BANKDESCRIPTIONLINE2 = "";

    public static final String DEFAULT_BANKNAME = "";

    public static final String DEFAULT_BANKSTATE = "";

    public static final String DEFAULT_BANKZIPCODE = "";

    public static final String DEFAULT_ENCRYPTEDACCOUNTNO = "";

    public static final String DEFAULT_ROUTINGNO = "";

    public static final Boolean DEFAULT_SUCCESS = false;

    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    /**
     * Tags 1 to 12 are the protobuf field numbers. Success (tag 4) and Errors (tag 5) are declared
     * last, so match the schema by tag, not by position. Changing a tag makes data that is already
     * encoded decode into the wrong field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String EncryptedAccountNo;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String RoutingNo;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String AccountType;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String BankName;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String BankAddress;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String BankCity;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String BankState;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String BankZipCode;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String BankDescriptionLine1;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String BankDescriptionLine2;

    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public Boolean Success;

    /**
     * REPEATED together with messageType tells Wire to encode each list element as a nested Error
     * message under tag 5.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = Error.class, tag = 5)
    public List<Error> Errors;

    /**
     * Parameters follow tag order 1 to 12, so Success and Errors come before the bank fields;
     * positional callers must keep that order.
     */
    public DirectDepositAccountDetailResponse(String EncryptedAccountNo, String RoutingNo, String AccountType, Boolean Success, List<Error> Errors, String BankName, String BankAddress, String BankCity, String BankState, String BankZipCode, String BankDescriptionLine1, String BankDescriptionLine2) {
        this.EncryptedAccountNo = EncryptedAccountNo;
        this.RoutingNo = RoutingNo;
        this.AccountType = AccountType;
        this.Success = Success;
        this.Errors = Message.immutableCopyOf(Errors);
        this.BankName = BankName;
        this.BankAddress = BankAddress;
        this.BankCity = BankCity;
        this.BankState = BankState;
        this.BankZipCode = BankZipCode;
        this.BankDescriptionLine1 = BankDescriptionLine1;
        this.BankDescriptionLine2 = BankDescriptionLine2;
    }

    /**
     * Only build() calls this constructor. After the fields are copied, setBuilder hands the
     * builder to the Message superclass, a step the public constructor does not take.
     */
    private DirectDepositAccountDetailResponse(Builder builder) {
        this(builder.EncryptedAccountNo, builder.RoutingNo, builder.AccountType, builder.Success,
                builder.Errors, builder.BankName, builder.BankAddress, builder.BankCity, builder.BankState,
            builder.BankZipCode, builder.BankDescriptionLine1, builder.BankDescriptionLine2);
        setBuilder(builder);
    }


    /**
     * Two responses are equal when they are the same object, or when all twelve fields match under
     * the inherited two-argument equals helper. Because the fields are mutable, two responses that
     * are equal now can stop being equal after a setter call.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DirectDepositAccountDetailResponse))
            return false;
        DirectDepositAccountDetailResponse o = (DirectDepositAccountDetailResponse) obj;
        return equals(this.EncryptedAccountNo, o.EncryptedAccountNo) && equals(this.RoutingNo, o.RoutingNo) && equals(this.AccountType, o.AccountType) && equals(this.Success, o.Success) && equals(this.Errors, o.Errors) && equals(this.BankName, o.BankName) && equals(this.BankAddress, o.BankAddress) && equals(this.BankCity, o.BankCity) && equals(this.BankState, o.BankState) && equals(this.BankZipCode, o.BankZipCode) && equals(this.BankDescriptionLine1, o.BankDescriptionLine1) && equals(this.BankDescriptionLine2, o.BankDescriptionLine2);
    }

    public String getAccountType() {
        return this.AccountType;
    }

    public String getBankAddres() {
        return this.BankAddress;
    }

    public String getBankCity() {
        return this.BankCity;
    }

    public String getBankName() {
        return this.BankName;
    }

    public String getBankState() {
        return this.BankState;
    }

    public String getBankZipCode() {
        return this.BankZipCode;
    }

    public String getBankdescriptionLine1() {
        return this.BankDescriptionLine1;
    }

    public String getBankdescriptionLine2() {
        return this.BankDescriptionLine2;
    }

    public String getEncryptedAccountNo() {
        return this.EncryptedAccountNo;
    }

    public String getRoutingNo() {
        return this.RoutingNo;
    }

    public Boolean getSuccess() {
        return this.Success;
    }

    public List<Error> getWireErrors() {
        return this.Errors;
    }

    /**
     * This response carries its errors in the Errors list returned by getWireErrors. Callers that
     * read errors through this base accessor get null and need getWireErrors instead.
     */
    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    @Override
    public int hashCode() {
        // The fields can change through the setters, so the hash is recomputed on every call
        // rather than read back from the inherited field.
        int hash = 0;
        if (hash == 0) {
            // Each field folds in as hash * 37 + fieldHash, with null strings and a null Success
            // adding 0. For example, if only RoutingNo is set, with hash h, the result is h *
            // 37^10 plus the Errors term times 37^7, and int overflow wraps the value.
            hash = ((this.EncryptedAccountNo != null) ? this.EncryptedAccountNo.hashCode() : 0);
            hash = hash * 37 + ((this.RoutingNo != null) ? this.RoutingNo.hashCode() : 0);
            hash = hash * 37 + ((this.AccountType != null) ? this.AccountType.hashCode() : 0);
            hash = hash * 37 + ((this.Success != null) ? this.Success.hashCode() : 0);
            // A null Errors adds 1 rather than 0. An empty list also hashes to 1 under the List
            // contract, so null and empty lists contribute the same value.
            hash = hash * 37 + ((this.Errors != null) ? this.Errors.hashCode() : 1);
            hash = hash * 37 + ((this.BankName != null) ? this.BankName.hashCode() : 0);
            hash = hash * 37 + ((this.BankAddress != null) ? this.BankAddress.hashCode() : 0);
            hash = hash * 37 + ((this.BankCity != null) ? this.BankCity.hashCode() : 0);
            hash = hash * 37 + ((this.BankState != null) ? this.BankState.hashCode() : 0);
            hash = hash * 37 + ((this.BankZipCode != null) ? this.BankZipCode.hashCode() : 0);
            hash = hash * 37 + ((this.BankDescriptionLine1 != null) ? this.BankDescriptionLine1.hashCode() : 0);
            hash = hash * 37 + ((this.BankDescriptionLine2 != null) ? this.BankDescriptionLine2.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public void setAccountType(String AccountType) {
        this.AccountType = AccountType;
    }

    public void setBankAddress(String BankAddress) {
        this.BankAddress = BankAddress;
    }

    public void setBankCity(String BankCity) {
        this.BankCity = BankCity;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public void setBankState(String BankState) {
        this.BankState = BankState;
    }

    public void setBankZipCode(String BankZipCode) {
        this.BankZipCode = BankZipCode;
    }

    public void setBankdescriptionLine1(String BankDescriptionLine1) {
        this.BankDescriptionLine1 = BankDescriptionLine1;
    }

    public void setBankdescriptionLine2(String BankDescriptionLine2) {
        this.BankDescriptionLine2 = BankDescriptionLine2;
    }

    public void setEncryptedAccountNo(String EncryptedAccountNo) {
        this.EncryptedAccountNo = EncryptedAccountNo;
    }

    /**
     * Stores the given list as is, so later changes the caller makes to that list show up in this
     * response, in equals and in hashCode.
     */
    public void setErrors(List<Error> Errors) {
        this.Errors = Errors;
    }

    public void setRoutingNo(String RoutingNo) {
        this.RoutingNo = RoutingNo;
    }

    public void setSuccess(Boolean Success) {
        this.Success = Success;
    }


    // Parcelable Implementation ---------------------------------------------------------------------------------------------------------------------------------------

    public static final Parcelable.Creator<DirectDepositAccountDetailResponse> CREATOR = new Creator<DirectDepositAccountDetailResponse>() {
        // Android calls CREATOR to rebuild instances from a Parcel; this method just delegates to
        // the Parcel constructor.
        @Override
        public DirectDepositAccountDetailResponse createFromParcel(Parcel source) {
            return new DirectDepositAccountDetailResponse(source);
        }

        @Override
        public DirectDepositAccountDetailResponse[] newArray(int size) {
            return new DirectDepositAccountDetailResponse[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: the ten strings, then the
     * Success byte, then the Errors presence byte and the list. A change to either side must be
     * mirrored on the other, or values land in the wrong fields.
     */
    public DirectDepositAccountDetailResponse(Parcel in) {
        this.EncryptedAccountNo = in.readString();
        this.RoutingNo = in.readString();
        this.AccountType = in.readString();
        this.BankName = in.readString();
        this.BankAddress = in.readString();
        this.BankCity = in.readString();
        this.BankState = in.readString();
        this.BankZipCode = in.readString();
        this.BankDescriptionLine1 = in.readString();
        this.BankDescriptionLine2 = in.readString();
        // 2 stands for a null Success
        byte tmpSuccess = in.readByte();
        // Any byte other than 0 or 2 reads as true, so 1 gives true and 0 gives false.
        this.Success = (tmpSuccess == 2) ? null : (tmpSuccess != 0);
        // A 1 means a list follows, and the Error class loader lets readList resolve the element
        // type. A 0 restores null, so a null list stays distinct from an empty one. The list built
        // here is a plain ArrayList, not passed through immutableCopyOf.
        if (in.readByte() == (byte) 0x01) {
            this.Errors = new ArrayList<Error>();
            in.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.EncryptedAccountNo);
        dest.writeString(this.RoutingNo);
        dest.writeString(this.AccountType);
        dest.writeString(this.BankName);
        dest.writeString(this.BankAddress);
        dest.writeString(this.BankCity);
        dest.writeString(this.BankState);
        dest.writeString(this.BankZipCode);
        dest.writeString(this.BankDescriptionLine1);
        dest.writeString(this.BankDescriptionLine2);
        // Packs the nullable Boolean into one byte: 2 for null, 1 for true, 0 for false.
        dest.writeByte((this.Success == null) ? (byte) 0x02 : ((byte) (this.Success ? 0x01 : 0x00)));
        // The presence byte lets the reader tell a null list from an empty one; writeList runs
        // only when the list exists.
        if (this.Errors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.Errors);
        }
    }
}
