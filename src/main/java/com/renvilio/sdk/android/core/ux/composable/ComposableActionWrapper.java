/*
 * Adapts twelve zero-argument callbacks to Kotlin's Function0 so that one class can stand in for
 * several actions. The constructor pairs a target with a selector. Each invoke hands the target to
 * the static helper that the selector picks and returns that helper's result. Both fields are
 * final, so a wrapper can be invoked many times and always reaches the same helper with the same
 * target.
 */
package com.renvilio.sdk.android.core.ux.composable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposableActionWrapper implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * classId must match the runtime type of target: values 0 through 10 expect a Function0, and
     * any other value, negatives included, expects a MutableState. A mismatch is not caught here
     * and only shows up as a ClassCastException when invoke runs.
     */
    public ComposableActionWrapper(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // For example, classId 3 hands target to ingoTopAppBarPrimaryAction, while classId 11 or
        // -1 falls through to the MutableState branch below.
        switch (this.classId) {
            case 0:
                return IngoCoreComposablesKt$TopAppBar$4.invokeNavigation((Function0) this.target);
            case 1:
                return IngoCoreComposablesKt.ingoTopAppBarAction((Function0) this.target);
            case 2:
                return IngoCoreComposablesKt.ingoScreenTopAppBarAction((Function0) this.target);
            case 3:
                return IngoCoreComposablesKt.ingoTopAppBarPrimaryAction((Function0) this.target);
            case 4:
                return IngoCoreComposablesKt.ingoTopAppBarSecondaryAction((Function0) this.target);
            case 5:
                return IngoCoreComposablesKt.topbarAction((Function0) this.target);
            case 6:
                return IngoCoreComposablesKt.invokeComposableAction((Function0) this.target);
            case 7:
                return IngoCoreComposablesKt.invokeComposablePromptEvent((Function0) this.target);
            case 8:
                return IngoCoreComposablesKt.invokeComposableWebDialogEvent((Function0) this.target);
            case 9:
                return IngoCoreComposablesKt.invokeComposableWebPageEvent((Function0) this.target);
            case 10:
                return IngoCoreComposablesKt.invokeComposableContent((Function0) this.target);
            default:
                return IngoCoreComposablesKt$IngoTopAppBar$3$4.updateState((MutableState) this.target);
        }
    }
}
