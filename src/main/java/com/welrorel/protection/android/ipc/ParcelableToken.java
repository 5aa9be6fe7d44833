/*
 * A token and its timing, passed between processes in a Parcel: the service writes it into its
 * reply, and CREATOR reads it back on the other side.
 */
package com.welrorel.protection.android.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableToken implements Parcelable {
    public final String token;
    /**
     * The service fills this from SystemClock.elapsedRealtime, so compare it with that clock, not
     * wall time; lifetime is in milliseconds.
     */
    public final long created;
    public final long lifetime;

    public ParcelableToken(String token, long created, long lifetime) {
        this.token = token;
        this.created = created;
        this.lifetime = lifetime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order token, created, lifetime, and createFromParcel must read
        // them back in that same order.
        dest.writeString(token);
        dest.writeLong(created);
        dest.writeLong(lifetime);
    }

    public static final Creator<ParcelableToken> CREATOR = new Creator<ParcelableToken>() {
        @Override
        public ParcelableToken createFromParcel(Parcel source) {
            return new ParcelableToken(source.readString(), source.readLong(), source.readLong());
        }

        @Override
        public ParcelableToken[] newArray(int size) {
            return new ParcelableToken[size];
        }
    };
}
