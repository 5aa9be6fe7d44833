package com.solbetor.platform.ui.login.forgotcredentials;

public final class ForgotCredentialsThunk implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ForgotCredentialsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the primary value, and any other kind the secondary; each call asks the
        // fragment again rather than reusing an earlier result.
        switch (this.kind) {
            case 0:
                return ForgotCredentialsFragment.providePrimaryValue(this.fragment);
            default:
                return ForgotCredentialsFragment.provideSecondaryValue(this.fragment);
        }
    }

    public ForgotCredentialsThunk(ForgotCredentialsFragment forgotCredentialsFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
    }
}
