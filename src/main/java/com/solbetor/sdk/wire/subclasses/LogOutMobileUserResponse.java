/*
 * Models the result of logging a mobile user out: a result string, a list of ErrorInfo entries and
 * a message id, carried both as a Wire protobuf message and as an Android Parcelable. It plugs
 * into ServeResponseMessage in three ways: it exposes the ErrorInfo list through getErrorInfo,
 * returns null from getWireErrors, and blanks the SDK-wide full auth token in
 * postExecuteBusinessLogic. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, with a presence byte in front of the list.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.ServeSdk;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogOutMobileUserResponse extends ServeResponseMessage implements Parcelable
{

    public static final String DEFAULT_RESULT = "";
    public static final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
    public static final String DEFAULT_MESSAGEID = "";
    /**
     * Gets or sets the result of the request
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String Result;
    /**
     * Gets or sets a list of error information if an error occurred
     */
    @ProtoField(tag = 2, messageType = com.solbetor.sdk.wire.subclasses.ErrorInfo.class, label = Label.REPEATED)
    public final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;
    /**
     * Gets or sets the message id
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String MessageId;
    public static final Parcelable.Creator<LogOutMobileUserResponse> CREATOR = new Parcelable.Creator<LogOutMobileUserResponse>()
    {

        public LogOutMobileUserResponse createFromParcel(final Parcel in)
        {
            return new LogOutMobileUserResponse(in);
        }

        public LogOutMobileUserResponse[] newArray(final int size)
        {
            return new LogOutMobileUserResponse[size];
        }
    };

    private LogOutMobileUserResponse(final Builder builder)
    {
        this(builder.Result, builder.ErrorInfo, builder.MessageId);
        setBuilder(builder);
    }

    public LogOutMobileUserResponse(final String Result, final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo, final String MessageId)
    {
        this.Result = Result;
        // The field constructor stores the list through Wire's immutableCopyOf, while the Parcel
        // constructor stores a plain ArrayList or null, so the two paths can leave a different
        // kind of list for the same data.
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
        this.MessageId = MessageId;
    }

    public LogOutMobileUserResponse(final Parcel in)
    {
        this.Result = in.readString();
        // A 1 byte means a list follows; a 0 means the sender had null, which is restored as null
        // rather than as an empty list.
        if (in.readByte() == 1)
        {
            this.ErrorInfo = new ArrayList<com.solbetor.sdk.wire.subclasses.ErrorInfo>();
            // The ErrorInfo class loader is passed so that readList can recreate the element
            // objects.
            in.readList(this.ErrorInfo, com.solbetor.sdk.wire.subclasses.ErrorInfo.class.getClassLoader());
        }
        else
        {
            this.ErrorInfo = null;
        }
        this.MessageId = in.readString();
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof LogOutMobileUserResponse))
        {
            return false;
        }
        final LogOutMobileUserResponse o = (LogOutMobileUserResponse) other;
        return (((equals(this.Result, o.Result)) && (equals(this.ErrorInfo, o.ErrorInfo))) && (equals(this.MessageId, o.MessageId)));
    }

    /**
     * Gets or sets a list of error information if an error occurred
     */
    @Override
    public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
    {
        return ErrorInfo;
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            result = (this.Result != null ? this.Result.hashCode() : 0);
            // A null list adds 1, not 0, so with all three fields null the hash is (0 * 37 + 1) *
            // 37 + 0 = 37. The fields are final, so the cached value never goes stale.
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            result = result * 37 + (this.MessageId != null ? this.MessageId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public List<Error> getWireErrors()
    {
        // This response reports its problems through getErrorInfo, so the Wire error list is
        // always null here.
        return null;
    }

    @Override
    public void postExecuteBusinessLogic()
    {
        // Runs as the response's post-execution hook and blanks the auth token held on the shared
        // ServeSdk instance.
        ServeSdk.sInstance.fullAuthToken = "";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeString(this.Result);
        // The presence byte lets the reader tell a null list from an empty one; the write order
        // here must match the Parcel constructor.
        if (this.ErrorInfo == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeList(this.ErrorInfo);
        }
        dest.writeString(this.MessageId);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LogOutMobileUserResponse>
    {

        /**
         * Gets or sets the result of the request
         */
        public String Result;
        /**
         * Gets or sets a list of error information if an error occurred
         */
        public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;
        /**
         * Gets or sets the message id
         */
        public String MessageId;

        public Builder()
        {
        }

        public Builder(final LogOutMobileUserResponse message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.Result = message.Result;
            // Copied so that changing the builder's list does not touch the source message's list.
            this.ErrorInfo = copyOf(message.ErrorInfo);
            this.MessageId = message.MessageId;
        }

        public LogOutMobileUserResponse.Builder ErrorInfo(final List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo)
        {
            // Wire's checkForNulls rejects a list that contains null elements, so that failure
            // happens when the list is set.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        @Override
        public LogOutMobileUserResponse build()
        {
            return new LogOutMobileUserResponse(this);
        }

        /**
         * Gets or sets the message id
         */
        public LogOutMobileUserResponse.Builder MessageId(final String MessageId)
        {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * Gets or sets the result of the request
         */
        public LogOutMobileUserResponse.Builder Result(final String Result)
        {
            this.Result = Result;
            return this;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
