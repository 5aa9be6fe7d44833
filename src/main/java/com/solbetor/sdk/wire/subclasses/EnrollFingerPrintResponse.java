/*
 * Carries the result of a fingerprint enrollment call: a FingerprintToken, a Result string and a
 * list of ErrorInfo entries, with errors exposed through getErrorInfo. The final fields are set
 * once, by the Builder, the three-argument constructor or a Parcel, so the cached hash stays
 * correct. Protobuf tags 1 to 3 fix the Wire encoding, while writeToParcel and the Parcel
 * constructor form a separate Android format that uses the same field order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnrollFingerPrintResponse extends ServeResponseMessage implements Parcelable {

    public static final class Builder extends Message.Builder<EnrollFingerPrintResponse> {

        public String FingerprintToken;

        public String Result;

        public List<ErrorInfo> ErrorInfo;

        public Builder() {
        }

        /**
         * With a null argument the builder stays empty after the superclass call. Only ErrorInfo
         * is passed through Message.copyOf; the two strings are immutable and are shared directly.
         */
        public Builder(EnrollFingerPrintResponse fingerPrintResponse) {
            super(fingerPrintResponse);
            if (fingerPrintResponse == null)
                return;
            this.FingerprintToken = fingerPrintResponse.FingerprintToken;
            this.Result = fingerPrintResponse.Result;
            this.ErrorInfo = Message.copyOf(fingerPrintResponse.ErrorInfo);
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        public Builder FingerprintToken(String FingerprintToken) {
            this.FingerprintToken = FingerprintToken;
            return this;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        @Override
        public EnrollFingerPrintResponse build() {
            return new EnrollFingerPrintResponse(this);
        }
    }

    public static final String DEFAULT_FINGERPRINTTOKEN = "";

    public static final String DEFAULT_RESULT = "";

    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String FingerprintToken;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String Result;

    @ProtoField(label = Message.Label.REPEATED, messageType = ErrorInfo.class, tag = 3)
    public final List<ErrorInfo> ErrorInfo;

    public EnrollFingerPrintResponse(String FingerprintToken, String Result, List<ErrorInfo> ErrorInfo) {
        this.FingerprintToken = FingerprintToken;
        this.Result = Result;
        this.ErrorInfo = Message.immutableCopyOf(ErrorInfo);
    }

    /**
     * Only build() calls this constructor. After the fields are copied, setBuilder passes the
     * builder to the Message superclass.
     */
    private EnrollFingerPrintResponse(Builder builder) {
        this(builder.FingerprintToken, builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EnrollFingerPrintResponse))
            return false;
        EnrollFingerPrintResponse o = (EnrollFingerPrintResponse) obj;
        return equals(this.FingerprintToken, o.FingerprintToken) && equals(this.Result, o.Result) && equals(this.ErrorInfo, o.ErrorInfo);
    }

    /**
     * Errors for this response live only in ErrorInfo, so the accessor for the Error list returns
     * null.
     */
    public List<Error> getWireErrors() {
        return null;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return this.ErrorInfo;
    }

    @Override
    public int hashCode() {
        // A zero in the inherited field means the hash has not been computed yet, and the final
        // fields keep a cached result valid. A null list adds 1, the same value an empty list
        // hashes to. With all three fields null, the steps give 0, 0 and 1, so the hash is 1.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = (this.FingerprintToken != null) ? this.FingerprintToken.hashCode() : 0;
            hash = hash * 37 + ((this.Result != null) ? this.Result.hashCode() : 0);
            hash = hash * 37 + ((this.ErrorInfo != null) ? this.ErrorInfo.hashCode() : 1);
            this.hashCode = hash;
        }
        return hash;
    }


    // Parcelable Implementation ---------------------------------------------------------------------------------------------------------------------------------------

    public static final Parcelable.Creator<EnrollFingerPrintResponse> CREATOR = new Creator<EnrollFingerPrintResponse>() {
        @Override
        public EnrollFingerPrintResponse createFromParcel(Parcel source) {
            return new EnrollFingerPrintResponse(source);
        }

        @Override
        public EnrollFingerPrintResponse[] newArray(int size) {
            return new EnrollFingerPrintResponse[size];
        }
    };

    /**
     * Mirrors writeToParcel's order: the two strings, then the presence byte and the list. The
     * explicit null assignment is needed because the final field must be set on every path.
     */
    public EnrollFingerPrintResponse(Parcel in) {
        this.FingerprintToken = in.readString();
        this.Result = in.readString();
        if (in.readByte() == (byte) 0x01) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            this.ErrorInfo = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FingerprintToken);
        dest.writeString(this.Result);
        // The leading byte separates a null list (0) from a list that follows (1), so null and
        // empty lists do not collapse into one value.
        if (this.ErrorInfo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.ErrorInfo);
        }
    }
}
