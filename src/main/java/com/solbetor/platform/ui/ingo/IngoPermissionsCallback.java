/*
 * Routes values observed by IngoPermissionsFragment to one of three static observer methods on it,
 * choosing by the construction-time index and casting the untyped argument to match.
 */
package com.solbetor.platform.ui.ingo;

import com.solbetor.platform.models.network.response.CheckDepositInfo;
import com.solbetor.platform.models.network.response.EnrollInCheckCaptureResponse;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class IngoPermissionsCallback implements Function1 {
    public final int index;
    public final IngoPermissionsFragment fragment;

    public IngoPermissionsCallback(IngoPermissionsFragment ingoPermissionsFragment, int index) {
        this.index = index;
        this.fragment = ingoPermissionsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a CheckDepositInfo, 1 an EnrollInCheckCaptureResponse, and every other
        // index a Report; a value of the wrong type raises ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return IngoPermissionsFragment.observeCheckDepositInfo(this.fragment, (CheckDepositInfo) value);
            case 1:
                return IngoPermissionsFragment.observeEnrollResponse(this.fragment, (EnrollInCheckCaptureResponse) value);
            default:
                return IngoPermissionsFragment.observeReportError(this.fragment, (Report) value);
        }
    }
}
