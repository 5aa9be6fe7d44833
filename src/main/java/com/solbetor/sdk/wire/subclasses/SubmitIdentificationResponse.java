/*
 * A response message on top of ServeResponseMessage that an Android Parcel can also carry, with a
 * result string at tag 1 and a repeated ErrorInfo field at tag 2. Both fields are final. The
 * public constructor keeps an immutable copy of the errors, the Builder collects values for
 * build(), and the Parcel constructor reads them back in the order writeToParcel wrote them.
 * Errors are reported through getErrorInfo, while getWireErrors returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubmitIdentificationResponse extends ServeResponseMessage implements Parcelable {

	public static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<SubmitIdentificationResponse> CREATOR = new Parcelable.Creator<SubmitIdentificationResponse>() {
        public SubmitIdentificationResponse createFromParcel(Parcel in) {
            return new SubmitIdentificationResponse(in);
        }

        public SubmitIdentificationResponse[] newArray(int size) {
            return new SubmitIdentificationResponse[size];
        }
    };
    
    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Result;
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = ErrorInfo.class)
    public final List<ErrorInfo> ErrorInfo;

    public SubmitIdentificationResponse(String Result, List<ErrorInfo> ErrorInfo) {
        this.Result = Result;
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
    }

    private SubmitIdentificationResponse(Builder builder) {
        this(builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubmitIdentificationResponse)) return false;
        SubmitIdentificationResponse other = (SubmitIdentificationResponse) o;
        return equals(Result, other.Result)
                && equals(ErrorInfo, other.ErrorInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = Result != null ? Result.hashCode() : 0;
            // A null list counts as 1 and a null result as 0, so an empty response hashes to 1.
            // The value is cached in the inherited hashCode field and never reset, because the
            // fields are final.
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SubmitIdentificationResponse> {

        public String Result;
        public List<ErrorInfo> ErrorInfo;

        public Builder() {
            super();
        }

        /**
         * With a null message the builder stays empty. Otherwise the errors are copied so that
         * later builder edits do not reach the message.
         */
        public Builder(SubmitIdentificationResponse message) {
            super(message);
            if (message == null) return;
            this.Result = message.Result;
            this.ErrorInfo = copyOf(message.ErrorInfo);
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            // checkForNulls screens the given list for null elements before it is kept.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        @Override
        public SubmitIdentificationResponse build() {
            return new SubmitIdentificationResponse(this);
        }
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Result);
    	
		// The presence byte, 0 for null and 1 otherwise, lets the reader tell a missing list from
		// an empty one.
		if(ErrorInfo == null){
			dest.writeByte((byte) 0);
		}
		else{
			dest.writeByte((byte) 1);
			dest.writeList(ErrorInfo);
		}
		
	}
		
    public SubmitIdentificationResponse(Parcel in) {
    	Result = in.readString();
    	
    	// Any byte but 1 leaves the list null. Otherwise a new modifiable ArrayList is filled by
    	// readList, unlike the immutable list the public constructor stores.
    	if(in.readByte() != 1){
    		ErrorInfo = null ;
    	}
    	else{
    		ErrorInfo = new ArrayList<ErrorInfo>();
    		in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
    	}
    }
    
    @Override
	public List<Error> getWireErrors() {
		return null;
	}

	@Override
	public List<ErrorInfo> getErrorInfo() {
		return ErrorInfo;
	}
}
