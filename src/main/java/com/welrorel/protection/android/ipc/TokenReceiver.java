/*
 * Handles service replies on the connection's looper, keeping the latest token or error, and lets
 * caller threads wait for one through a CountDownLatch. handleMessage stores a token (what 2) or a
 * ParcelableException (what 3) and releases the latch. waitForToken blocks only when there is
 * neither an unexpired token nor a recent error, then getToken returns the token or rethrows the
 * error. Token expiry compares created plus lifetime with SystemClock.elapsedRealtime.
 */
package com.welrorel.protection.android.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.welrorel.protection.exceptions.InternalFailureException;
import com.welrorel.protection.exceptions.NetworkFailureException;
import com.welrorel.protection.exceptions.TokenTimeoutException;

import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TokenReceiver extends Handler {
    /**
     * Starts at 1, so the first wait blocks until the first reply arrives. It is replaced and
     * counted down only while holding this object's lock.
     */
    CountDownLatch waitLatch;
    private ParcelableException storedException;
    private String token;
    private long tokenCreatedAt;
    private long tokenLifetime;
    private long lastExceptionAt;

    public TokenReceiver(Looper looper) {
        super(looper);
        waitLatch = new CountDownLatch(1);
        token = null;
        tokenCreatedAt = 0;
        tokenLifetime = 0;
        storedException = null;
        lastExceptionAt = 0;
    }

    private static long systemTimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Example: created 10_000 and lifetime 60_000 give a valid token while elapsedRealtime is
     * below 70_000. At exactly 70_000 it counts as expired.
     */
    private synchronized boolean isValidToken() {
        return token != null && tokenCreatedAt + tokenLifetime - systemTimeMillis() > 0;
    }

    private boolean isExceptionValid() {
        // Age is measured from when the error arrived (lastExceptionAt), not from the exception's
        // own createdMillis.
        return storedException != null && systemTimeMillis() - lastExceptionAt < 300_000; // A stored exception stays valid for 5 minutes
    }

    /**
     * Checks run in order: a valid token wins, then any stored error is rethrown regardless of
     * age. After that, "Synchronization error" means no token ever arrived, and the final
     * exception means the last token has expired.
     */
    public String getToken() throws InternalFailureException, NetworkFailureException {
        ProtectionConnection.instance(null).checkConnection();
        synchronized (this) {
            if (isValidToken()) {
                return token;
            }
        }

        ParcelableException storedException = this.storedException;
        if (storedException != null) {
            storedException.throwException();
        }
        if (token == null) {
            throw new InternalFailureException(new Exception("Synchronization error"), systemTimeMillis());
        }

        throw new InternalFailureException(new Exception("No response from IPC"), systemTimeMillis());
    }

    public String waitForToken(int timeout, TimeUnit timeoutUnit) throws InternalFailureException, NetworkFailureException, TokenTimeoutException {
        // Example: a token expired with no error stored leads to a fresh latch, and the call waits
        // for the refresh. If the timeout passes first, TokenTimeoutException is thrown. In every
        // other case, waiters reuse the current latch.
        if (!isValidToken() && !isExceptionValid()) {
            CountDownLatch latch;
            synchronized (this) {
                // Only a delivered token is refreshed by the service, so only then is a new one awaited.
                if (waitLatch.getCount() == 0 && storedException == null && !isValidToken()) {
                    waitLatch = new CountDownLatch(1);
                }
                latch = waitLatch;
            }
            try {
                if (timeout > 0) {
                    if (!latch.await(timeout, timeoutUnit)) {
                        throw new TokenTimeoutException(systemTimeMillis());
                    }
                } else {
                    latch.await();
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the exception is thrown, so callers up the
                // stack still see the interrupt.
                Thread.currentThread().interrupt();
                throw new InternalFailureException(e, systemTimeMillis());
            }
        }
        return getToken();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // The Bundle needs the library's class loader to rebuild ParcelableToken. Storing
                // a token also clears any earlier error.
                msg.getData().setClassLoader(ParcelableToken.class.getClassLoader());
                ParcelableToken parcelableToken = msg.getData().getParcelable("TOKEN");
                if (parcelableToken == null) {
                    throw new NoSuchElementException("No token in parcelable");
                }
                synchronized (this) {
                    token = parcelableToken.token;
                    tokenCreatedAt = parcelableToken.created;
                    tokenLifetime = parcelableToken.lifetime;
                    storedException = null;
                }
                break;
            case 3:
                msg.getData().setClassLoader(ParcelableException.class.getClassLoader());
                // Only the error is replaced. A stored token that is still valid is still returned
                // by getToken ahead of it.
                storedException = msg.getData().getParcelable("ERROR");
                lastExceptionAt = systemTimeMillis();
                break;
        }
        synchronized (this) {
            // Runs for every message code. Counting down a latch that is already at zero has no
            // effect.
            waitLatch.countDown();
        }
    }
}
