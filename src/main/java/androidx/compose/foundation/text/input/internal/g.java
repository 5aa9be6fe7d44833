/*
 * Forwards one argument to one of three static methods of CoreTextFieldSemanticsModifierNode,
 * chosen by the kind fixed at construction, always passing the stored node first.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class g implements Function1 {
    // Selects which semantics callback of the node this instance forwards to.
    public final int a;
    public final CoreTextFieldSemanticsModifierNode b;

    public g(CoreTextFieldSemanticsModifierNode node, int kind) {
        a = kind;
        b = node;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 or 1 falls to the default branch, so the argument must then be an
        // AnnotatedString or the cast throws ClassCastException.
        switch (a) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.e(b, (FillableData) arg);
            case 1:
                return CoreTextFieldSemanticsModifierNode.l(b, (List) arg);
            default:
                return CoreTextFieldSemanticsModifierNode.d(b, (AnnotatedString) arg);
        }
    }
}
