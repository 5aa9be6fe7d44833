/*
 * Immutable Wire message that holds a title and a detailed message text as strings at tags 1 and
 * 2, and can be passed through an Android Parcel. Values come from the two-string constructor, the
 * Builder or a Parcel. The Parcel form is the two strings in the order title then message, and the
 * hash is cached after the first call.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Notification extends Message implements Parcelable {

	public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
		public Notification createFromParcel(Parcel in) {
			return new Notification(in);
		}

		public Notification[] newArray(int size) {
			return new Notification[size];
		}
	};

	public static final long serialVersionUID = 0L;

	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_MESSAGE = "";

	/**
	 * The Wire type is written fully qualified because inside this class the simple name Message
	 * refers to the String field below.
	 */
	@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
	public final String Title;

	@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
	public final String Message;

	public Notification(String title, String message) {
		this.Title = title;
		this.Message = message;
	}

	private Notification(Builder builder) {
		// Takes both strings from the builder, then hands the builder to the Message base.
		this(builder.Title, builder.Message);
		setBuilder(builder);
	}

	public Notification(Parcel in) {
		// Reads in the same order that writeToParcel writes, title first. Swapping either side
		// would exchange the two texts.
		Title = in.readString();
		Message = in.readString();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof Notification)) {
			return false;
		}
		Notification o = (Notification) other;
		// Both fields must match, and two nulls count as equal.
		return equals(Title, o.Title) && equals(Message, o.Message);
	}

	/**
	 * @return detailed message of notification.
	 */
	public String getMessage() {
		return Message;
	}

	/**
	 * @return summary/title of notification.
	 */
	public String getTitle() {
		return Title;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks the cache as empty. With both fields null the result is 0*37+0 = 0, so that
		// case is recomputed on each call.
		if (result == 0) {
			result = Title != null ? Title.hashCode() : 0;
			result = result * 37 + (Message != null ? Message.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Title);
		dest.writeString(Message);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<Notification> {

		public String Title;
		public String Message;

		public Builder() {
		}

		public Builder(Notification message) {
			super(message);
			// A null source gives an empty builder with both fields null.
			if (message == null) {
				return;
			}
			this.Title = message.Title;
			this.Message = message.Message;
		}

		/**
		 * @param message Detailed message of notification.
		 */
		public Builder Message(String message) {
			this.Message = message;
			return this;
		}

		/**
		 * @param title Summary/title of notification.
		 */
		public Builder Title(String title) {
			this.Title = title;
			return this;
		}

		@Override
		public Notification build() {
			return new Notification(this);
		}
	}
}
