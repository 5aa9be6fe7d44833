package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

/** Shared lambda taking a time value for a {@link SeekableTransitionState}; {@code a} selects the body. */
public final class g implements Function1 {
    public final int a;
    public final SeekableTransitionState b;

    public g(SeekableTransitionState seekableTransitionState, int kind) {
        this.a = kind;
        this.b = seekableTransitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Any kind other than 0 takes the second body.
        switch (this.a) {
            case 0:
                // A null argument throws NullPointerException on unboxing, and a non-Long argument
                // throws ClassCastException.
                long longValue = ((Long) arg).longValue();
                return SeekableTransitionState.c(this.b, longValue);
            default:
                long longValue2 = ((Long) arg).longValue();
                return SeekableTransitionState.b(this.b, longValue2);
        }
    }
}
