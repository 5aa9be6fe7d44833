/*
 * Adapts a three-argument callback, two Integers and a Boolean, into a call on one of two node
 * classes picked by kind; the stored DelegatingNode is cast to the matching class only at call
 * time.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function3;

public final class h implements Function3 {
    // 0 forwards to CoreTextFieldSemanticsModifierNode, anything else to TextFieldDecoratorModifierNode.
    public final int a;
    public final DelegatingNode b;

    public h(DelegatingNode node, int kind) {
        a = kind;
        b = node;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int a = this.a;
        // Unboxing runs before the branch, so a null or wrongly typed argument fails here whatever
        // the kind.
        int firstValue = (Integer) first;
        int secondValue = (Integer) second;
        boolean booleanValue = (Boolean) third;
        switch (a) {
            case 0:
                // This cast fails at invoke if kind 0 was paired with a node of another class.
                return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode) b, firstValue, secondValue,
                        booleanValue);
            default:
                return TextFieldDecoratorModifierNode.h((TextFieldDecoratorModifierNode) b, firstValue, secondValue,
                        booleanValue);
        }
    }
}
