/*
 * Adapts a stored movable-content function to a three-argument shape of value, Composer and int.
 * Kinds 0 and 1 expect a Triple and call a Function5 through MovableContentKt helpers i and f; any
 * other kind passes the first argument unchanged with a Function3 to helper h.
 */
package androidx.compose.runtime;

import kotlin.Function;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class i_2 implements Function3 {
    // Selects which movable content body is invoked.
    public final int a;
    /**
     * Typed as kotlin.Function so it can hold either a Function5 or a Function3; the branch for
     * the kind casts it.
     */
    public final Function b;

    public i_2(Function function, int kind) {
        a = kind;
        b = function;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (a) {
            case 0:
                {
                    Triple triple = (Triple) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    return MovableContentKt.i((Function5) b, triple, composer, intValue);
                }
            case 1:
                {
                    Triple triple = (Triple) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    return MovableContentKt.f((Function5) b, triple, composer, intValue);
                }
            // The first argument is not cast here, so it may be any value, including null.
            default:
                {
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    return MovableContentKt.h((Function3) b, first, composer, intValue);
                }
        }
    }
}
