package com.solbetor.platform.ui.eula;

import kotlin.jvm.functions.Function1;

/**
 * One-argument Kotlin callback shared by two boolean flags. classId 0 routes to
 * onShowLoginView, and any other value routes to onShowCancelDialog.
 */
public final class EulaBooleanCallback implements Function1 {
    public final int classId;
    public final EulaFragment fragment;

    public EulaBooleanCallback(EulaFragment eulaFragment, int classId) {
        this.classId = classId;
        this.fragment = eulaFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Throws if the argument is null or not a Boolean.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (this.classId) {
            case 0:
                return EulaFragment.onShowLoginView(this.fragment, booleanValue);
            default:
                return EulaFragment.onShowCancelDialog(this.fragment, booleanValue);
        }
    }
}
