/*
 * Serves tokens to clients that bind through a Messenger. Every request runs on one background
 * HandlerThread, which POSTs to the challenge URL and sends back a token or an error. On success
 * it schedules the same request again, so the client gets a fresh token before the old one
 * expires. onCreate must run before onBind, since the Messenger is made there, and requests are
 * handled one at a time in arrival order.
 */
package com.welrorel.protection.android.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Runs in the protection process: answers each registered receiver (what=1, "PARAMS") with a token
 * (what=2, "TOKEN") fetched from the challenge URL, or with the error (what=3, "ERROR"), and
 * fetches a new token before the old one expires.
 */
public class ProtectionService extends Service {
    /**
     * The refresh below fires at 90 percent of this: 270000 ms, which is 30 seconds before a
     * 300000 ms token expires.
     */
    static final long TOKEN_LIFETIME_MILLIS = 300_000;
    /**
     * The connect and the reads each get this timeout, so a single fetch can hold the handler
     * thread for 30 seconds or more, and that delays every other queued request.
     */
    private static final int TIMEOUT_MILLIS = 15_000;

    private HandlerThread thread;
    private Messenger messenger;

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("ProtectionServiceThread");
        thread.start();
        messenger = new Messenger(new ChallengeHandler(thread.getLooper()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        // quitSafely lets messages that are already due run, then drops the delayed ones, such as
        // pending refreshes.
        thread.quitSafely();
        super.onDestroy();
    }

    static String fetchToken(ProtectionParams params) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(params.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // A fresh random UUID nonce makes each request body differ.
            String body = new JSONObject().put("clientId", params.clientId).put("nonce", UUID.randomUUID().toString()).toString();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Only 2xx responses are read. Any other code, or a 2xx whose body is empty or only
            // whitespace, ends in the IOException below, for example "Challenge refused: HTTP
            // 204".
            String token = code / 100 == 2 ? read(connection.getInputStream()).trim() : "";
            if (token.isEmpty()) {
                throw new IOException("Challenge refused: HTTP " + code);
            }
            return token;
        } finally {
            // disconnect runs on every path, after the body has been read or the request has
            // failed.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; the buffer is never
            // empty, so 0 does not occur.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static final class ChallengeHandler extends Handler {
        ChallengeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                super.handleMessage(msg);
                return;
            }
            // The Bundle came from another process; without this class loader, unparcelling
            // ProtectionParams would fail.
            msg.getData().setClassLoader(ProtectionParams.class.getClassLoader());
            ProtectionParams params = msg.getData().getParcelable("PARAMS");
            Message reply = Message.obtain();
            try {
                reply.what = 2;
                reply.getData().putParcelable("TOKEN", new ParcelableToken(fetchToken(params), SystemClock.elapsedRealtime(), TOKEN_LIFETIME_MILLIS));
            } catch (Exception e) {
                reply.what = 3;
                ParcelableException.ExceptionKind kind = e instanceof IOException
                        ? ParcelableException.ExceptionKind.NetworkException : ParcelableException.ExceptionKind.InternalException;
                reply.getData().putParcelable("ERROR", new ParcelableException(kind, e.getMessage(), ParcelableException.fromThrowable(e), SystemClock.elapsedRealtime()));
            }
            try {
                // If the client has gone, the RemoteException ends handling here, so no refresh is
                // scheduled and the cycle stops.
                msg.replyTo.send(reply);
            } catch (RemoteException gone) {
                return;
            }
            if (reply.what == 2) {
                // The looper recycles msg after this method returns, so a copy that keeps what,
                // data and replyTo is what gets sent again; error replies are not retried.
                sendMessageDelayed(Message.obtain(msg), (long) (TOKEN_LIFETIME_MILLIS * 0.9));
            }
        }
    }
}
