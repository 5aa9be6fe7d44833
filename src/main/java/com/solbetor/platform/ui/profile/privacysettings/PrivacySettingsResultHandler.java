/*
 * Turns three privacy-settings fragment callbacks into one Kotlin Function1 type. The constructor
 * index chooses whether each invocation reports an error type, a settings report or a loading
 * flag, and the chosen callback's result is returned.
 */
package com.solbetor.platform.ui.profile.privacysettings;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Forwards a result to the fragment handler selected by index.
public final class PrivacySettingsResultHandler
        implements Function1 {
    public final int index;
    public final PrivacySettingsFragment fragment;

    public PrivacySettingsResultHandler(final PrivacySettingsFragment privacySettingsFragment, final int index) {
        this.index = index;
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.index) {
            case 0: {
                return PrivacySettingsFragment.onErrorType(this.fragment, (ERROR_TYPE) value);
            }
            case 1: {
                return PrivacySettingsFragment.onPrivacySettingsReport(this.fragment, (Report) value);
            }
            // Every index beyond 0 and 1 expects a Boolean. A null argument passes the cast and
            // reaches the loading handler as null.
            default: {
                return PrivacySettingsFragment.onLoadingChanged(this.fragment, (Boolean) value);
            }
        }
    }
}
