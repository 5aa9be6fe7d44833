/*
 * Hands an SDK transport interrupt to a shared thread pool, so the caller returns at once and the
 * given listener is passed on to the transport manager's interrupt call.
 */
package com.solbetor.platform.utils;

import com.solbetor.sdk.HttpTransportManager;
import com.solbetor.sdk.transport.InterruptCompleteListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorUtils {

    /**
     * A cached pool makes a new thread when none is idle, so an interrupt does not wait for a free
     * one.
     */
    public static ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static void interruptCurrentSdkCall(final InterruptCompleteListener interruptCompleteListener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpTransportManager.sInstance.interrupt(interruptCompleteListener);
            }
        });
    }
}
