/*
 * Carries the result of a customer enrollment call: a Result string, a CustomerId, an SsoToken
 * string and a list of ErrorInfo entries. The fields are final, so an instance built from the
 * Builder, the four-argument constructor or a Parcel never changes, and hashCode can cache its
 * value. The protobuf tags fix the Wire encoding, while writeToParcel and the Parcel constructor
 * define a separate Android format that must stay in step with each other.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnrollCustomerRccResponse extends ServeResponseMessage implements Parcelable {

    public static final class Builder extends Message.Builder<EnrollCustomerRccResponse> {

        public String Result;

        public List<ErrorInfo> ErrorInfo;

        public String CustomerId;

        public String SsoToken;

        public Builder() {
        }

        /**
         * With a null argument the builder stays empty after the superclass call. ErrorInfo is the
         * only field passed through Message.copyOf; the strings are immutable and are shared
         * directly.
         */
        public Builder(EnrollCustomerRccResponse enrollCustomerRccResponse) {
            super(enrollCustomerRccResponse);
            if (enrollCustomerRccResponse == null)
                return;
            this.Result = enrollCustomerRccResponse.Result;
            this.ErrorInfo = Message.copyOf(enrollCustomerRccResponse.ErrorInfo);
            this.CustomerId = enrollCustomerRccResponse.CustomerId;
            this.SsoToken = enrollCustomerRccResponse.SsoToken;
        }

        public Builder CustomerId(String CustomerId) {
            this.CustomerId = CustomerId;
            return this;
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder SsoToken(String SsoToken) {
            this.SsoToken = SsoToken;
            return this;
        }

        @Override
        public EnrollCustomerRccResponse build() {
            return new EnrollCustomerRccResponse(this);
        }

    }

    public static final String DEFAULT_CUSTOMERID = "";

    public static final String DEFAULT_RESULT = "";

    public static final String DEFAULT_SSOTOKEN = "";

    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Result;

    @ProtoField(label = Message.Label.REPEATED, messageType = ErrorInfo.class, tag = 2)
    public final List<ErrorInfo> ErrorInfo;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String CustomerId;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String SsoToken;

    public EnrollCustomerRccResponse(String Result, List<ErrorInfo> ErrorInfo, String CustomerId, String SsoToken) {
        this.Result = Result;
        this.ErrorInfo = Message.immutableCopyOf(ErrorInfo);
        this.CustomerId = CustomerId;
        this.SsoToken = SsoToken;
    }

    /**
     * Only build() calls this constructor. setBuilder then passes the builder to the Message
     * superclass, which the public constructor does not do.
     */
    private EnrollCustomerRccResponse(Builder builder) {
        this(builder.Result, builder.ErrorInfo, builder.CustomerId, builder.SsoToken);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EnrollCustomerRccResponse))
            return false;
        EnrollCustomerRccResponse o = (EnrollCustomerRccResponse) obj;
        return equals(this.Result, o.Result) && equals(this.ErrorInfo, o.ErrorInfo) && equals(this.CustomerId, o.CustomerId) && equals(this.SsoToken, o.SsoToken);
    }

    /**
     * This response reports its errors only through ErrorInfo, so the accessor for the Error list
     * returns null.
     */
    public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors() {
        return null;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return this.ErrorInfo;
    }

    @Override
    public int hashCode() {
        // A zero in the inherited hashCode field means the hash has not been computed yet. The
        // fields are final, so the first result stays valid. A hash that really is 0 is recomputed
        // on every call. With every field null, the steps give 0, 1, 37 and 1369.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = (this.Result != null) ? this.Result.hashCode() : 0;
            hash = hash * 37 + ((this.ErrorInfo != null) ? this.ErrorInfo.hashCode() : 1);
            hash = hash * 37 + ((this.CustomerId != null) ? this.CustomerId.hashCode() : 0);
            hash = hash * 37 + ((this.SsoToken != null) ? this.SsoToken.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }


    // Parcelable Implementation ---------------------------------------------------------------------------------------------------------------------------------------

    public static final Parcelable.Creator<EnrollCustomerRccResponse> CREATOR = new Creator<EnrollCustomerRccResponse>() {
        @Override
        public EnrollCustomerRccResponse createFromParcel(Parcel source) {
            return new EnrollCustomerRccResponse(source);
        }

        @Override
        public EnrollCustomerRccResponse[] newArray(int size) {
            return new EnrollCustomerRccResponse[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: Result, then the ErrorInfo presence byte and the
     * list, then CustomerId and SsoToken. The else branch assigns null explicitly because a final
     * field needs a value on every path.
     */
    public EnrollCustomerRccResponse(Parcel in) {
        this.Result = in.readString();
        if (in.readByte() == (byte) 0x01) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            this.ErrorInfo = null;
        }
        this.CustomerId = in.readString();
        this.SsoToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Result);
        // A 0 byte marks a null list and a 1 byte a list that follows, so null and empty lists
        // survive the round trip as different values.
        if (this.ErrorInfo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.ErrorInfo);
        }
        dest.writeString(this.CustomerId);
        dest.writeString(this.SsoToken);
    }
}
