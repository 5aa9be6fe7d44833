package com.solbetor.platform.service.support.maintained;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;
import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintain Call State object should handle the state of an activity - it will maintain the state of
 * an {@link com.solbetor.sdk.wire.subclasses.interfaces.IResponse} that is returned from a server.
 *
 * @param <E> The {@link com.solbetor.sdk.wire.subclasses.interfaces.IResponse} that will be handled
 *            with the state of the object.
 */
public abstract class MaintainCallState<E extends IResponse> implements Parcelable {

    /**
     * Listeners are called after the state is set to completed or failed.
     */
    public List<CompletedListener> mListeners = new ArrayList<>();

    /**
     * Regular listeners respond to the state of the callback, this can be used in activities who are
     * hosting the {@link CallState}
     */
    public interface CompletedListener {
        void completed(MaintainCallState state);
    }

    /**
     * Starts UNCALLED and is parceled as a Serializable, so the enum value survives being restored
     * from a Parcel.
     */
    public CallState mState = CallState.UNCALLED;

    public enum CallState {

        UNCALLED, PROCESSING, COMPLETE_SUCCESS, COMPLETE_FAIL
    }

    public synchronized boolean isProcesing() {
        return (mState == CallState.PROCESSING) ? true : false;
    }

    public synchronized boolean isProcessed() {
        return (mState == CallState.COMPLETE_FAIL || mState == CallState.COMPLETE_SUCCESS);
    }

    public synchronized boolean isProcessedSuccess() {
        return (mState == CallState.COMPLETE_SUCCESS);
    }

    public synchronized CallState getCallState() {
        return mState;
    }

    public synchronized void setStateProcessing() {
        String message = "Set State Processing: " + this.getClass().getSimpleName();
        mState = CallState.PROCESSING;
    }

    /**
     * The state is set before completed() and before listeners run, so listeners always see the
     * final state. completed() runs only when the response has no errors.
     */
    public void setServerResponse(Activity activity, ServeResponseMessage response) {
        if (!response.hasErrors()) {
            mState = CallState.COMPLETE_SUCCESS;
            completed((E) response);
        } else {
            mState = CallState.COMPLETE_FAIL;
        }

        String message = "State: " + mState.name();
        synchronized (mState) {
        }
        // While the activity is finishing, listeners are not notified here. A listener added later
        // is still called by addListener because the state stays processed.
        if (activity.isFinishing() == false)
            triggerListeners();

    }

    /**
     * On Completed Callback in association with the {@link CallState}
     *
     * @param response An {@link com.solbetor.sdk.wire.subclasses.interfaces.IResponse} response from
     *                 the server.
     */
    public abstract void completed(E response);

    private void triggerListeners() {

        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).completed(MaintainCallState.this);
        }
    }

    /**
     * A listener added after processing is notified at once. Every registered listener is called
     * again, not only the new one.
     */
    public void addListener(CompletedListener listener) {
        mListeners.add(listener);
        String message = "Is Processing Internal: " + mState.name();
        if (isProcessed()) {
            triggerListeners();
        }
    }

    public void removeListener(CompletedListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this first and then append their own fields; their Parcel constructors
        // read the state first in the same way.
        dest.writeSerializable(mState);
    }

    public MaintainCallState() {

    }

    public MaintainCallState(Parcel in) {
        mState = (CallState) in.readSerializable();
    }

}
