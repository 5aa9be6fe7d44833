/*
 * Defers a placement step: it keeps a TextFieldCoreModifierNode, an int, a Placeable and the
 * MeasureScope, and when given a PlacementScope passes all five to one of two static routines of
 * the node class. The kind set at construction picks the routine.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    // Selects which placement routine of the node is run.
    public final int a;
    public final TextFieldCoreModifierNode b;
    public final int c;
    public final Placeable d;
    public final MeasureScope e;

    public p(TextFieldCoreModifierNode node, int value, Placeable placeable, MeasureScope scope, int kind) {
        a = kind;
        b = node;
        c = value;
        d = placeable;
        e = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        int a = this.a;
        // Only the PlacementScope arrives at call time; everything else is what the constructor
        // captured.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        switch (a) {
            case 0:
                {
                    TextFieldCoreModifierNode b = this.b;
                    Placeable d = this.d;
                    // Kind 0 uses routine b.
                    return TextFieldCoreModifierNode.b(b, c, d, e, scope);
                }
            // Every kind other than 0, negatives included, uses routine c with the same arguments.
            default:
                {
                    TextFieldCoreModifierNode b = this.b;
                    Placeable d = this.d;
                    return TextFieldCoreModifierNode.c(b, c, d, e, scope);
                }
        }
    }
}
