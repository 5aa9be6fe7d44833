/*
 * Holds a start and end offset as a function over a TextFieldBuffer, forwarding both with the
 * buffer to one of two ImeEditCommand_androidKt helpers.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    // Selects which edit command is applied to the buffer.
    public final int a;
    public final int b;
    public final int c;

    /**
     * Parameters arrive as start, end, kind, unlike the field order; kind 0 selects e, any other
     * value f.
     */
    public l_2(int start, int end, int kind) {
        a = kind;
        b = start;
        c = end;
    }

    @Override
    public final Object invoke(Object arg) {
        int a = this.a;
        TextFieldBuffer buffer = (TextFieldBuffer) arg;
        switch (a) {
            case 0:
                return ImeEditCommand_androidKt.e(b, c, buffer);
            default:
                return ImeEditCommand_androidKt.f(b, c, buffer);
        }
    }
}
