package com.solbetor.platform.ui.login.forgotcredentials;

public final class ForgotCredentialsClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ForgotCredentialsFragment fragment;

    public ForgotCredentialsClickListener(ForgotCredentialsFragment forgotCredentialsFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Kinds 0 and 1 select the primary and secondary buttons; every other value falls to the
        // tertiary handler, so an unmapped kind still triggers a handler.
        switch (this.kind) {
            case 0:
                ForgotCredentialsFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            case 1:
                ForgotCredentialsFragment.onSecondaryButtonClick(this.fragment, view);
                return;
            default:
                ForgotCredentialsFragment.onTertiaryButtonClick(this.fragment, view);
                return;
        }
    }
}
