/*
 * Holds a Wire proto response with an AccountData message, a Result string and a repeated
 * ErrorInfo list, and lets it cross Android component boundaries as a Parcelable. Instances come
 * from Builder.build, the public field constructor, or CREATOR reading a Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order: AccountData, Result, then a
 * presence byte and the ErrorInfo list. Problems are reported through getErrorInfo, while
 * getWireErrors returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetQuickBalanceResponse extends ServeResponseMessage implements Parcelable {

	public static final String DEFAULT_RESULT = "";
	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

	public static final long serialVersionUID = 0L;


    //------------------------------------------------------------------------
    // Implementation of the Parcelable interface
    //------------------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	    // writeValue stores a type tag with the value, so a null AccountData survives the trip,
	    // and the reader must pass a class loader to rebuild it.
	    dest.writeValue(AccountData);
	    dest.writeString(this.Result);
	    // The presence byte keeps a null list apart from an empty one: 0 is written for null and 1
	    // comes before the list. The reader treats any byte other than 1 as null.
	    if (ErrorInfo == null) {
			dest.writeByte((byte) 0);
	    } else {
			dest.writeByte((byte) 1);
			dest.writeList(ErrorInfo);
	    }
    }

    public static final Creator<GetQuickBalanceResponse> CREATOR = new Creator<GetQuickBalanceResponse>() {

	    @Override
	    public GetQuickBalanceResponse createFromParcel(Parcel source) {
		    return new GetQuickBalanceResponse(source);
	    }

	    @Override
	    public GetQuickBalanceResponse[] newArray(int size) {
		    return new GetQuickBalanceResponse[size];
	    }
    };

    /**
     * Constructor used for the <code>CREATOR</code>.
     *
     * @param in The parcel.
     */
    public GetQuickBalanceResponse(Parcel in) {
	    // Reads mirror writeToParcel step for step; changing the order or count on one side alone
	    // shifts every later read.
	    AccountData = (AccountData) in.readValue(AccountData.class.getClassLoader());
	    Result = in.readString();
	    byte hasErrorInfo = in.readByte();
	    if (hasErrorInfo == 1) {
		    // readList fills this fresh ArrayList, so a restored instance holds a mutable list,
		    // unlike one built through the field constructor's immutableCopyOf.
		    ErrorInfo = new ArrayList<ErrorInfo>();
		    in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
	    } else {
		    ErrorInfo = null;
	    }
    }

    // Wire field annotations

    @ProtoField(tag = 1)
    public final AccountData AccountData;
	@ProtoField(tag = 2, type= Message.Datatype.STRING)
    public final String Result;
	@ProtoField(label = Message.Label.REPEATED, messageType = ErrorInfo.class, tag = 3)
    public final List<ErrorInfo> ErrorInfo;

    /**
     * setBuilder passes the builder's unknown field data, which Wire keeps alongside the declared
     * fields, into the new message.
     */
    private GetQuickBalanceResponse(Builder builder) {
        this(builder.AccountData, builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }

    public GetQuickBalanceResponse(AccountData AccountData, String Result, List<ErrorInfo> ErrorInfo) {
        this.AccountData = AccountData;
        this.Result = Result;
        // The list is copied, so later changes to the caller's list do not reach this message.
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetQuickBalanceResponse)) return false;
        GetQuickBalanceResponse other = (GetQuickBalanceResponse) o;
        return equals(AccountData, other.AccountData)
	        && equals(Result, other.Result)
	        && equals(ErrorInfo, other.ErrorInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. Null
        // AccountData and Result each add 0, but a null ErrorInfo adds 1, so with all three null
        // the result is (0*37+0)*37+1 = 1. An empty list also hashes to 1, so null and empty give
        // the same value.
        int result = hashCode;
        if (result == 0) {
            result = AccountData != null ? AccountData.hashCode() : 0;
            result = result * 37 + (Result != null ? Result.hashCode() : 0);
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return ErrorInfo;
    }

    /**
     * This message has no Error list, so callers must read problems from getErrorInfo.
     */
    @Override
    public List<Error> getWireErrors() {
        return null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetQuickBalanceResponse> {

	    public AccountData AccountData;
	    public String Result;
	    public List<ErrorInfo> ErrorInfo;

        public Builder() {
        }

        public Builder(GetQuickBalanceResponse message) {
            super(message);
            if (message == null) return;
            this.AccountData = message.AccountData;
            this.Result = message.Result;
            // copyOf gives the builder its own list, so editing it does not touch the source
            // message.
            this.ErrorInfo = copyOf(message.ErrorInfo);
        }

        public Builder AccountData(AccountData AccountData) {
            this.AccountData = AccountData;
            return this;
        }

	    public Builder Result(String Result) {
		    this.Result = Result;
		    return this;
	    }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            // checkForNulls throws NullPointerException if any element is null; otherwise the
            // passed list itself is kept until build copies it.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        @Override
        public GetQuickBalanceResponse build() {
            return new GetQuickBalanceResponse(this);
        }
    }

}
