/*
 * Packs twelve composable restart callbacks into one Function2 type. Each instance stores a kind
 * code, two captured objects and an int mask. invoke takes a Composer and a boxed Integer, casts
 * them and hands everything to one static target chosen by the kind, returning its result as is.
 * The position of the captures and the mask in the target's argument list differs between
 * branches, so field names do not map to fixed parameter positions.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable restart lambda with two captured values and a changed mask;
 * {@code a} selects the body.
 */
public final class m implements Function2 {
    public final int a;
    /**
     * First captured value, cast per branch: for example to Transition in branch 0, and to an
     * array in branches 5 and 8.
     */
    public final Object c;
    /**
     * Int captured at construction and passed to every target along with the Composer. It sits
     * between the two captures in branches 3 and 8, and after both of them everywhere else.
     */
    public final int b;
    public final Object d;

    /**
     * Both constructors fill the same fields and differ only in argument order. Here the mask
     * comes second, so new m(x, 7, y, 4) and new m(x, y, 7, 4) build callbacks that behave the
     * same.
     */
    public m(Object first, int changed, Object second, int kind) {
        this.a = kind;
        this.c = first;
        this.b = changed;
        this.d = second;
    }

    public m(Object first, Object second, int changed, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch unboxes the second argument, so it must be a non-null Integer; a null
        // throws NullPointerException.
        switch (this.a) {
            case 0:
                return Transition.a((Transition) this.c, this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                int intValue = ((Integer) changedArg).intValue();
                Function1 function1 = (Function1) this.d;
                int changed = this.b;
                return CanvasKt.c((Modifier) this.c, function1, changed, (Composer) composerArg, intValue);
            case 2:
                return ContextMenuScope.b((ContextMenuScope) this.c, (ContextMenuColors) this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) this.c, this.b, this.d, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return CompositionLocalKt.a((ProvidedValue) this.c, (Function2) this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return CompositionLocalKt.c((ProvidedValue[]) this.c, (Function2) this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return CompositionLocalKt.b((CompositionLocalContext) this.c, (Function2) this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.c, this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                // Here the mask comes before the second capture, which is cast to
                // ComposableLambdaNImpl, while the first capture is the argument array.
                return ComposableLambdaNImpl.a((Object[]) this.c, this.b, (ComposableLambdaNImpl) this.d, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 9:
                int intValue2 = ((Integer) changedArg).intValue();
                Function2 function2 = (Function2) this.d;
                int changedFlags = this.b;
                return LocalRetainedValuesStoreKt.a((RetainedValuesStore) this.c, function2, changedFlags, (Composer) composerArg, intValue2);
            case 10:
                return ComposeViewAdapter.k((ComposeViewAdapter) this.c, (Function2) this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return InspectableKt.b((CompositionDataRecord) this.c, (Function2) this.d, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
