/*
 * Tracks an idle timeout for a logged-in session using two mechanisms: a wall-clock deadline and a
 * main-thread Runnable posted five minutes out. startLoginStateManager arms the manager.
 * Afterwards, touches and onResume push the deadline forward and re-post the Runnable, while
 * onPause cancels the Runnable and drops the listener. Because the Runnable does not run while
 * paused, onResume compares the deadline to the clock, catching timeouts that passed in the
 * background. Expiry calls reset and then the listener's userHasTimedOut.
 */
package com.solbetor.platform.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.solbetor.platform.utils.Preferences;

public class LoginStateManager {

    /**
     * Process-wide instance shared by the activities that drive it.
     */
    public static LoginStateManager sInstance = new LoginStateManager();

    public boolean mThisManagerIsRunning = false;

    public ManagerListener mManagerListener;

    public static String LOGGED_IN = "mThisManagerIsRunning";
    public static String IDLE_TIMEOUT_TIMESTAMP = "IDLE_TIMEOUT_TIMESTAMP";

    /**
     * Absolute time in milliseconds after which the session counts as idle; 0 after reset.
     */
    public long mIdleTimeoutTimestamp = 0;
    public String mMessage = "";

    /**
     * 5 mins
     */
    public static final int IDLE_TIMEOUT = 1000 * 60 * 5;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public interface ManagerListener {
        void userHasTimedOut();
    }

    public void init() {
        reset();
    }

    public void startLoginStateManager() {
        resetTimeoutStamp();
        mThisManagerIsRunning = true;
    }

    /**
     * Restarts the countdown from now, but only while the manager is running.
     */
    public void SsoLoginStateReset() {
        if (!mThisManagerIsRunning) {
            return;
        }

        resetTimeoutStamp();
        stopIdleTimeout();
        startIdleTimeout();
    }

    /**
     * Ends the session exactly as a timeout does, including notifying the listener.
     */
    public void SsoExit() {
        reset();

        if (mManagerListener != null) {
            mManagerListener.userHasTimedOut();
        }
    }

    /**
     * Posted on the main looper with a 300000 ms delay; when it runs, the session is ended.
     */
    public Runnable mAppIdleRunnable = new Runnable() {
        @Override
        public void run() {
            exit();
        }
    };

    private void exit() {
        reset();

        if (mManagerListener != null) {
            mManagerListener.userHasTimedOut();
        }
    }

    public void onDestory() {
        if (!mThisManagerIsRunning) {
            return;
        }
    }

    public void onCreate() {
        if (!mThisManagerIsRunning) {
            return;
        }

    }

    public boolean onPause() {
        if (!mThisManagerIsRunning) {
            return false;
        }

        // The listener is cleared so a paused screen is never told about a timeout; the countdown
        // is cancelled until onResume.
        mManagerListener = null;
        stopIdleTimeout();
        return false;
    }

    public boolean onResume(ManagerListener theManagerListener) {
        if (!mThisManagerIsRunning) {
            return false;
        }

        mManagerListener = theManagerListener;
        // Example: paused with the deadline at t+300000 and resumed at t+400000, this exits and
        // returns true. Otherwise, a fresh five-minute window starts.
        if (hasTheUserTimedout()) {
            exit();
            return true;
        }
        resetTimeoutStamp();
        startIdleTimeout();
        return false;
    }

    /**
     * Each touch moves the deadline to now plus five minutes and replaces any pending Runnable, so
     * only one is ever queued.
     */
    public void onTouchEvent(MotionEvent ev) {
        if (!mThisManagerIsRunning) {
            return;
        }

        resetTimeoutStamp();
        stopIdleTimeout();
        startIdleTimeout();
    }

    /**
     * True whenever the manager is not running, including before startLoginStateManager and after
     * any reset.
     */
    public boolean isAppExiting() {
        return !mThisManagerIsRunning;
    }

    private boolean hasTheUserTimedout() {
        return (mIdleTimeoutTimestamp < System.currentTimeMillis());
    }

    private void resetTimeoutStamp() {
        mIdleTimeoutTimestamp = (System.currentTimeMillis() + IDLE_TIMEOUT);
    }

    private void startIdleTimeout() {
        mHandler.postDelayed(mAppIdleRunnable, IDLE_TIMEOUT);
    }

    private void stopIdleTimeout() {
        mHandler.removeCallbacks(mAppIdleRunnable);
    }

    /**
     * Clears the session-timed-out preference, stops the manager and cancels any pending Runnable.
     * After this, every guarded method returns early until startLoginStateManager runs again.
     */
    public void reset() {
        Preferences.sInstance.setSessionTimedOut(false);

        mThisManagerIsRunning = false;
        stopIdleTimeout();
        mIdleTimeoutTimestamp = 0;
    }

    /**
     * Only the running flag and deadline are saved; the Runnable is re-posted by the next
     * onResume.
     */
    public Bundle save() {
        Bundle outInstanceStates = new Bundle();

        outInstanceStates.putBoolean(LOGGED_IN, mThisManagerIsRunning);
        outInstanceStates.putLong(IDLE_TIMEOUT_TIMESTAMP, mIdleTimeoutTimestamp);

        return outInstanceStates;
    }

    public void restore(Bundle restoredInstanceState) {
        // Missing keys restore as not running with a zero deadline.
        mThisManagerIsRunning = restoredInstanceState.getBoolean(LOGGED_IN);
        mIdleTimeoutTimestamp = restoredInstanceState.getLong(IDLE_TIMEOUT_TIMESTAMP, 0);
    }
}
