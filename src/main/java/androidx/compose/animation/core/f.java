/*
 * Bundles thirty one-argument callbacks into a single Function1 type, so each needs no class of
 * its own. A caller builds an instance with a kind code and two captured objects. invoke switches
 * on that code, casts both captures and the incoming argument to the types the chosen target
 * expects, and returns that static target's result unchanged. All three fields are final, so an
 * instance keeps one behaviour for its whole life.
 */
package androidx.compose.animation.core;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.dashboard.DashboardFragment;
import com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceFragment;
import com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Shared one-argument lambda with two captured values; {@code a} selects the body. */
public final class f implements Function1 {
    /**
     * Kind code fixed at construction. Values 0 to 28 each pick their own branch, and any other
     * value, negative or larger, falls to the default branch.
     */
    public final int a;
    /**
     * First captured value. Its required type depends on the kind, and a mismatch shows up only as
     * a ClassCastException when invoke runs, not when the object is built.
     */
    public final Object b;
    /**
     * Second captured value, passed to each target right after the first and typed by the same
     * kind-dependent rule.
     */
    public final Object c;

    /**
     * Argument order differs from field order because the kind comes last, so new f(x, y, 5)
     * stores x in b and y in c and selects branch 5.
     */
    public f(Object first, Object second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Each branch casts before calling. A null capture or argument passes the cast and reaches
        // the target, while a value of another type throws before the target runs.
        switch (this.a) {
            case 0:
                return InfiniteTransitionKt.b((InfiniteTransition) this.b, (InfiniteTransition.TransitionAnimationState) this.c, (DisposableEffectScope) arg);
            case 1:
                return SuspendAnimationKt.c((Function2) this.b, (TwoWayConverter) this.c, (AnimationScope) arg);
            case 2:
                return Transition.b((CoroutineScope) this.b, (Transition) this.c, (DisposableEffectScope) arg);
            case 3:
                return TransitionKt.e((Transition) this.b, (Transition) this.c, (DisposableEffectScope) arg);
            case 4:
                return TransitionKt.h((Transition) this.b, (Transition.DeferredAnimation) this.c, (DisposableEffectScope) arg);
            case 5:
                return TransitionKt.g((Transition) this.b, (Transition.TransitionAnimationState) this.c, (DisposableEffectScope) arg);
            case 6:
                // Branches 0 and 2 to 5 receive a DisposableEffectScope and branch 1 receives an
                // AnimationScope, but this branch receives an Offset.
                return ContextMenuAreaKt.c((Function0) this.b, (ContextMenuState) this.c, (Offset) arg);
            case 7:
                return SelectionContainerKt.l((CoroutineScope) this.b, (Clipboard) this.c, (AnnotatedString) arg);
            case 8:
                return SelectionManager.b((SelectionManager) this.b, (Function1) this.c, (Selection) arg);
            case 9:
                return SelectionManagerKt.b((SelectionManager) this.b, (ContextMenuState) this.c, (ContextMenuScope) arg);
            case 10:
                return SelectionManager_androidKt.h((SelectionManager) this.b, (Context) this.c, (TextContextMenuBuilderScope) arg);
            case 11:
                // Both the second capture and the argument are cast to Throwable, so this kind is
                // built with one Throwable already captured and is invoked with another.
                return Recomposer.g((Recomposer) this.b, (Throwable) this.c, (Throwable) arg);
            case 12:
                // This branch and the next pass the argument uncast as Object, so any value, null
                // included, reaches the target without a type check.
                return Recomposer.b((ControlledComposition) this.b, (MutableScatterSet) this.c, arg);
            case 13:
                return Operations.a((Operations) this.b, (String) this.c, arg);
            case 14:
                // Unlike every other branch, this one unboxes its argument, so it needs a non-null
                // Integer. A null throws NullPointerException and another type throws
                // ClassCastException.
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.b, (ClassLoader) this.c, ((Integer) arg).intValue());
            case 15:
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) this.b, (TypefaceRequest) this.c, (Function1) arg);
            case 16:
                return TypefaceRequestCache.a((TypefaceRequestCache) this.b, (TypefaceRequest) this.c, (TypefaceResult) arg);
            case 17:
                return EditProcessor.a((EditCommand) this.b, (EditProcessor) this.c, (EditCommand) arg);
            case 18:
                return NavController.c((NavDestination) this.b, (NavController) this.c, (NavOptionsBuilder) arg);
            case 19:
                // Branches 19 to 26 all take the argument as an SQLiteConnection and pass it last,
                // after the two captures.
                return DependencyDao_Impl.b((DependencyDao_Impl) this.b, (Dependency) this.c, (SQLiteConnection) arg);
            case 20:
                return PreferenceDao_Impl.c((PreferenceDao_Impl) this.b, (Preference) this.c, (SQLiteConnection) arg);
            case 21:
                return SystemIdInfoDao_Impl.e((SystemIdInfoDao_Impl) this.b, (SystemIdInfo) this.c, (SQLiteConnection) arg);
            case 22:
                return WorkNameDao_Impl.c((WorkNameDao_Impl) this.b, (WorkName) this.c, (SQLiteConnection) arg);
            case 23:
                return WorkProgressDao_Impl.d((WorkProgressDao_Impl) this.b, (WorkProgress) this.c, (SQLiteConnection) arg);
            case 24:
                // In this branch and the next, the first capture is a plain value rather than a
                // DAO instance, and the second is a String.
                return WorkSpecDao_Impl.R((Data) this.b, (String) this.c, (SQLiteConnection) arg);
            case 25:
                return WorkSpecDao_Impl.d((WorkInfo.State) this.b, (String) this.c, (SQLiteConnection) arg);
            case 26:
                return WorkTagDao_Impl.a((WorkTagDao_Impl) this.b, (WorkTag) this.c, (SQLiteConnection) arg);
            case 27:
                return MainActivity.handleTimerWorkInfo((Intent) this.b, (MainActivity) this.c, (WorkInfo) arg);
            case 28:
                // Branch 28 and the default both cast the argument to Boolean, and the default
                // also expects a Boolean as its second capture.
                return DashboardFragment.onFlagChanged((AccountBalanceFragment) this.b, (HomeQuickLinksFragment) this.c, (Boolean) arg);
            default:
                return AccountBalanceFragment.onFlagChanged((AccountBalanceFragment) this.b, (Boolean) this.c, (Boolean) arg);
        }
    }
}
