/*
 * Abstract base for the SDK's Wire response messages. It adds a caller-defined tag of type E, an
 * operation ID and the HTTP response the message came from, none of which are protobuf fields.
 * Subclasses supply errors in two forms, getWireErrors and getErrorInfo, and getErrors merges both
 * through ErrorUtils into one list that is computed once and then reused. Subclasses parcel the
 * tag through readTagFromParcel and writeTagToParcel.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.utils.ErrorUtils;
import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public abstract class ServeResponseMessage<E> extends Message implements
		Parcelable, IResponse {

	public E mTag;
	public int mOperationId = 0;
    public transient HttpResponse httpResponse;  // the reply of one call: not kept when a response is serialized with the state holding it

    public String getDToken() {
        // Needs setHttpResponse to have been called with a non-null response first; returns the
        // value of the first Device-Token header, or null when that header is absent.
        Header header = httpResponse.getFirstHeader("Device-Token");
        if (header != null) {
            // The bare header value is returned, without the header name or separator.
            return header.getValue();
        } else {
            return null;
        }
    }

    public abstract List<Error> getWireErrors();

    public abstract List<ErrorInfo> getErrorInfo();

    public List<Error> mErrorComplieList;

	/**
	 * The merged list is built on the first call and cached, so later changes to the subclass
	 * lists don't show up. Entries derived from ErrorInfo come before those derived from wire
	 * Errors.
	 */
	@Override
	public List<Error> getErrors() {
		if (mErrorComplieList != null)
			return mErrorComplieList;
		mErrorComplieList = new ArrayList<Error>();
		if (getErrorInfo() != null) {
			mErrorComplieList
					.addAll(ErrorUtils.getErrorsList(this.getErrorInfo()));
		}
		if (getWireErrors() != null) {
			mErrorComplieList.addAll(ErrorUtils
					.getErrorsListWhenERRORS(this.getWireErrors()));
		}
		return mErrorComplieList;
	}

	@SuppressWarnings("unchecked")
	public void readTagFromParcel(Parcel in, ClassLoader classLoader) {
		this.mTag = (E) in.readValue(classLoader);
	}

	public void setHttpResponse(HttpResponse response) {
		httpResponse = response;
	}

	/**
	 * Runs the cached merge in getErrors if it has not run yet.
	 */
	public boolean hasErrors() {
		return getErrors().size() > 0;
	}

	/**
	 * Returns this for chaining; because the return type is raw, getting the subclass type back
	 * needs a cast.
	 */
	public ServeResponseMessage setOperationId(int pOperationId) {
		this.mOperationId = pOperationId;
		return this;
	}

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	public void postExecuteBusinessLogic() {

	}

	public int getOperationId() {
		return mOperationId;
	}

	public void setTag(E pTag) {
		this.mTag = pTag;
	}

	public void writeTagToParcel(Parcel dest, int flags) {
		dest.writeValue(mTag);
	}

	public E getTag() {
		return mTag;
	}

}
