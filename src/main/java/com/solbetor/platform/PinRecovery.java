/*
 * Holds a PIN and a recovery phrase as plain strings. Instances can be passed between components
 * either as a Serializable or as a Parcelable.
 */
package com.solbetor.platform;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@SuppressWarnings("unused")
public class PinRecovery implements Serializable, Parcelable {

	/**
	 * Auto-Generated Serial Version ID
	 */
	public static final long serialVersionUID = 213416467740888262L;

	public String pin;

	public String recoveryPhrase;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the reads in the Parcel constructor: pin first, then
		// recoveryPhrase.
		dest.writeString(pin);
		dest.writeString(recoveryPhrase);
	}

	public PinRecovery(String pin,String recoveryPhrase) {
		this.pin = pin;
		this.recoveryPhrase = recoveryPhrase;
	}

	private PinRecovery(Parcel in) {
		this.pin = in.readString();
		this.recoveryPhrase = in.readString();
	}

	public static final Parcelable.Creator<PinRecovery> CREATOR = new Parcelable.Creator<PinRecovery>() {
		@Override
		public PinRecovery createFromParcel(Parcel in) {
			return new PinRecovery(in);
		}

		@Override
		public PinRecovery[] newArray(int size) {
			return new PinRecovery[size];
		}
	};
}
