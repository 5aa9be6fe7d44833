package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda over an {@link AnimationState}; {@code a} selects the body. */
public final class i_2 implements Function0 {
    public final int a;
    public final AnimationState b;

    /**
     * The kind comes first here, the reverse of g and l_2.
     */
    public i_2(int kind, AnimationState animationState) {
        this.a = kind;
        this.b = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched. Every other kind runs the default body.
        switch (this.a) {
            case 0:
                return SuspendAnimationKt.d(this.b);
            default:
                return SuspendAnimationKt.j(this.b);
        }
    }
}
