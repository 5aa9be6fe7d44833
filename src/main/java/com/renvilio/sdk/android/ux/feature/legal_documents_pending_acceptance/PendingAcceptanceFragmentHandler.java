/*
 * Adapts three one-argument fragment callbacks to Function1: a general result, a Failure, and a
 * String link. Each is forwarded, together with the captured fragment, to a static method on the
 * fragment class.
 */
package com.renvilio.sdk.android.ux.feature.legal_documents_pending_acceptance;

import com.renvilio.sdk.kotlin.common.core.exception.Failure;

import kotlin.jvm.functions.Function1;

public final class PendingAcceptanceFragmentHandler implements Function1 {
    public final int classId;
    public final LegalDocumentsPendingAcceptanceFragment fragment;

    /**
     * Ids below 0 or above 1 all select handleLink, which requires the argument to be a String or
     * null.
     */
    public PendingAcceptanceFragmentHandler(LegalDocumentsPendingAcceptanceFragment legalDocumentsPendingAcceptanceFragment, int classId) {
        this.classId = classId;
        this.fragment = legalDocumentsPendingAcceptanceFragment;
    }

    /**
     * Only the failure and link branches cast the argument. The result branch passes it as a plain
     * Object, so any value, null included, reaches handleResult unchanged.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (this.classId) {
            case 0:
                return LegalDocumentsPendingAcceptanceFragment.handleResult(this.fragment, argument);
            case 1:
                return LegalDocumentsPendingAcceptanceFragment.handleFailure(this.fragment, (Failure) argument);
            default:
                return LegalDocumentsPendingAcceptanceFragment.handleLink(this.fragment, (String) argument);
        }
    }
}
