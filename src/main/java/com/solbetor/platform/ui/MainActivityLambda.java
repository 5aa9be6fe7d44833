/*
 * One Function1 class serves as nine different MainActivity callbacks. The kind number fixed at
 * construction picks which static MainActivity method receives the argument. Every branch pairs
 * that argument with the held activity and returns the method's result to the caller.
 */
package com.solbetor.platform.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class MainActivityLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls through to the DialogInterface
     * case.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 5, 6 and 7 unbox the argument, so a null value throws
                // NullPointerException before MainActivity is reached.
                return MainActivity.toggleBottomNavVisibility(this.activity, ((Boolean) value).booleanValue());
            case 1:
                return MainActivity.selectMoneyInTab(this.activity, ((Boolean) value).booleanValue());
            case 2:
                return MainActivity.selectMoneyOutTab(this.activity, ((Boolean) value).booleanValue());
            case 3:
                // Kinds 3 and 4 pass the Boolean object itself, so a null value reaches the
                // MainActivity method.
                return MainActivity.setMoneyInEnabled(this.activity, (Boolean) value);
            case 4:
                return MainActivity.setMoneyOutEnabled(this.activity, (Boolean) value);
            case 5:
                return MainActivity.onTimerToggle(this.activity, ((Boolean) value).booleanValue());
            case 6:
                return MainActivity.setBottomNavHidden(this.activity, ((Boolean) value).booleanValue());
            case 7:
                return MainActivity.setBottomNavVisible(this.activity, ((Boolean) value).booleanValue());
            // An argument that is not a DialogInterface throws ClassCastException here.
            default:
                return MainActivity.setDialogInterface(this.activity, (DialogInterface) value);
        }
    }
}
