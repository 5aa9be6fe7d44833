/*
 * Supplies one of thirty values on demand through Kotlin's Function0, chosen by an integer fixed
 * at construction. The values are Compose remembered state and values, view-model parameters and
 * qualifiers for three fragments, and static members read from use-case and repository classes.
 * The selector is the only thing captured, so a given instance always asks the same source. Each
 * call re-reads that source and returns whatever it yields at that moment.
 */
package com.renvilio.sdk.android.core.ux.composable;

import com.renvilio.sdk.android.ux.feature.transaction.enter_amount.EnterAmountFragment;
import com.renvilio.sdk.android.ux.feature.transaction.review.TransactionInReviewFragment;
import com.renvilio.sdk.android.ux.feature.web_view.WebViewFragment;
import com.renvilio.sdk.kotlin.common.core.interactor.UseCase;
import com.renvilio.sdk.kotlin.common.features.add_promo_code.AddPromoCodeUseCase;
import com.renvilio.sdk.kotlin.common.features.check_images.CheckImagesRepositoryImpl;
import com.renvilio.sdk.kotlin.common.features.check_images.UploadCheckImagesUseCase;
import com.renvilio.sdk.kotlin.common.features.configuration.ConfigurationRepositoryImpl;
import com.renvilio.sdk.kotlin.common.features.configuration.GetConfigurationUseCase;
import com.renvilio.sdk.kotlin.common.features.confirm_amount.ConfirmAmountRepositoryImpl;
import com.renvilio.sdk.kotlin.common.features.confirm_amount.ConfirmAmountUseCase;
import com.renvilio.sdk.kotlin.common.features.customer.CustomerRepositoryImpl;
import com.renvilio.sdk.kotlin.common.features.customer.GetCustomerUseCase;
import com.renvilio.sdk.kotlin.common.features.customer_enrollment.CustomerEnrollmentUseCase;
import com.renvilio.sdk.kotlin.common.features.history.GetTransactionHistoryUseCase;
import com.renvilio.sdk.kotlin.common.features.html_content.GetHtmlContentUseCase;
import com.renvilio.sdk.kotlin.common.features.identity_documents.UploadIdentityDocumentsUseCase;
import com.renvilio.sdk.kotlin.common.features.legal_documents.AcceptLegalDocumentUseCase;
import com.renvilio.sdk.kotlin.common.features.legal_documents.DeclineLegalDocumentUseCase;
import com.renvilio.sdk.kotlin.common.features.sdk_authorization.SdkAuthorizationUseCase;
import com.renvilio.sdk.kotlin.common.features.submit_transaction.SubmitTransactionUseCase;
import com.renvilio.sdk.kotlin.common.features.transaction_image.GetTransactionImageUseCase;
import com.renvilio.sdk.kotlin.common.features.transaction_status.TransactionStatusUseCase;
import com.renvilio.sdk.kotlin.common.features.validate_promo_code.ApplyPromoCodeUseCase;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    /**
     * Ids 0 through 28 each map to their own branch. Every other value, including negatives and
     * anything above 28, returns ApplyPromoCodeUseCase.getHANDLER().
     */
    public final int classId;

    /**
     * The id is not range-checked here, so an out-of-range id is not rejected and is served by the
     * default branch instead.
     */
    public DependencyProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids are grouped: 0 and 1 reach Compose helpers, and 2 through 7 come in pairs per
        // fragment, with the even id returning view-model parameters and the odd id the qualifier.
        // From 8 onward, each id reads a static member of a use-case or repository class.
        switch (this.classId) {
            case 0:
                return IngoCoreComposablesKt.createRememberedState();
            case 1:
                return IngoCoreComposablesKt.createRememberedValue();
            case 2:
                return EnterAmountFragment.createViewModelParameters();
            case 3:
                return EnterAmountFragment.createViewModelQualifier();
            case 4:
                // Example: new DependencyProvider(4).invoke() yields TransactionInReviewFragment's
                // view-model parameters, and id 5 yields its qualifier.
                return TransactionInReviewFragment.createViewModelParameters();
            case 5:
                return TransactionInReviewFragment.createViewModelQualifier();
            case 6:
                return WebViewFragment.createViewModelParameters();
            case 7:
                return WebViewFragment.createViewModelQualifier();
            case 8:
                // Nothing is cached in this class, so repeated invokes with the same id return
                // whatever the static getter holds at each call.
                return UseCase.getEXECUTOR();
            case 9:
                return AddPromoCodeUseCase.getWHEN_CHECK_IMAGES_UPLOADING();
            case 10:
                // One class can back several ids: 10 and 11 both read CheckImagesRepositoryImpl
                // but return different members, so swapping them changes the value's type.
                return CheckImagesRepositoryImpl.getFiles();
            case 11:
                return CheckImagesRepositoryImpl.getChannel();
            case 12:
                return UploadCheckImagesUseCase.getDispatcher();
            case 13:
                return ConfigurationRepositoryImpl.getChannel();
            case 14:
                return GetConfigurationUseCase.getWHEN_CHECK_IMAGES_UPLOADING();
            case 15:
                return ConfirmAmountRepositoryImpl.getFiles();
            case 16:
                return ConfirmAmountUseCase.getDispatcher();
            case 17:
                return CustomerRepositoryImpl.getSharedFieldProvider();
            case 18:
                return GetCustomerUseCase.getDispatcher();
            case 19:
                return CustomerEnrollmentUseCase.getChannel();
            case 20:
                return GetTransactionHistoryUseCase.getEXECUTOR();
            case 21:
                return GetHtmlContentUseCase.getWHEN_CHECK_IMAGES_UPLOADING();
            case 22:
                return UploadIdentityDocumentsUseCase.getHANDLER();
            case 23:
                return AcceptLegalDocumentUseCase.getEXECUTOR();
            case 24:
                return DeclineLegalDocumentUseCase.getEXECUTOR();
            case 25:
                return SdkAuthorizationUseCase.getDispatcher();
            case 26:
                return SubmitTransactionUseCase.getWHEN_CHECK_IMAGES_UPLOADING();
            case 27:
                return GetTransactionImageUseCase.getEXECUTOR();
            case 28:
                return TransactionStatusUseCase.getDispatcher();
            // This is the catch-all for every id not listed above, so a mistyped id quietly
            // returns this handler instead of failing.
            default:
                return ApplyPromoCodeUseCase.getHANDLER();
        }
    }
}
