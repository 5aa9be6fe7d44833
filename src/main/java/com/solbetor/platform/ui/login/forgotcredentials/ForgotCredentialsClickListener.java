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
        // Kinds 0 and 1 select the submit and cancel buttons; every other value falls to the
        // close handler, so an unmapped kind still triggers a handler.
        switch (this.kind) {
            case 0:
                ForgotCredentialsFragment.onSubmitClick(this.fragment, view);
                return;
            case 1:
                ForgotCredentialsFragment.onCancelClick(this.fragment, view);
                return;
            default:
                ForgotCredentialsFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
