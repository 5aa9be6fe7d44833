/*
 * Adapts four observer callbacks of IngoAuthorizationFragment to a single Function1 type, picking
 * the target by the construction-time index and casting the untyped value to what that observer
 * expects.
 */
package com.solbetor.platform.ui.ingo;

import com.solbetor.platform.models.network.response.CheckDepositInfo;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class IngoAuthorizationDispatcher implements Function1 {
    public final int index;
    public final IngoAuthorizationFragment fragment;

    public IngoAuthorizationDispatcher(IngoAuthorizationFragment ingoAuthorizationFragment, int index) {
        this.index = index;
        this.fragment = ingoAuthorizationFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The index must match the kind of value delivered: 0 takes a CheckDepositInfo, 1 and 2 a
        // Boolean that is unboxed (a null throws NullPointerException), and anything else a
        // Report; a mismatched type fails with ClassCastException.
        switch (this.index) {
            case 0:
                return IngoAuthorizationFragment.observeCheckDepositInfo(this.fragment, (CheckDepositInfo) value);
            case 1:
                return IngoAuthorizationFragment.observeLoadingSpinner(this.fragment, ((Boolean) value).booleanValue());
            case 2:
                return IngoAuthorizationFragment.observeAuthorizationComplete(this.fragment, ((Boolean) value).booleanValue());
            default:
                return IngoAuthorizationFragment.observeReportError(this.fragment, (Report) value);
        }
    }
}
