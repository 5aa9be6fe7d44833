/*
 * Forwards a captured Transition and the DisposableEffectScope argument to one of two static
 * TransitionKt targets. Kind 0 selects one target and any other kind selects the other. An
 * argument of another type throws ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/** Shared disposable-effect lambda over a {@link Transition}; {@code a} selects the body. */
public final class o implements Function1 {
    public final int a;
    public final Transition b;

    public o(Transition transition, int kind) {
        this.a = kind;
        this.b = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                return TransitionKt.i(this.b, (DisposableEffectScope) arg);
            default:
                return TransitionKt.f(this.b, (DisposableEffectScope) arg);
        }
    }
}
