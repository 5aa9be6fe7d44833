package com.solbetor.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.sdk.HttpTransportManager;
import com.solbetor.sdk.transport.InterruptCompleteListener;

public abstract class CIMPEventBusFragment<E extends CIMPEventBusFragment.CIMPSEventBusFragmentListener> extends Fragment {

    public E mCallback;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread created the
     * fragment.
     */
    public Handler mMainLooperHandler = new Handler(Looper.getMainLooper());

    public E getCallback() {
        return mCallback;
    }

    public ServeStateData getServeData() {
        return getCallback().getServeData();
    }

    /**
     * Interrupt the current SDK call on a background thread
     */
    public void interruptCurrentSdkCall(final InterruptCompleteListener interruptCompleteListener) {
        // interrupt runs on the executor's thread, not the caller's.
        ExecutorUtils.mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpTransportManager.sInstance.interrupt(interruptCompleteListener);
            }
        });
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // If we want we can enforce the requirement that our activity implements our callback:
        if (!ensureActivityImplementsCallback()) {
            // When false, mCallback stays null, so the callbacks must come from elsewhere.
            return;
        }

        try {
            // E erases to CIMPSEventBusFragmentListener, so this throws only when that interface
            // is missing. A missing subtype method interface fails later, where E is used.
            mCallback = (E) getActivity();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement CIMPSEventBusFragmentListener");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Override this and only return false if you are purposely embedding a Fragment within another
     * Fragment and the other Fragment will handle the callbacks for us.
     *
     * @return Should we enforce the Activity implements the CIMPSEventBusFragmentListener?
     */
    public boolean ensureActivityImplementsCallback() {
        return true;
    }

    public interface CIMPSEventBusFragmentListener {

        ServeStateData getServeData();
    }
}
