/*
 * Wraps a fixed set of parameterless static calls behind Function0, so each can be passed as a
 * supplier that runs later and is chosen by an integer. The only state is the kind given to the
 * constructor. Every invoke runs the chosen call again and returns whatever it yields, so whether
 * repeated calls share one object is up to the callee, not this class.
 */
package app.sdk.factories;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.renvilio.sdk.android.IngoSdkSession;
import com.renvilio.sdk.kotlin.common.core.http.response.ErrorResponse;
import com.renvilio.sdk.kotlin.common.core.http.response.ImageValidationFailureResponse;
import com.renvilio.sdk.kotlin.common.core.http.response.InputValidationErrorResponse;
import com.renvilio.sdk.kotlin.common.core.http.response.LegalDocumentsPendingAcceptanceResponse;
import com.renvilio.sdk.kotlin.common.core.http.response.TransactionValidationErrorResponse;
import com.renvilio.sdk.kotlin.common.features.configuration.model.ConfigurationResponse;
import com.renvilio.sdk.kotlin.common.features.configuration.model.Message;
import com.renvilio.sdk.kotlin.common.features.configuration.model.VoidDisclaimer;
import com.renvilio.sdk.kotlin.common.features.confirm_amount.model.TransactionFeeConfiguration;
import com.renvilio.sdk.kotlin.common.features.customer.model.CustomerResponse;
import com.renvilio.sdk.kotlin.common.features.customer_enrollment.model.CustomerEnrollmentResponse;
import com.renvilio.sdk.kotlin.common.features.history.model.TransactionDetails;
import com.renvilio.sdk.kotlin.common.features.history.model.TransactionHistoryResponse;
import com.renvilio.sdk.kotlin.common.model.result.BaseIngoSdkResult;
import com.renvilio.sdk.kotlin.common.model.result.LegalDocumentsPendingAcceptanceResult;

import kotlin.jvm.functions.Function0;

// No-argument function whose body is chosen by kind.
public final class SdkResultFactory implements Function0 {
  /**
   * Values 0 to 27 select explicit branches, while 28 and every other value, negative ones
   * included, run the PullToRefreshKt branch. An invalid kind therefore returns a result instead
   * of failing.
   */
  public final int kind;

  public SdkResultFactory(int i) {
    this.kind = i;
  }

  /**
   * Takes no input, so unlike the other dispatch classes no cast can fail here, and any exception
   * comes from the called method itself.
   */
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return LocalSavedStateRegistryOwnerKt.a();
      // Kinds 1 to 16 call SDK session, response and result types, while kind 0 and kinds 17
      // onward call AndroidX and Compose helpers.
      case 1:
        return IngoSdkSession.a();
      case 2:
        return ErrorResponse.a();
      case 3:
        return ImageValidationFailureResponse.b();
      case 4:
        return InputValidationErrorResponse.b();
      case 5:
        // Among the SDK kinds, 3 to 6 and 16 call a method named b while the rest call a. The
        // method letter differs even between sibling response classes, so copy the exact name when
        // adding a kind.
        return LegalDocumentsPendingAcceptanceResponse.b();
      case 6:
        return TransactionValidationErrorResponse.b();
      case 7:
        return ConfigurationResponse.a();
      case 8:
        return Message.a();
      case 9:
        return VoidDisclaimer.a();
      case 10:
        return TransactionFeeConfiguration.a();
      case 11:
        return CustomerResponse.a();
      case 12:
        return CustomerEnrollmentResponse.a();
      case 13:
        return TransactionDetails.a();
      case 14:
        return TransactionHistoryResponse.a();
      case 15:
        return BaseIngoSdkResult.a();
      case 16:
        return LegalDocumentsPendingAcceptanceResult.b();
      case 17:
        return ImmLeaksCleaner.a();
      case 18:
        return ActivityResultRegistry.a();
      case 19:
        return TransitionKt.a();
      case 20:
        return ReceiveContentConfigurationKt.a();
      case 21:
        return ContextMenuAreaKt.a();
      // Kinds 22 and 23 both call TextContextMenuProviderKt but through different methods, so the
      // two kinds are not interchangeable.
      case 22:
        return TextContextMenuProviderKt.a();
      case 23:
        return TextContextMenuProviderKt.b();
      case 24:
        return PlatformSelectionBehaviors_androidKt.a();
      case 25:
        return SelectionContainerKt.e();
      case 26:
        return SelectionRegistrarKt.a();
      case 27:
        return TextSelectionColorsKt.a();
      default:
        return PullToRefreshKt.b();
    }
  }
}
