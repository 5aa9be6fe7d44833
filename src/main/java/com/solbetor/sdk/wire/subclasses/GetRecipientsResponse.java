/*
 * Holds a Wire proto response with a Result string, a repeated ErrorInfo list and a repeated
 * Recipient list, reporting problems through getErrorInfo while getWireErrors returns null. It is
 * built by Builder, the field constructor or CREATOR. writeToParcel and the Parcel constructor
 * share one layout: Result, then for each list in turn a presence byte followed by the list when
 * present. That byte keeps a null list apart from an empty one.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetRecipientsResponse extends ServeResponseMessage implements Parcelable {

	public static final String DEFAULT_RESULT = "";
	public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
	public static final List<Recipient> DEFAULT_RECIPIENTS = Collections.emptyList();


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
	    dest.writeString(this.Result);
	    // 0 marks a null list and 1 a list that follows; Recipients repeats the same pattern right
	    // after it.
	    if (ErrorInfo == null) {
			dest.writeByte((byte) 0);
	    } else {
			dest.writeByte((byte) 1);
			dest.writeList(ErrorInfo);
	    }
		if (Recipients == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(Recipients);
		}
    }

    public static final Creator<GetRecipientsResponse> CREATOR = new Creator<GetRecipientsResponse>() {

	    @Override
	    public GetRecipientsResponse createFromParcel(Parcel source) {
		    return new GetRecipientsResponse(source);
	    }

	    @Override
	    public GetRecipientsResponse[] newArray(int size) {
		    return new GetRecipientsResponse[size];
	    }
    };

    /**
     * Constructor used for the <code>CREATOR</code>.
     *
     * @param in The parcel.
     */
    public GetRecipientsResponse(Parcel in) {
	    // Reads must follow writeToParcel exactly; Result is a plain string, and null survives it
	    // without a flag.
	    Result=in.readString();
	    byte hasErrorInfo = in.readByte();
	    if (hasErrorInfo == 1) {
		    ErrorInfo = new ArrayList<ErrorInfo>();
		    in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
	    } else {
		    ErrorInfo = null;
	    }
		// hasErrorInfo is reused here to hold the Recipients presence byte, the second flag in the
		// stream.
		hasErrorInfo = in.readByte();
		if (hasErrorInfo == 1) {
			Recipients = new ArrayList<Recipient>();
			// Recipient's class loader lets readList rebuild each element; the resulting list
			// stays mutable.
			in.readList(Recipients, Recipient.class.getClassLoader());
		} else {
			Recipients = null;
		}
    }

    // Wire field annotations

	@ProtoField(tag = 1, type= Message.Datatype.STRING)
    public final String Result;
	@ProtoField(label = Message.Label.REPEATED, messageType = ErrorInfo.class, tag = 2)
    public final List<ErrorInfo> ErrorInfo;
	@ProtoField(label = Message.Label.REPEATED, messageType = Recipient.class, tag = 3)
    public final List<Recipient> Recipients;

    private GetRecipientsResponse(Builder builder) {
        this(builder.Result, builder.ErrorInfo, builder.Recipients);
        // setBuilder passes the builder's unknown field data to the new message.
        setBuilder(builder);
    }

    /**
     * Both lists are copied, so later edits to the caller's lists do not reach the message.
     */
    public GetRecipientsResponse(String Result, List<ErrorInfo> ErrorInfo, List<Recipient> Recipients) {
        this.Result = Result;
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
        this.Recipients = immutableCopyOf(Recipients);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetRecipientsResponse)) return false;
        GetRecipientsResponse other = (GetRecipientsResponse) o;
        return equals(Result, other.Result)
	        && equals(ErrorInfo, other.ErrorInfo)
		    && equals(Recipients, other.Recipients);
    }

    @Override
    public int hashCode() {
        // The hash is cached, with 0 meaning not yet computed. With Result null and both lists
        // null the hash is (0*37+1)*37+1 = 38. An empty list also hashes to 1, so null and empty
        // lists give the same value.
        int result = hashCode;
        if (result == 0) {
            result = Result != null ? Result.hashCode() : 0;
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            result = result * 37 + (Recipients != null ? Recipients.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return ErrorInfo;
    }

    /**
     * No Error list here; problems come from getErrorInfo.
     */
    @Override
    public List<Error> getWireErrors() {
        return null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRecipientsResponse> {

	    public String Result;
	    public List<ErrorInfo> ErrorInfo;
	    public List<Recipient> Recipients;

        public Builder() {
        }

        public Builder(GetRecipientsResponse message) {
            super(message);
            // A null message leaves all fields unset.
            if (message == null) return;
            this.Result = message.Result;
            this.ErrorInfo = copyOf(message.ErrorInfo);
	        // Each list is copied, so the builder and the source message do not share lists.
	        this.Recipients = copyOf(message.Recipients);
        }

	    public Builder Result(String Result) {
		    this.Result = Result;
		    return this;
	    }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        /**
         * checkForNulls throws NullPointerException on a null element; the list itself is kept
         * until build copies it.
         */
        public Builder Recipients(List<Recipient> Recipients) {
            this.Recipients = checkForNulls(Recipients);
            return this;
        }

        @Override
        public GetRecipientsResponse build() {
            return new GetRecipientsResponse(this);
        }
    }

}
