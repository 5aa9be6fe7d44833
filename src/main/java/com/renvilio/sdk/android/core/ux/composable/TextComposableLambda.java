/*
 * Packages the arguments of a text composable so that Compose can re-run it later as a Function2
 * taking a composer and change flags. Two constructors store the same seven values in different
 * parameter orders and record which recompose helper to use. invoke unboxes the change flags and
 * passes every stored value plus the composer to that helper, returning its result.
 */
package com.renvilio.sdk.android.core.ux.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final FontWeight fontWeight;
    public final Modifier modifier;
    public final int startRestartGroup;
    public final TextStyle style;
    public final String text;
    public final int textAlign;
    public final int updateChangedFlags;
    /**
     * Picks the helper. It is 0 when the constructor taking text first was used, which routes to
     * textRecompose, and 1 when the constructor taking modifier first was used, which routes to
     * modifierTextRecompose.
     */
    public final int usedPermissionType;

    public TextComposableLambda(Modifier modifier, String text, TextStyle textStyle, int textAlign, FontWeight fontWeight, int updateChangedFlags, int startRestartGroup) {
        this.usedPermissionType = 1;
        this.modifier = modifier;
        this.text = text;
        this.style = textStyle;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.updateChangedFlags = updateChangedFlags;
        this.startRestartGroup = startRestartGroup;
    }

    public TextComposableLambda(String text, TextStyle textStyle, Modifier modifier, FontWeight fontWeight, int textAlign, int updateChangedFlags, int startRestartGroup) {
        this.usedPermissionType = 0;
        this.text = text;
        this.style = textStyle;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.updateChangedFlags = updateChangedFlags;
        this.startRestartGroup = startRestartGroup;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.usedPermissionType) {
            case 0:
                // Both helpers get the arguments in the same order whichever constructor built the
                // instance, so only the helper called differs, not the argument layout.
                return IngoCoreComposablesKt.textRecompose(this.modifier, this.text, this.style, this.textAlign, this.fontWeight, this.updateChangedFlags, this.startRestartGroup, (Composer) composer, ((Integer) changed).intValue());
            default:
                return IngoCoreComposablesKt.modifierTextRecompose(this.modifier, this.text, this.style, this.textAlign, this.fontWeight, this.updateChangedFlags, this.startRestartGroup, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
