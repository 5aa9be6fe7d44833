/*
 * Defers one of two view-model operations behind Function0: requesting a transaction image by its
 * id, or showing image bytes already received. Each constructor fixes both the operation and its
 * payload. invoke passes the payload, together with the view model, to the matching static method.
 */
package com.renvilio.sdk.android.ux.feature.history.detail;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class TransactionImageLoader implements Function0 {
    public final int classId;
    public final TransactionImageViewModelImpl viewModel;
    /**
     * This field is typed as Serializable so that it can hold either a String or a byte array.
     * classId records which one it holds, and invoke casts it back accordingly.
     */
    public final Serializable payload;

    public TransactionImageLoader(String imageId, TransactionImageViewModelImpl transactionImageViewModelImpl) {
        this.classId = 0;
        this.payload = imageId;
        this.viewModel = transactionImageViewModelImpl;
    }

    public TransactionImageLoader(TransactionImageViewModelImpl transactionImageViewModelImpl, byte[] imageBytes) {
        this.classId = 1;
        this.viewModel = transactionImageViewModelImpl;
        this.payload = imageBytes;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TransactionImageViewModelImpl.requestImage((String) this.payload, this.viewModel);
            default:
                return TransactionImageViewModelImpl.showImage(this.viewModel, (byte[]) this.payload);
        }
    }
}
