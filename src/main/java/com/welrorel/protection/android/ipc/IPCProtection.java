/*
 * Fetches tokens from a TokenReceiver that the shared ProtectionConnection registers with the
 * protection service, using the timeout given at creation. Callers can block on the calling thread
 * or hand the wait to an Executor. On the callback path, network and timeout failures go to the
 * error callback. Internal failures are turned into a "debug:" token carrying the encoded stack
 * trace and passed to the success callback instead.
 */
package com.welrorel.protection.android.ipc;

import android.content.Context;

import com.welrorel.protection.exceptions.InternalFailureException;
import com.welrorel.protection.exceptions.NetworkFailureException;
import com.welrorel.protection.exceptions.ProtectionException;
import com.welrorel.protection.exceptions.TokenTimeoutException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class IPCProtection {
    private final int timeout;
    private final TimeUnit timeoutUnit;
    private final TokenReceiver tokenReceiver;

    /**
     * Runs on the executor's thread. InternalFailureException is deliberately routed to the
     * success callback as a string token, so a caller that only checks errorCallback for network
     * or timeout trouble still receives a value in that case.
     */
    private void runGetTokenCallback(Consumer<String> callback, Consumer<ProtectionException> errorCallback) {
        try {
            callback.accept(blockingGetToken());
        } catch (NetworkFailureException | TokenTimeoutException e) {
            errorCallback.accept(e);
        } catch (InternalFailureException internalFailureException) {
            callback.accept(internalFailureToken(internalFailureException));
        }
    }

    /**
     * The full printed stack trace is UTF-8 encoded and then URL-safe Base64 encoded, so the token
     * contains only letters, digits, '-', '_' and '=' after the "debug:" prefix.
     */
    private static String internalFailureToken(InternalFailureException internalFailureException) {
        StringWriter writer = new StringWriter();
        internalFailureException.printStackTrace(new PrintWriter(writer));
        byte[] bytes = writer.toString().getBytes(StandardCharsets.UTF_8);
        return "debug:" + Base64.getUrlEncoder().encodeToString(bytes);
    }

    /**
     * The receiver is registered once per instance, with the application context rather than the
     * given context, so the long-lived shared connection never holds on to an Activity.
     */
    private IPCProtection(Context context, URL endpoint, boolean enforceBlocking, String clientId, int timeout, TimeUnit timeoutUnit) {
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
        ProtectionConnection connection = ProtectionConnection.instance(context);
        tokenReceiver = connection.connectToService(context.getApplicationContext(), endpoint, clientId, enforceBlocking);
    }

    public static IPCProtection protection(Context context, URL endpoint, String clientId, boolean enforceBlocking, int timeout, TimeUnit timeoutUnit) {
        return new IPCProtection(context, endpoint, enforceBlocking, clientId, timeout, timeoutUnit);
    }

    /**
     * A timeout of zero or less makes TokenReceiver wait without limit until the service answers.
     */
    public final String getToken() throws InternalFailureException, NetworkFailureException, TokenTimeoutException {
        return tokenReceiver.waitForToken(timeout, timeoutUnit);
    }

    public final String blockingGetToken() throws InternalFailureException, NetworkFailureException, TokenTimeoutException {
        return getToken();
    }

    /**
     * Returns at once. The wait and whichever callback fires both run on the executor's thread, so
     * callbacks must be safe to call from that thread.
     */
    public final void getToken(Consumer<String> callback, Consumer<ProtectionException> errorCallback, Executor executor) {
        executor.execute(() -> runGetTokenCallback(callback, errorCallback));
    }
}
