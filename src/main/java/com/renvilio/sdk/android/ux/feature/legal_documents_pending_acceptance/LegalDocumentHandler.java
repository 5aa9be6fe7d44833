/*
 * Binds one legal document to one of three single-argument callbacks, so that result handling for
 * that document can be passed around as a Function1. The selector decides whether the argument is
 * treated as a Failure, as an untyped success value, or as an Either carrying either outcome. The
 * matching static handler then receives the stored document along with that argument.
 */
package com.renvilio.sdk.android.ux.feature.legal_documents_pending_acceptance;

import com.renvilio.sdk.kotlin.common.core.exception.Failure;
import com.renvilio.sdk.kotlin.common.core.functional.Either;
import com.renvilio.sdk.kotlin.common.core.http.response.LegalDocument;

import kotlin.jvm.functions.Function1;

public final class LegalDocumentHandler implements Function1 {
    public final int classId;
    public final LegalDocument document;

    /**
     * Any classId other than 0 or 1 selects the Either branch, so the argument later passed to
     * invoke must then be an Either, or the cast fails.
     */
    public LegalDocumentHandler(LegalDocument legalDocument, int classId) {
        this.classId = classId;
        this.document = legalDocument;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.classId) {
            case 0:
                return LegalDocumentsViewModelImpl$decline$1.handleFailure(this.document, (Failure) argument);
            case 1:
                return LegalDocumentsViewModelImpl$decline$1.handleSuccess(this.document, argument);
            default:
                return LegalDocumentsViewModelImpl$decline$1.handleResult(this.document, (Either) argument);
        }
    }
}
