/*
 * Adapts a MetaBankQuestionTwoFragment to a one-argument Kotlin function. Each invoke goes to one
 * of the fragment's static handlers, chosen by the which value fixed at construction.
 */
package com.solbetor.platform.ui.metabankquestions;

import java.util.List;

import kotlin.jvm.functions.Function1;

// One class serves several fragment callbacks; "which" selects the target.
public final class MetaBankQuestionTwoCallback implements Function1 {
    public final int which;
    public final MetaBankQuestionTwoFragment fragment;

    public MetaBankQuestionTwoCallback(MetaBankQuestionTwoFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                return MetaBankQuestionTwoFragment.handleList(fragment, (List) value);
            default:
                {
                    // Every which other than 0 lands here, so value must be a non-null Boolean:
                    // null fails on unboxing, and any other type fails the cast.
                    boolean booleanValue = (Boolean) value;
                    return MetaBankQuestionTwoFragment.handleFlag(fragment, booleanValue);
                }
        }
    }
}
