/*
 * Routes a single result argument to one of three static handlers on the legal-documents view
 * model, passing the captured view model along, so that the view model's reactions can be handed
 * out as Function1 callbacks.
 */
package com.renvilio.sdk.android.ux.feature.legal_documents_pending_acceptance;

import com.renvilio.sdk.kotlin.common.core.exception.Failure;
import com.renvilio.sdk.kotlin.common.core.functional.Either;

import kotlin.jvm.functions.Function1;

public final class LegalDocumentsViewModelHandler implements Function1 {
    public final int classId;
    public final LegalDocumentsViewModelImpl viewModel;

    public LegalDocumentsViewModelHandler(LegalDocumentsViewModelImpl legalDocumentsViewModelImpl, int classId) {
        this.classId = classId;
        this.viewModel = legalDocumentsViewModelImpl;
    }

    @Override
    public final Object invoke(Object argument) {
        // Selector 0 casts the argument to Failure, 1 passes it through as a plain Object, and any
        // other value casts it to Either. A mismatched argument type throws a ClassCastException
        // before the handler runs.
        switch (this.classId) {
            case 0:
                return LegalDocumentsViewModelImpl.handleFailure(this.viewModel, (Failure) argument);
            case 1:
                return LegalDocumentsViewModelImpl.handleSuccess(this.viewModel, argument);
            default:
                return LegalDocumentsViewModelImpl.handleResult(this.viewModel, (Either) argument);
        }
    }
}
