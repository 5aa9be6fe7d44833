/*
 * Adapts two-input helpers to Kotlin's Function1 by carrying one input as a captured object, so
 * each can be handed around as a single-argument function. Construction fixes an index and a
 * receiver. On each call, invoke uses the index to choose a target, casts the receiver and the
 * incoming argument to that target's types, and returns the target's result. Both fields are final
 * and set once, so one instance always makes the same call with the same receiver. Targets range
 * from camera, Compose, navigation, Room and WorkManager helpers to the app's screen handlers.
 */
package androidx.camera.core.impl.utils;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.data.Group;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.renvilio.sdk.android.core.ux.activity.CameraActivityViewProvider;
import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.ErrorMessage;
import com.solbetor.platform.models.network.response.Account;
import com.solbetor.platform.models.network.response.AddCashLocations;
import com.solbetor.platform.models.network.response.FeaturesResponse;
import com.solbetor.platform.ui.atmpin.CreateAtmPinFragment;
import com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageFragment;
import com.solbetor.platform.ui.dashboard.subaccount.CreateSubAccountUsernameFragment;
import com.solbetor.platform.ui.dashboard.subaccount.SubAccountListFragment;
import com.solbetor.platform.ui.email.verify.VerifyEmailFragment;
import com.solbetor.platform.ui.error.ErrorFragment;
import com.solbetor.platform.ui.login.accountclosed.AccountClosedFragment;
import com.solbetor.platform.ui.metabankquestions.MetaBankQuestionOneFragment;
import com.solbetor.platform.ui.money.moneyin.cashlocations.AddCashLocationsFragment;
import com.solbetor.platform.ui.money.moneyin.directdeposit.DirectDepositInfoFragment;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/**
 * Which receiver type is valid depends on the index: a_2(id, 16) needs a UUID as id, because that
 * branch casts b to UUID. A mismatched pair constructs without error and fails only when invoke
 * runs.
 */
public final class a_2 implements Function1 {
    // Selects which target the call is forwarded to.
    public final int a;
    // Captured receiver handed to the target as its first argument.
    public final Object b;

    /**
     * Takes the receiver first and the index second, the reverse of the field order. Neither value
     * is checked, and a null receiver is stored and later passed to the target as null.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The receiver is cast on every call rather than at construction, so a wrong receiver type
        // throws ClassCastException from here on the first invoke.
        switch (this.a) {
            case 0:
                return MappingRedirectableLiveData.c((MappingRedirectableLiveData) this.b, obj);
            case 1:
                // Indexes 1 and 2 cast the argument to Void, which only null satisfies. Any
                // non-null argument fails the cast, and the value itself carries no data to the
                // target.
                return LifecycleCameraProvider.Companion.a((LifecycleCameraProviderImpl) this.b, (Void) obj);
            case 2:
                return LifecycleCameraProviderImpl.b((CameraX) this.b, (Void) obj);
            case 3:
                return ContextMenuGesturesKt.a((ContextMenuState) this.b, (Offset) obj);
            case 4:
                // Unboxes before the call, so a null argument throws NullPointerException here;
                // index 5 (Float) and index 22 (Boolean) behave the same way. Branches such as 20
                // and 26 pass the boxed value on and let null through.
                int intValue = ((Integer) obj).intValue();
                return LazyStaggeredGridIntervalContent.f((StaggeredGridItemSpan) this.b, intValue);
            case 5:
                float floatValue = ((Float) obj).floatValue();
                return LazyStaggeredGridState.c((LazyStaggeredGridState) this.b, floatValue);
            case 6:
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) this.b, (DisposableEffectScope) obj);
            case 7:
                return BasicTextContextMenuProviderKt.b((MutableState) this.b, (LayoutCoordinates) obj);
            case 8:
                return SnapshotStateObserver.c((SnapshotStateObserver) this.b, obj);
            case 9:
                return PlatformFontVariationSettings_androidKt.a((Density) this.b, (FontVariation.Setting) obj);
            case 10:
                return ComposeViewAdapter.b((ComposeViewAdapter) this.b, (Group) obj);
            case 11:
                return FragmentNavigator.i((FragmentNavigator) this.b, (NavBackStackEntry) obj);
            case 12:
                return ((CoroutinesRoom.Companion) null).a((Callable) this.b, (SQLiteConnection) obj);
            case 13:
                return RoomConnectionManager.a((RoomConnectionManager) this.b, (SupportSQLiteDatabase) obj);
            case 14:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.b, (SQLiteStatement) obj);
            case 15:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) this.b, (SupportSQLiteDatabase) obj);
            case 16:
                // Indexes 16, 17 and 18 all take a WorkDatabase argument and differ only in the
                // captured key, which is a UUID, a WorkQuery and a List respectively.
                return StatusRunnable.f((UUID) this.b, (WorkDatabase) obj);
            case 17:
                return StatusRunnable.c((WorkQuery) this.b, (WorkDatabase) obj);
            case 18:
                return StatusRunnable.d((List) this.b, (WorkDatabase) obj);
            case 19:
                return CameraActivityViewProvider.b((PreviewView) this.b, (Context) obj);
            case 20:
                // From index 20 on, the receiver is a screen and the argument is a value that
                // screen reacts to; whatever the handler returns is what invoke returns.
                return CreateAtmPinFragment.onBooleanChanged((CreateAtmPinFragment) this.b, (Boolean) obj);
            case 21:
                return ConsumerMessageFragment.onFeaturesResponse((ConsumerMessageFragment) this.b, (FeaturesResponse) obj);
            case 22:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return CreateSubAccountUsernameFragment.onBooleanChanged((CreateSubAccountUsernameFragment) this.b, booleanValue);
            case 23:
                return SubAccountListFragment.onAccount((SubAccountListFragment) this.b, (Account) obj);
            case 24:
                return VerifyEmailFragment.onErrorType((VerifyEmailFragment) this.b, (ERROR_TYPE) obj);
            case 25:
                return ErrorFragment.onErrorMessage((ErrorFragment) this.b, (ErrorMessage) obj);
            case 26:
                return AccountClosedFragment.onIntegerChanged((AccountClosedFragment) this.b, (Integer) obj);
            case 27:
                return MetaBankQuestionOneFragment.onListChanged((MetaBankQuestionOneFragment) this.b, (List) obj);
            case 28:
                return AddCashLocationsFragment.onAddCashLocations((AddCashLocationsFragment) this.b, (AddCashLocations) obj);
            // Catches index 29 and every other unmatched value, including negatives. For example,
            // a_2(fragment, 99) casts its receiver to DirectDepositInfoFragment and its argument
            // to String.
            default:
                return DirectDepositInfoFragment.onStringChanged((DirectDepositInfoFragment) this.b, (String) obj);
        }
    }
}
