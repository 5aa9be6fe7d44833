/*
 * A response message, built on ServeResponseMessage, that can also be passed through an Android
 * Parcel. It carries a result string under tag 1 and a list of ErrorInfo entries under tag 2. Its
 * fields are final: the constructor stores an immutable copy of the error list, the Builder
 * gathers values before build(), and the Parcel constructor rebuilds both from a Parcel.
 * getErrorInfo exposes the list, while getWireErrors returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StartMicroAuthorizationResponse extends ServeResponseMessage implements Parcelable{

    public static final Parcelable.Creator<StartMicroAuthorizationResponse> CREATOR = new Parcelable.Creator<StartMicroAuthorizationResponse>() {
        public StartMicroAuthorizationResponse createFromParcel(Parcel in) {
            return new StartMicroAuthorizationResponse(in);
        }

        public StartMicroAuthorizationResponse[] newArray(int size) {
            return new StartMicroAuthorizationResponse[size];
        }
    };
    
    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Result;
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = ErrorInfo.class)
    public final List<ErrorInfo> ErrorInfo;

    public StartMicroAuthorizationResponse(String Result, List<ErrorInfo> ErrorInfo) {
        this.Result = Result;
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
    }

    private StartMicroAuthorizationResponse(Builder builder) {
        this(builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StartMicroAuthorizationResponse)) return false;
        StartMicroAuthorizationResponse other = (StartMicroAuthorizationResponse) o;
        return equals(Result, other.Result)
                && equals(ErrorInfo, other.ErrorInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = Result != null ? Result.hashCode() : 0;
            // A null error list counts as 1, so with both fields null the hash is 0*37 + 1 = 1.
            // The value stays cached in the inherited hashCode field, since the fields never
            // change.
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StartMicroAuthorizationResponse> {

        public String Result;
        public List<ErrorInfo> ErrorInfo;

        public Builder() {
            super();
        }

        /**
         * A null message gives an empty builder. Otherwise the error list is copied, so the
         * builder can be edited without touching the message.
         */
        public Builder(StartMicroAuthorizationResponse message) {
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
            // checkForNulls screens the list for null elements as it is set.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        @Override
        public StartMicroAuthorizationResponse build() {
            return new StartMicroAuthorizationResponse(this);
        }
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Result);
    	
		// A presence byte of 0 or 1 precedes the list, so a null list and an empty list stay
		// distinct when read back.
		if(ErrorInfo == null){
			dest.writeByte((byte) 0);
		}
		else{
			dest.writeByte((byte) 1);
			dest.writeList(ErrorInfo);
		}
		
	}
		
    public StartMicroAuthorizationResponse(Parcel in) {
    	Result = in.readString();
    	
    	// Only a byte of 1 means a list follows. The list built here is a plain ArrayList filled
    	// by readList, not the immutable copy the other constructor makes.
    	if(in.readByte() != 1){
    		ErrorInfo = null ;
    	}
    	else{
    		ErrorInfo = new ArrayList<ErrorInfo>();
    		// ErrorInfo.class names the element type, not the field of the same name, and supplies
    		// the class loader readList uses for each entry.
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
