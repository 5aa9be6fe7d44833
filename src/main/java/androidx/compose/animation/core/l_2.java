package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda over a {@link Transition}; {@code a} selects the body. */
public final class l_2 implements Function0 {
    public final int a;
    public final Transition b;

    public l_2(Transition transition, int kind) {
        this.a = kind;
        this.b = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 calls c. Any other kind calls d, so a new body needs its own case.
        switch (this.a) {
            case 0:
                return Transition.c(this.b);
            default:
                return Transition.d(this.b);
        }
    }
}
