package com.solbetor.platform.ui.dashboard.subaccount;

import com.solbetor.platform.models.ERROR_TYPE;

import kotlin.jvm.functions.Function1;

// Lambda callback
public final class SubFeaturesCallback implements Function1 {
    /**
     * 0 passes a Boolean to onLoadingChanged. Any other index passes an ERROR_TYPE to
     * onErrorReceived.
     */
    public final int caseIndex;
    public final SubFeaturesFragment fragment;

    public SubFeaturesCallback(SubFeaturesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type for the index fails the cast with ClassCastException.
        switch (caseIndex) {
            case 0: return SubFeaturesFragment.onLoadingChanged(fragment, (Boolean) value);
            default: return SubFeaturesFragment.onErrorReceived(fragment, (ERROR_TYPE) value);
        }
    }
}
