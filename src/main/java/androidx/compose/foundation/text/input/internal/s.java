/*
 * Binds an enabled flag and a TextFieldDecoratorModifierNode into a one-argument callback
 * forwarding to one of three static methods of TextFieldDecoratorModifierNode. Kind 0 expects
 * FillableData; kind 1 and every other value expect an AnnotatedString, and the flag is always
 * passed first.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class s implements Function1 {
    // Selects which decorator callback this instance forwards to.
    public final int a;
    public final boolean b;
    public final TextFieldDecoratorModifierNode c;

    /**
     * The boolean is copied at construction, so later changes to the caller's value are not seen.
     */
    public s(boolean enabled, TextFieldDecoratorModifierNode node, int kind) {
        a = kind;
        b = enabled;
        c = node;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch casts on its own, so a wrong argument type throws ClassCastException only
        // for the branch taken.
        switch (a) {
            case 0:
                {
                    TextFieldDecoratorModifierNode c = this.c;
                    FillableData data = (FillableData) arg;
                    return TextFieldDecoratorModifierNode.x(b, c, data);
                }
            case 1:
                {
                    TextFieldDecoratorModifierNode c = this.c;
                    AnnotatedString string = (AnnotatedString) arg;
                    return TextFieldDecoratorModifierNode.l(b, c, string);
                }
            // Kinds 1 and default take the same argument type but reach different methods, l and
            // c.
            default:
                {
                    TextFieldDecoratorModifierNode c = this.c;
                    AnnotatedString string = (AnnotatedString) arg;
                    return TextFieldDecoratorModifierNode.c(b, c, string);
                }
        }
    }
}
