/*
 * Wire protobuf message that carries one Settings submessage at tag 1 and can also be passed
 * through an Android Parcel. Instances come from the public constructors, the Parcel constructor
 * or the nested Builder, and Settings can still be replaced later through setSettings. hashCode
 * caches its result in the inherited hashCode field, and setSettings clears that cache so the next
 * call hashes the new Settings.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ManageQuickBalanceOption extends Message implements Parcelable {

	public static final Parcelable.Creator<ManageQuickBalanceOption> CREATOR = new Parcelable.Creator<ManageQuickBalanceOption>() {
		public ManageQuickBalanceOption createFromParcel(Parcel in) {
			return new ManageQuickBalanceOption(in);
		}

		public ManageQuickBalanceOption[] newArray(int size) {
			return new ManageQuickBalanceOption[size];
		}
	};

	public static final long serialVersionUID = 0L;

	@ProtoField(tag = 1)
	public Settings Settings;

	public ManageQuickBalanceOption() {
	}

	public ManageQuickBalanceOption(Settings settings) {
		this.Settings = settings;
	}

	/**
	 * Copies the builder's Settings through the public constructor, then passes the builder to the
	 * Message base through setBuilder.
	 */
	private ManageQuickBalanceOption(Builder builder) {
		this(builder.Settings);
		setBuilder(builder);
	}

	public ManageQuickBalanceOption(Parcel in) {
		// Reads with Settings' own class loader so readValue can rebuild that Parcelable type;
		// this mirrors the single writeValue in writeToParcel.
		Settings = (Settings) in.readValue(Settings.class.getClassLoader());
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ManageQuickBalanceOption)) {
			return false;
		}
		return equals(Settings, ((ManageQuickBalanceOption) other).Settings);
	}

	public Settings getSettings() {
		return Settings;
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means not yet computed. A Settings whose hash is 0, or a null
		// Settings, is therefore recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = Settings != null ? Settings.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public void setSettings(Settings settings) {
		Settings = settings;
		// Clears the cache so hashCode reflects the new Settings. An instance already stored in a
		// hashed collection will no longer match its old bucket.
		hashCode = 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(Settings);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends Message.Builder<ManageQuickBalanceOption> {

		public Settings Settings;

		public Builder() {
		}

		public Builder(ManageQuickBalanceOption message) {
			super(message);
			if (message == null) {
				return;
			}
			Settings = message.Settings;
		}

		public Builder Settings(Settings settings) {
			this.Settings = settings;
			return this;
		}

		@Override
		public ManageQuickBalanceOption build() {
			return new ManageQuickBalanceOption(this);
		}
	}
}
