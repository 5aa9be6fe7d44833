/*
 * Holds a Wire proto response with back and front image strings, a Success flag and a repeated
 * Error list. The images are exposed through IBackAndFrontImagesResponse and the errors through
 * getWireErrors, while getErrorInfo returns null. It is built by Builder, the field constructor or
 * CREATOR. writeToParcel and the Parcel constructor agree on one layout: BackImage, FrontImage, a
 * Success byte, then a presence byte and the Errors list. Success has three states, encoded as 0
 * for false, 1 for true and 2 for null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.interfaces.IBackAndFrontImagesResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetRDCCheckDetailResponse extends ServeResponseMessage implements Parcelable, IBackAndFrontImagesResponse {

    public static final String DEFAULT_BACKIMAGE = "";
    public static final String DEFAULT_FRONTIMAGE = "";
	public static final Boolean DEFAULT_SUCCESS = false;
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();


	//------------------------------------------------------------------------
    // Implementation of the Parcelable interface
    //------------------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	    dest.writeString(this.BackImage);
	    dest.writeString(this.FrontImage);
	    // Byte 2 stands for null, so an unset flag is not read back as true or false.
	    if (Success == null) {
		    dest.writeByte((byte) 2);
	    } else {
			dest.writeByte((byte) (Success ? 1 : 0));
	    }
	    // 0 marks a null list and 1 a list that follows, so null and empty stay distinct after the
	    // trip.
	    if (Errors == null) {
			dest.writeByte((byte) 0);
	    } else {
			dest.writeByte((byte) 1);
			dest.writeList(Errors);
	    }
    }

    public static final Creator<GetRDCCheckDetailResponse> CREATOR = new Creator<GetRDCCheckDetailResponse>() {

	    @Override
	    public GetRDCCheckDetailResponse createFromParcel(Parcel source) {
		    return new GetRDCCheckDetailResponse(source);
	    }

	    @Override
	    public GetRDCCheckDetailResponse[] newArray(int size) {
		    return new GetRDCCheckDetailResponse[size];
	    }
    };

    /**
     * Constructor used for the <code>CREATOR</code>.
     *
     * @param in The parcel.
     */
    public GetRDCCheckDetailResponse(Parcel in) {
	    // Reads follow the exact order of writeToParcel; both strings may be null, since
	    // writeString and readString carry null.
	    BackImage = in.readString();
	    FrontImage = in.readString();
	    byte success = in.readByte();
	    // Byte 2 yields null, 0 yields false, and any other value, including 1, yields true.
	    Success = success == 2 ? null : success != 0;
	    byte hasErrors = in.readByte();
	    if (hasErrors == 1) {
		    // readList fills a fresh mutable ArrayList; on a 0 byte, Errors stays null rather than
		    // empty.
		    Errors = new ArrayList<Error>();
		    in.readList(Errors, Error.class.getClassLoader());
	    } else {
		    Errors = null;
	    }
    }

    // Wire field annotations

	@ProtoField(tag = 1, type= Message.Datatype.STRING)
    public final String BackImage;
	@ProtoField(tag = 2, type= Message.Datatype.STRING)
    public final String FrontImage;
	@ProtoField(tag = 3, type=Message.Datatype.BOOL)
    public final Boolean Success;
	@ProtoField(label = Message.Label.REPEATED, messageType = Error.class, tag = 4)
    public final List<Error> Errors;

    private GetRDCCheckDetailResponse(Builder builder) {
        this(builder.BackImage, builder.FrontImage, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    public GetRDCCheckDetailResponse(String BackImage, String FrontImage, Boolean Success, List<Error> Errors) {
        this.BackImage = BackImage;
        this.FrontImage = FrontImage;
        this.Success = Success;
        // Only the list is copied; the strings and the Boolean are stored as given.
        this.Errors = immutableCopyOf(Errors);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetRDCCheckDetailResponse)) return false;
        GetRDCCheckDetailResponse other = (GetRDCCheckDetailResponse) o;
        return equals(BackImage, other.BackImage)
	        && equals(FrontImage, other.FrontImage)
	        && equals(Success, other.Success)
	        && equals(Errors, other.Errors);
    }

    @Override
    public int hashCode() {
        // A computed 0 is never cached, so such a value is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = BackImage != null ? BackImage.hashCode() : 0;
            result = result * 37 + (FrontImage != null ? FrontImage.hashCode() : 0);
	        // Boolean.hashCode is 1231 for true and 1237 for false. With both images null, Success
	        // true and Errors null the hash is ((0*37+0)*37+1231)*37+1 = 45548.
	        result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * These getters satisfy IBackAndFrontImagesResponse, letting callers read the images without
     * knowing this concrete type.
     */
    @Override
    public String getBackImage() {
        return BackImage;
    }

    @Override
    public String getFrontImage() {
        return FrontImage;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    /**
     * Errors are reported here, unlike the ErrorInfo messages, whose getWireErrors returns null.
     */
    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRDCCheckDetailResponse> {

	    public String BackImage;
	    public String FrontImage;
	    public Boolean Success;
	    public List<Error> Errors;

        public Builder() {
        }

        public Builder(GetRDCCheckDetailResponse message) {
            super(message);
            if (message == null) return;
            this.BackImage = message.BackImage;
            this.FrontImage = message.FrontImage;
            this.Success = message.Success;
            // copyOf gives the builder its own Errors list; the other fields are plain references.
            this.Errors = copyOf(message.Errors);
        }

        public Builder BackImage(String BackImage) {
            this.BackImage = BackImage;
            return this;
        }

	    public Builder FrontImage(String FrontImage) {
		    this.FrontImage = FrontImage;
		    return this;
	    }

	    /**
	     * Passing null leaves Success unset, which writeToParcel encodes as 2.
	     */
	    public Builder Success(Boolean Success) {
		    this.Success = Success;
		    return this;
	    }

        public Builder Errors(List<Error> Errors) {
            // checkForNulls throws NullPointerException if an element is null; build later makes
            // the copy.
            this.Errors = checkForNulls(Errors);
            return this;
        }

        @Override
        public GetRDCCheckDetailResponse build() {
            return new GetRDCCheckDetailResponse(this);
        }
    }

}
