/*
 * Captures two ints and an ImeEditCommandScope, then applies them to a TextFieldBuffer through one
 * of two ImeEditCommand_androidKt helpers. Which helper runs depends only on which constructor
 * built the instance.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    // Set by the chosen constructor; selects which edit command is applied.
    public final int a;
    public final int b;
    public final int c;
    public final ImeEditCommandScope d;

    /**
     * Ints-first argument order sets kind 1, routing invoke to helper c.
     */
    public m(int b, int c, ImeEditCommandScope d) {
        a = 1;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Scope-first order sets kind 0, routing to helper d, so swapping argument order at a call
     * site changes which command runs.
     */
    public m(ImeEditCommandScope d, int b, int c) {
        a = 0;
        this.d = d;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object arg) {
        int a = this.a;
        TextFieldBuffer buffer = (TextFieldBuffer) arg;
        switch (a) {
            case 0:
                {
                    ImeEditCommandScope d = this.d;
                    return ImeEditCommand_androidKt.d(b, c, d, buffer);
                }
            default:
                return ImeEditCommand_androidKt.c(b, c, this.d, buffer);
        }
    }
}
