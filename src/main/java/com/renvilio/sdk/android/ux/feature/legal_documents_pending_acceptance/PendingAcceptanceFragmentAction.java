/*
 * Turns seven fragment actions into zero-argument Function0 callbacks, so UI elements can trigger
 * them without holding their own logic. The actions are accept, close and decline from the created
 * view's content, plus back handling, content creation, and confirming or cancelling a decline.
 * The captured fragment is the only state, and each invoke calls the chosen static method with it
 * and returns that method's result.
 */
package com.renvilio.sdk.android.ux.feature.legal_documents_pending_acceptance;

import kotlin.jvm.functions.Function0;

public final class PendingAcceptanceFragmentAction implements Function0 {
    public final int classId;
    public final LegalDocumentsPendingAcceptanceFragment fragment;

    /**
     * classId values 0 through 5 each select one action. Every other value, negatives included,
     * runs cancelDecline rather than throwing, so a wrong id goes unnoticed.
     */
    public PendingAcceptanceFragmentAction(LegalDocumentsPendingAcceptanceFragment legalDocumentsPendingAcceptanceFragment, int classId) {
        this.classId = classId;
        this.fragment = legalDocumentsPendingAcceptanceFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LegalDocumentsPendingAcceptanceFragment$onCreateView$1$1.onAccept(this.fragment);
            case 1:
                return LegalDocumentsPendingAcceptanceFragment$onCreateView$1$1.onClose(this.fragment);
            case 2:
                return LegalDocumentsPendingAcceptanceFragment$onCreateView$1$1.onDecline(this.fragment);
            case 3:
                return LegalDocumentsPendingAcceptanceFragment.onBackPressed(this.fragment);
            case 4:
                return LegalDocumentsPendingAcceptanceFragment.createContent(this.fragment);
            case 5:
                return LegalDocumentsPendingAcceptanceFragment.confirmDecline(this.fragment);
            default:
                return LegalDocumentsPendingAcceptanceFragment.cancelDecline(this.fragment);
        }
    }
}
