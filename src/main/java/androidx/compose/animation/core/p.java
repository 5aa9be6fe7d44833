/*
 * Packs four composable restart callbacks into one Function2 type. Each captures a receiver, four
 * further values and an int mask. invoke casts the Composer and the boxed Integer it receives,
 * then forwards everything to one static target in a branch-specific order and returns the result
 * unchanged.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.renvilio.sdk.android.ux.activity.IngoSdkCameraActivity;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable restart lambda with five captured values and a changed mask;
 * {@code a} selects the body.
 */
public final class p implements Function2 {
    public final int a;
    public final Object c;
    public final Object e;
    public final Object f;
    public final Object d;
    public final Object g;
    public final int b;

    /**
     * Fixes the kind at 2 and stores its four values out of order: first in e, second in f, third
     * in d and fourth in g. Branch 2 reads them back as e, f, d, g, so the target receives them in
     * constructor order.
     */
    public p(ComposableLambdaImpl lambda, Object first, Object second, Object third, Object fourth, int changed) {
        this.a = 2;
        this.c = lambda;
        this.e = first;
        this.f = second;
        this.d = third;
        this.g = fourth;
        this.b = changed;
    }

    /**
     * Stores the values in d, e, f, g order, and branches 0, 1 and the default pass them in that
     * same order after the receiver.
     */
    public p(Object receiver, Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.a = kind;
        this.c = receiver;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.b = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch unboxes the second argument, so it must be a non-null Integer.
        switch (this.a) {
            case 0:
                int intValue = ((Integer) changedArg).intValue();
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.g;
                int changed = this.b;
                return TransitionKt.b((Transition) this.c, (Transition.TransitionAnimationState) this.d, this.e, this.f, finiteAnimationSpec, changed, (Composer) composerArg, intValue);
            case 1:
                return ListItemKt.b((Function2) this.c, (Function2) this.d, (Function2) this.e, (Function2) this.f, (Function2) this.g, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.c, this.e, this.f, this.d, this.g, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return IngoSdkCameraActivity.cameraContent((IngoSdkCameraActivity) this.c, (File) this.d, (Executor) this.e, (Function1) this.f, (Function1) this.g, this.b, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
