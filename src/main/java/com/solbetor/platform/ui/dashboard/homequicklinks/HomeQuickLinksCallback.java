package com.solbetor.platform.ui.dashboard.homequicklinks;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lambda callback
public final class HomeQuickLinksCallback implements Function1 {
    /**
     * 0 routes to loading changes and 1 to the loaded quick-link list. Every other value routes to
     * error changes.
     */
    public final int caseIndex;
    public final HomeQuickLinksFragment fragment;

    public HomeQuickLinksCallback(HomeQuickLinksFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // If the value does not match the type the selected handler expects, the cast throws
        // ClassCastException.
        switch (caseIndex) {
            case 0: return HomeQuickLinksFragment.onLoadingChanged(fragment, (Boolean) value);
            case 1: return HomeQuickLinksFragment.onQuickLinksLoaded(fragment, (List) value);
            default: return HomeQuickLinksFragment.onErrorChanged(fragment, (Boolean) value);
        }
    }
}
