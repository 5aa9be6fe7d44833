/*
 * Base for the request messages, where each subclass supplies a response class and a route. This
 * class holds the per-request state outside the proto fields: an extra-headers map, an operation
 * id and a tag of type E.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.squareup.wire.Message;

import java.util.HashMap;
import java.util.Map;

public abstract class ServeRequestMessage<E> extends Message implements Parcelable {
	public Map<String, String> mExtraHeaders = new HashMap<String, String>();

	/**
	 * Caller-chosen identifier for this request.
	 */
	public int mOperationId = 0;

	public E mTag;

	public abstract Class<?> getResponseMessageClass();

	public abstract String getRoute();

	/**
	 * Hook for request-specific logic before execution; does nothing by default.
	 */
	public void preExecuteBusinessLogic() {

	}

	@SuppressWarnings("unchecked")
	public void readTagFromParcel(Parcel source, ClassLoader loader) {
		// The unchecked cast assumes the Parcel holds a value of type E at this position. This
		// method and writeTagToParcel must be called at matching positions.
		this.mTag = (E) source.readValue(loader);
	}

	public void writeTagToParcel(Parcel dest, int flags) {
		dest.writeValue(this.mTag);
	}

	public Map<String, String> getExtraHeaders() {
		return mExtraHeaders;
	}

	public void setExtraHeaders(Map<String, String> mExtraHeaders) {
		this.mExtraHeaders = mExtraHeaders;
	}

	public int getOperationId() {
		return mOperationId;
	}

	/**
	 * Sets the caller-chosen identifier for this request.
	 */
	public ServeRequestMessage setOperationId(int mOperationId) {
		this.mOperationId = mOperationId;
		return this;
	}

	public E getTag() {
		return mTag;
	}

	public void setTag(E mTag) {
		this.mTag = mTag;
	}

	public Map<String, String> addAuthenticationHeaders() {
		// Needs ServeSdk.sInstance set and mExtraHeaders non-null. Each put replaces any earlier
		// value under the same key, and the returned map is mExtraHeaders itself.
		mExtraHeaders.put("FAT", ServeSdk.sInstance.fullAuthToken);
		mExtraHeaders.put("Channel", "Mobile");
		mExtraHeaders.put("Device-Id", EnvironmentManager.getInstance().getDeviceID());

		return mExtraHeaders;
	}

}
