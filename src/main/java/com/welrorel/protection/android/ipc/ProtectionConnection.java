/*
 * Keeps one process-wide binding to ProtectionService and hands each registered TokenReceiver to
 * it as a Messenger reply target. connectToService queues a weakly held receiver and, if the
 * binder is alive, sends it at once with its ProtectionParams. When binding completes,
 * onServiceConnected replays every queued receiver that is still reachable. Entries stay queued,
 * so each reconnect registers them again. Binding runs on a new thread after a backoff wait, and
 * the connecting flag keeps at most one bind attempt in flight. Disconnects and binding death
 * unbind and start a new bind.
 */
package com.welrorel.protection.android.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProtectionConnection implements ServiceConnection {
    /**
     * Created eagerly, so the handler thread all TokenReceivers run on starts when the class
     * loads.
     */
    private static final ProtectionConnection sharedConnection = new ProtectionConnection();

    private final List<QueuedReceiver> receivers = new ArrayList<>();
    private final Looper looper;
    /**
     * Backoff waits are timed with a monotonic millisecond clock derived from System.nanoTime.
     */
    private final ExponentialBackoff exponentialBackoff = new ExponentialBackoff(ProtectionConnection::systemTimeMillis, 1000, 30000);
    /**
     * Set from the start of a bind attempt until onServiceConnected runs or bindService reports
     * failure.
     */
    private final AtomicBoolean connecting = new AtomicBoolean(false);

    private IBinder binder;
    private Context appContext;

    private ProtectionConnection() {
        HandlerThread handlerThread = new HandlerThread("IPCConnectionHandlerThread");
        handlerThread.start();
        looper = handlerThread.getLooper();
    }

    /**
     * Only the first call stores a context. Later calls, including TokenReceiver's call with null,
     * just return the singleton and rely on that earlier call.
     */
    public static ProtectionConnection instance(Context applicationContext) {
        ProtectionConnection shared = sharedConnection;
        shared.setContext(applicationContext);
        return shared;
    }

    public static final class QueuedReceiver {
        private final ProtectionParams params;
        /**
         * Held weakly so a receiver whose owner is discarded can be collected and then dropped
         * from the queue on the next connect.
         */
        WeakReference<TokenReceiver> tokenReceiver;

        public QueuedReceiver(ProtectionParams params, TokenReceiver tokenReceiver) {
            this.params = params;
            this.tokenReceiver = new WeakReference<>(tokenReceiver);
        }
    }

    public void checkConnection() {
        if (disconnected()) {
            bindToService();
        }
    }

    public boolean disconnected() {
        IBinder binder = this.binder;
        return binder == null || !binder.isBinderAlive();
    }

    private static long systemTimeMillis() {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    private void bindToService() {
        // compareAndSet lets exactly one caller start a bind thread. Every other caller returns
        // while that attempt is pending.
        if (!connecting.compareAndSet(false, true)) {
            return;
        }
        // Runs on its own thread so the backoff wait in waitNext does not block the caller or the
        // handler looper.
        new Thread(this::bindToServiceNow).start();
    }

    private void bindToServiceNow() {
        exponentialBackoff.waitNext();
        Intent serviceIntent = new Intent(appContext, ProtectionService.class);
        // If bindService returns true, connecting stays set until onServiceConnected. On false,
        // the flag is cleared so a later checkConnection can try again.
        if (!appContext.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT)) {
            safeUnbindService();
            connecting.set(false);
        }
    }

    private void safeUnbindService() {
        // unbindService throws IllegalArgumentException when the service is not bound, which is
        // ignored here. The binder is cleared either way.
        try {
            if (binder != null) {
                appContext.unbindService(this);
            }
        } catch (IllegalArgumentException ignored) {
        }
        binder = null;
    }

    private void setContext(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public TokenReceiver connectToService(Context context, URL endpoint, String clientId, boolean enforceBlocking) {
        // Inside the protection process itself the receiver is returned without registering, so it
        // only gets data if something else sends messages to it.
        if (ProtectionContext.isInProtectionProcess(context)) {
            return new TokenReceiver(looper);
        }
        // Starts an asynchronous bind when needed, so the disconnected check below usually still
        // sees no binder. In that case the receiver waits in the queue for onServiceConnected.
        checkConnection();
        ProtectionParams params = new ProtectionParams(endpoint.toString(), clientId, enforceBlocking);
        TokenReceiver tokenReceiver = new TokenReceiver(looper);
        synchronized (receivers) {
            receivers.add(new QueuedReceiver(params, tokenReceiver));
        }
        if (disconnected()) {
            return tokenReceiver;
        }
        connectReceiver(tokenReceiver, params);
        return tokenReceiver;
    }

    private void connectReceiver(TokenReceiver tokenReceiver, ProtectionParams params) {
        if (disconnected()) {
            return;
        }
        Messenger service = new Messenger(binder);
        // what = 1 registers a receiver. The service answers on replyTo with what = 2 for a token
        // or 3 for an error, as TokenReceiver handles.
        Message message = Message.obtain(null, 1);
        message.replyTo = new Messenger(tokenReceiver);
        message.getData().putParcelable("PARAMS", params);
        try {
            service.send(message);
        } catch (DeadObjectException e) {
            // A dead service process clears the binder and triggers a rebind. The receiver stays
            // queued, so it is sent again once the new binding connects.
            binder = null;
            bindToService();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connecting.set(false);
        binder = service;
        // The queue is walked under its lock, which also keeps connectToService from adding
        // entries during the replay.
        synchronized (receivers) {
            Iterator<QueuedReceiver> iterator = receivers.iterator();
            while (iterator.hasNext()) {
                QueuedReceiver receiver = iterator.next();
                TokenReceiver tokenReceiver = receiver.tokenReceiver.get();
                if (tokenReceiver == null) {
                    iterator.remove();
                    continue;
                }
                connectReceiver(tokenReceiver, receiver.params);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Same recovery as onBindingDied: drop the old binding and go through backoff and rebind.
        safeUnbindService();
        bindToService();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        safeUnbindService();
        bindToService();
    }
}
