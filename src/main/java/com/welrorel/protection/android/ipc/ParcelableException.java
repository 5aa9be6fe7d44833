/*
 * Carries an error kind, message, creation time and cause chain across a Parcel, and turns it back
 * into the library's checked exceptions on the receiving side. fromThrowable flattens any
 * Throwable chain into FallbackException nodes. writeToParcel and CREATOR transfer the top node
 * and at most one cause level, so a deeper chain arrives cut off after the first cause.
 * throwException maps the kind to NetworkFailureException or InternalFailureException and rebuilds
 * nested plain Exceptions from the stored messages.
 */
package com.welrorel.protection.android.ipc;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.welrorel.protection.exceptions.InternalFailureException;
import com.welrorel.protection.exceptions.NetworkFailureException;

import java.io.IOException;

public class ParcelableException implements Parcelable {
    private final ExceptionKind exception;
    private final String message;
    private final long createdMillis;
    private final ParcelableException cause;

    public ParcelableException(ExceptionKind exception, String message, ParcelableException cause, long createdMillis) {
        this.exception = exception;
        this.message = message;
        this.cause = cause;
        this.createdMillis = createdMillis;
    }

    /**
     * Uses only the argument, not this, and expects it non-null. Recursion follows the cause
     * links, so a chain A→B yields new Exception(A.message, new Exception(B.message, null)).
     */
    public Exception createNestedException(ParcelableException cause) {
        Exception nested;
        if (cause.cause == null) {
            nested = null;
        } else {
            nested = createNestedException(cause.cause);
        }
        return new Exception(cause.message, nested);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * NetworkException and IoException turn the cause's message into an IOException whose own
     * cause is rebuilt from cause.cause. InternalException wraps the cause's whole chain. These
     * three kinds read the cause's fields, so they expect one to be present. FallbackException
     * wraps this node's own chain and takes the cause's timestamp when there is one.
     */
    public void throwException() throws InternalFailureException, NetworkFailureException {
        switch (exception) {
            case NetworkException:
                IOException error = new IOException(cause.message, cause.cause == null ? null : createNestedException(cause.cause));
                throw new NetworkFailureException(error, createdMillis);
            case InternalException:
                throw new InternalFailureException(createNestedException(cause), createdMillis);
            case IoException:
                throw new InternalFailureException(new IOException(cause.message, cause.cause == null ? null : createNestedException(cause.cause)), createdMillis);
            case FallbackException:
                throw new InternalFailureException(createNestedException(this), cause != null ? cause.createdMillis : createdMillis);
        }
    }

    /**
     * Returns null for null input. Causes are converted first, so each inner node gets an
     * elapsedRealtime stamp no later than its outer node's.
     */
    public static ParcelableException fromThrowable(Throwable exception) {
        if (exception == null) {
            return null;
        }
        ParcelableException cause = null;
        if (exception.getCause() != null) {
            cause = fromThrowable(exception.getCause());
        }
        long now = SystemClock.elapsedRealtime();
        return new ParcelableException(ExceptionKind.FallbackException, exception.getMessage(), cause, now);
    }

    public static final Creator<ParcelableException> CREATOR = new Creator<ParcelableException>() {
        @Override
        public ParcelableException createFromParcel(Parcel source) {
            // Fields are read in the same order writeToParcel writes them: kind, message, time, a
            // 0/1 cause flag, then the cause's kind, message and time. The kind is used as an
            // index into values, which works because each kind equals its ordinal.
            ExceptionKind exception = ExceptionKind.values[source.readInt()];
            String message = source.readString();
            long createdAt = source.readLong();
            final ParcelableException cause;
            final boolean hasCause = source.readInt() == 1;
            if (hasCause) {
                ExceptionKind causeException = ExceptionKind.values[source.readInt()];
                String causeMessage = source.readString();
                long causeCreatedAt = source.readLong();
                // The rebuilt cause never has a cause of its own, because only one level is
                // written.
                cause = new ParcelableException(causeException, causeMessage, null, causeCreatedAt);
            } else {
                cause = null;
            }
            return new ParcelableException(exception, message, cause, createdAt);
        }

        @Override
        public ParcelableException[] newArray(int size) {
            return new ParcelableException[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with createFromParcel, or every later field would
        // be read at the wrong position.
        dest.writeInt(exception.kind);
        dest.writeString(message);
        dest.writeLong(createdMillis);
        dest.writeInt(cause == null ? 0 : 1);
        if (cause != null) {
            dest.writeInt(cause.exception.kind);
            dest.writeString(cause.message);
            dest.writeLong(cause.createdMillis);
        }
    }

    public enum ExceptionKind {
        /**
         * Each kind number matches the constant's declaration position. Reordering the constants
         * or renumbering them would break the indexing in createFromParcel.
         */
        NetworkException(0),
        InternalException(1),
        IoException(2),
        FallbackException(3);

        /**
         * Cached because values() returns a new array on every call.
         */
        static final ExceptionKind[] values = ExceptionKind.values();

        final int kind;

        ExceptionKind(int kind) {
            this.kind = kind;
        }
    }
}
