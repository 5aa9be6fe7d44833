/*
 * Forwards a wrapped function and the invoke argument to one of two static targets chosen by a
 * kind code. Kind 0 casts the function to Function2 and the argument to AnimationScope, and any
 * other kind casts the function to Function1 and unboxes the argument to a long.
 */
package androidx.compose.animation.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared one-argument lambda wrapping another function; {@code a} selects the body. */
public final class k implements Function1 {
    public final int a;
    public final Function b;

    public k(Function function, int kind) {
        this.a = kind;
        this.b = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                return SuspendAnimationKt.h((Function2) this.b, (AnimationScope) arg);
            default:
                // Unboxing here means a null argument throws NullPointerException.
                long longValue = ((Long) arg).longValue();
                return SuspendAnimationKt.e((Function1) this.b, longValue);
        }
    }
}
