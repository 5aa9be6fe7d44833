/*
 * Request sent to the protection service: the challenge URL, a client id and a blocking flag,
 * packed in a Parcel so it can cross processes inside a Bundle.
 */
package com.welrorel.protection.android.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProtectionParams implements Parcelable {
    public final String url;
    public final String clientId;
    public final boolean enforceBlocking;

    public ProtectionParams(String url, String clientId, boolean enforceBlocking) {
        this.url = url;
        this.clientId = clientId;
        this.enforceBlocking = enforceBlocking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order url, clientId, flag must match the read order in createFromParcel.
        dest.writeString(url);
        dest.writeString(clientId);
        // The flag travels as the int 1 or 0; when it is read back, only 1 means true.
        dest.writeInt(enforceBlocking ? 1 : 0);
    }

    public static final Creator<ProtectionParams> CREATOR = new Creator<ProtectionParams>() {
        @Override
        public ProtectionParams createFromParcel(Parcel source) {
            return new ProtectionParams(source.readString(), source.readString(), source.readInt() == 1);
        }

        @Override
        public ProtectionParams[] newArray(int size) {
            return new ProtectionParams[size];
        }
    };
}
