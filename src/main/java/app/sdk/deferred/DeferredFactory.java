/*
 * Packages one call over two captured values as a no-argument Function0, so the call can be handed
 * around and run later. The constructor stores both values and an integer kind. invoke switches on
 * kind, casts the two values to the types that branch expects, passes them to a static method and
 * returns its result. The fields are final, so every invoke of one instance repeats the same call
 * with the same two objects, and nothing is cached between calls.
 */
package app.sdk.deferred;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.window.reflection.ReflectionUtils;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StatusRunnable;

import com.renvilio.sdk.android.common.core.platform.SdkComposeFragment;
import com.renvilio.sdk.android.ux.feature.customer_enrollment.CustomerEnrollmentViewModelImpl;
import com.renvilio.sdk.android.ux.feature.legal_documents_pending_acceptance.LegalDocumentsViewModelImpl;
import com.renvilio.sdk.android.ux.feature.transaction.review.TransactionStatusViewModelImpl;
import com.renvilio.sdk.kotlin.common.core.http.response.LegalDocument;
import com.renvilio.sdk.kotlin.common.features.customer_enrollment.model.CustomerEnrollmentResponse;
import com.renvilio.sdk.kotlin.common.features.transaction_status.model.TransactionStatusResponse;
import com.renvilio.sdk.kotlin.common.model.result.BaseIngoSdkResult;
import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupReviewFragment;

import io.ktor.http.Url;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

// No-argument function over two captured values; the body is chosen by kind.
public final class DeferredFactory implements Function0 {
  /**
   * Chooses the branch. Values 0 to 27 are explicit cases, and any other value, 28 included, runs
   * the JsonNamingStrategy branch.
   */
  public final int kind;
  /**
   * First captured value, whose required type depends on kind. In kinds 15, 17, 21, 22, 24 and 26
   * the instance of the class that owns the called method sits in $channel instead, so the two
   * slots cannot be read the same way across kinds.
   */
  public final Object receiver;
  /**
   * Second captured value. Kinds 1, 10 and 18 pass it through uncast, so any object reaches the
   * callee unchecked there, while the other kinds cast it and throw ClassCastException on a wrong
   * type.
   */
  public final Object $channel;

  /**
   * Parameter order differs from field order: obj becomes receiver, channel becomes $channel, and
   * the trailing int is the kind. Swapping the two objects makes the casts in invoke throw unless
   * both happen to fit the swapped types.
   */
  public DeferredFactory(Object obj, Object channel, int i) {
    this.kind = i;
    this.receiver = obj;
    this.$channel = channel;
  }

  /**
   * Casts happen at call time, not in the constructor, so a wrong pairing of kind and values is
   * only detected when invoke runs. The ClassCastException then reaches the caller before the
   * static method is entered.
   */
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ReflectionUtils.a((Class) this.receiver, (Method) this.$channel);
      case 1:
        return AnimateAsStateKt.a((Channel) this.receiver, this.$channel);
      case 2:
        return LazyStaggeredGridItemProviderKt.a((State) this.receiver, (LazyStaggeredGridState) this.$channel);
      case 3:
        return TextFieldSelectionState.f((TextFieldSelectionState) this.receiver, (Handle) this.$channel);
      case 4:
        return SelectionManager_androidKt.f((SelectionManager) this.receiver, (MutableState) this.$channel);
      case 5:
        return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) this.receiver, (MutableState) this.$channel);
      case 6:
        return ComposerImpl.f((ComposerImpl) this.receiver, (MovableContentStateReference) this.$channel);
      case 7:
        return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) this.receiver, (Function0) this.$channel);
      // Kinds 8, 13, 14 and 23 call a static method of a class that is neither captured value's
      // type. For example, Recomposer.e takes a MutableScatterSet and a ControlledComposition.
      case 8:
        return Recomposer.e((MutableScatterSet) this.receiver, (ControlledComposition) this.$channel);
      case 9:
        return RetainKt.a((RetainedValueHolder) this.receiver, (RetainedValuesStore) this.$channel);
      case 10:
        return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.receiver, this.$channel);
      case 11:
        return PreviewActivity.p((MutableIntState) this.receiver, (Object[]) this.$channel);
      case 12:
        return NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) this.receiver, (NavBackStackEntry) this.$channel);
      case 13:
        return CancelWorkRunnable.c((WorkManagerImpl) this.receiver, (UUID) this.$channel);
      case 14:
        return StatusRunnable.e((Function1) this.receiver, (WorkDatabase) this.$channel);
      case 15:
        return SdkComposeFragment.x((BaseIngoSdkResult) this.receiver, (SdkComposeFragment) this.$channel);
      case 16:
        return CustomerEnrollmentViewModelImpl.c((CustomerEnrollmentViewModelImpl) this.receiver, (CustomerEnrollmentResponse) this.$channel);
      case 17:
        return LegalDocumentsViewModelImpl.f((LegalDocument) this.receiver, (LegalDocumentsViewModelImpl) this.$channel);
      case 18:
        return LegalDocumentsViewModelImpl.e((LegalDocumentsViewModelImpl) this.receiver, this.$channel);
      case 19:
        return TransactionStatusViewModelImpl.d((TransactionStatusViewModelImpl) this.receiver, (TransactionStatusResponse) this.$channel);
      case 20:
        return TransactionStatusViewModelImpl.b((TransactionStatusViewModelImpl) this.receiver, (String) this.$channel);
      case 21:
        return CashPickupReviewFragment.handleText((String) this.receiver, (CashPickupReviewFragment) this.$channel);
      case 22:
        return Url.g((List) this.receiver, (Url) this.$channel);
      case 23:
        return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) this.receiver, (Function1) this.$channel);
      case 24:
        return SealedClassSerializer.c((String) this.receiver, (SealedClassSerializer) this.$channel);
      case 25:
        return EnumSerializer.a((EnumSerializer) this.receiver, (String) this.$channel);
      case 26:
        return ObjectSerializer.b((String) this.receiver, (ObjectSerializer) this.$channel);
      // Kind 27 and the default both use JsonNamesMapKt with a SerialDescriptor receiver. They
      // differ only in whether $channel must be a Json or a JsonNamingStrategy.
      case 27:
        return JsonNamesMapKt.a((SerialDescriptor) this.receiver, (Json) this.$channel);
      // Reached for kind 28 and for any unlisted value, negative ones included.
      default:
        return JsonNamesMapKt.b((SerialDescriptor) this.receiver, (JsonNamingStrategy) this.$channel);
    }
  }
}
