/*
 * Wraps a work manager and a string as a deferred Function0 whose invoke() makes one of two
 * CancelWorkRunnable calls; which one is fixed by the constructor, since both take the same two
 * arguments in opposite order.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    // Chooses which CancelWorkRunnable call invoke() makes; set by the constructor used.
    public final int a;
    public final WorkManagerImpl c;
    public final String b;

    public b_2(WorkManagerImpl workManager, String tag) {
        this.a = 0;
        this.c = workManager;
        this.b = tag;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 takes the default branch, so the second constructor's 1 reaches
        // CancelWorkRunnable.a.
        switch (this.a) {
            case 0: {
                return CancelWorkRunnable.h(this.c, this.b);
            }
            default: {
                return CancelWorkRunnable.a(this.c, this.b);
            }
        }
    }

    public b_2(String tag, WorkManagerImpl workManager) {
        this.a = 1;
        this.b = tag;
        this.c = workManager;
    }
}
