/*
 * Adapts HelpFragment's static handlers to the one-argument Kotlin Function1 interface, so one
 * class can serve sixteen different callbacks. The classId fixed at construction picks the handler
 * inside invoke, which casts the untyped argument to the type that handler expects and returns the
 * handler's result.
 */
package com.solbetor.platform.ui.help;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.HelpPageEntity;
import com.solbetor.platform.models.network.Merchants;
import com.solbetor.platform.models.network.response.HelpPageId;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class HelpFragmentCallback implements Function1 {
    /**
     * Each value from 0 to 14 selects one handler; every other value, including negatives, falls
     * through to onReport.
     */
    public final int classId;
    public final HelpFragment fragment;

    public HelpFragmentCallback(HelpFragment helpFragment, int classId) {
        this.classId = classId;
        this.fragment = helpFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // If the argument does not match the chosen case, a ClassCastException is thrown; for
        // example, classId 1 with a Boolean argument fails at the HelpPageId cast.
        switch (this.classId) {
            case 0:
                return HelpFragment.onErrorType(this.fragment, (ERROR_TYPE) value);
            case 1:
                return HelpFragment.onHelpPageId(this.fragment, (HelpPageId) value);
            case 2:
                // Boolean cases unbox the argument, so a null value throws NullPointerException.
                return HelpFragment.onLoadingChanged(this.fragment, ((Boolean) value).booleanValue());
            case 3:
                return HelpFragment.onHasActionChanged(this.fragment, ((Boolean) value).booleanValue());
            case 4:
                return HelpFragment.onThirdFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 5:
                return HelpFragment.onFourthFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 6:
                return HelpFragment.onFifthFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 7:
                return HelpFragment.onSixthFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 8:
                return HelpFragment.onSeventhFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 9:
                return HelpFragment.onEighthFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 10:
                // Case 10 takes an object and sits between the Boolean flag cases, so the Boolean
                // handlers do not form a contiguous classId range.
                return HelpFragment.onHelpPageEntity(this.fragment, (HelpPageEntity) value);
            case 11:
                return HelpFragment.onNinthFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 12:
                return HelpFragment.onTenthFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 13:
                return HelpFragment.onEleventhFlagChanged(this.fragment, ((Boolean) value).booleanValue());
            case 14:
                return HelpFragment.onMerchants(this.fragment, (Merchants) value);
            default:
                // Reached for any classId outside 0 to 14, so the value is cast to Report; a null
                // argument still passes this cast.
                return HelpFragment.onReport(this.fragment, (Report) value);
        }
    }
}
