/*
 * Holds a Wire proto response with a repeated SavingHistoryDetail list, a TotalSavings string, a
 * Success flag and a repeated Error list. It reports problems through getWireErrors, while
 * getErrorInfo returns null. It is built by Builder, the field constructor or CREATOR.
 * writeToParcel and the Parcel constructor share one layout that opens with the history list: its
 * presence byte and list, then TotalSavings, a three-state Success byte, and the Errors presence
 * byte and list.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetSavingsHistoryResponse extends ServeResponseMessage implements Parcelable {

	public static final String DEFAULT_TOTALSAVINGS = "";
	public static final List<SavingHistoryDetail> DEFAULT_OFFERSAVINGHISTORY = Collections.emptyList();
	public static final Boolean DEFAULT_SUCCESS = false;
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();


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
		// The history list leads the stream, so the reader must take its presence byte first.
		if (OfferSavingHistory == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(OfferSavingHistory);
		}
	    dest.writeString(this.TotalSavings);
	    // 2 marks an unset Success
	    if (Success == null) {
		    dest.writeByte((byte) 2);
	    } else {
		    dest.writeByte((byte) (Success ? 1 : 0));
	    }
	    if (Errors == null) {
			dest.writeByte((byte) 0);
	    } else {
			dest.writeByte((byte) 1);
			dest.writeList(Errors);
	    }
    }

    public static final Creator<GetSavingsHistoryResponse> CREATOR = new Creator<GetSavingsHistoryResponse>() {

	    @Override
	    public GetSavingsHistoryResponse createFromParcel(Parcel source) {
		    return new GetSavingsHistoryResponse(source);
	    }

	    @Override
	    public GetSavingsHistoryResponse[] newArray(int size) {
		    return new GetSavingsHistoryResponse[size];
	    }
    };

    /**
     * Constructor used for the <code>CREATOR</code>.
     *
     * @param in The parcel.
     */
    public GetSavingsHistoryResponse(Parcel in) {
	    // A changed order, or an extra field on only one side, misaligns every later read.
	    byte hasOfferSavingHistory = in.readByte();
	    if (hasOfferSavingHistory == 1) {
		    OfferSavingHistory = new ArrayList<SavingHistoryDetail>();
		    in.readList(OfferSavingHistory, SavingHistoryDetail.class.getClassLoader());
	    } else {
		    OfferSavingHistory = null;
	    }
	    TotalSavings = in.readString();
	    byte success = in.readByte();
	    // 2 restores null, 0 gives false, and any other byte gives true; for example, byte 1 gives
	    // Boolean true.
	    Success = success == 2 ? null : success != 0;
	    byte hasErrors = in.readByte();
	    // Only exactly 1 counts as present; a 0 leaves Errors null, not empty.
	    if (hasErrors == 1) {
		    Errors = new ArrayList<Error>();
		    in.readList(Errors, Error.class.getClassLoader());
	    } else {
		    Errors = null;
	    }
    }

    // Wire field annotations

	@ProtoField(label = Message.Label.REPEATED, messageType = SavingHistoryDetail.class, tag = 1)
    public final List<SavingHistoryDetail> OfferSavingHistory;
	@ProtoField(tag = 2, type= Message.Datatype.STRING)
    public final String TotalSavings;
	@ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean Success;
	@ProtoField(label = Message.Label.REPEATED, messageType = Error.class, tag = 4)
    public final List<Error> Errors;

    /**
     * setBuilder passes the builder's unknown field data to the new message.
     */
    private GetSavingsHistoryResponse(Builder builder) {
        this(builder.OfferSavingHistory, builder.TotalSavings, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    public GetSavingsHistoryResponse(List<SavingHistoryDetail> OfferSavingHistory, String TotalSavings, Boolean Success, List<Error> Errors) {
	    // Both lists are copied; TotalSavings and Success are kept as given.
	    this.OfferSavingHistory = immutableCopyOf(OfferSavingHistory);
        this.TotalSavings = TotalSavings;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetSavingsHistoryResponse)) return false;
        GetSavingsHistoryResponse other = (GetSavingsHistoryResponse) o;
        return equals(OfferSavingHistory, other.OfferSavingHistory)
	        && equals(TotalSavings, other.TotalSavings)
	        && equals(Success, other.Success)
	        && equals(Errors, other.Errors);
    }

    @Override
    public int hashCode() {
        // A computed 0 is never cached, so such a value is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
	        // The first term is a list, so a null OfferSavingHistory starts the hash at 1, the
	        // same as an empty list. With all fields null: 1, then 1*37+0 = 37, 37*37+0 = 1369,
	        // 1369*37+1 = 50654.
	        result = OfferSavingHistory != null ? OfferSavingHistory.hashCode() : 1;
	        result = result * 37 + (TotalSavings != null ? TotalSavings.hashCode() : 0);
	        // Success adds 1231 for true, 1237 for false and 0 for null.
	        result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    /**
     * Errors is returned as stored; a parcel-restored instance hands out its mutable ArrayList.
     */
    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetSavingsHistoryResponse> {

	    public List<SavingHistoryDetail> OfferSavingHistory;
	    public String TotalSavings;
	    public Boolean Success;
	    public List<Error> Errors;

        public Builder() {
        }

        public Builder(GetSavingsHistoryResponse message) {
            super(message);
            if (message == null) return;
	        // copyOf gives the builder private copies of both lists; TotalSavings and Success are
	        // plain references.
	        this.OfferSavingHistory = copyOf(message.OfferSavingHistory);
            this.TotalSavings = message.TotalSavings;
	        this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
        }

	    /**
	     * checkForNulls throws NullPointerException on a null element and keeps the list as passed
	     * until build copies it.
	     */
	    public Builder OfferSavingHistory(List<SavingHistoryDetail> OfferSavingHistory) {
		    this.OfferSavingHistory = checkForNulls(OfferSavingHistory);
		    return this;
	    }

	    public Builder TotalSavings(String TotalSavings) {
		    this.TotalSavings = TotalSavings;
		    return this;
	    }

	    /**
	     * Null leaves Success unset, which writeToParcel encodes as byte 2.
	     */
	    public Builder Success(Boolean Success) {
		    this.Success = Success;
		    return this;
	    }
	    public Builder Errors(List<Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }

        /**
         * No field is required; build accepts any combination of nulls.
         */
        @Override
        public GetSavingsHistoryResponse build() {
            return new GetSavingsHistoryResponse(this);
        }
    }

}
