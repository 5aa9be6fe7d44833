package com.solbetor.platform.ui.login.forgotcredentials;

public final class ForgotCredentialsThunk implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ForgotCredentialsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns whether this is forgot username, and any other kind the first input's
        // hint; each call asks the fragment again rather than reusing an earlier result.
        switch (this.kind) {
            case 0:
                return ForgotCredentialsFragment.provideIsForgotUsername(this.fragment);
            default:
                return ForgotCredentialsFragment.provideFirstHint(this.fragment);
        }
    }

    public ForgotCredentialsThunk(ForgotCredentialsFragment forgotCredentialsFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
    }
}
