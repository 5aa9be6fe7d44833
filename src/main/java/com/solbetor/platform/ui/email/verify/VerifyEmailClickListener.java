/*
 * Sends a click to one of two static handlers on VerifyEmailFragment, chosen by the classId given
 * at construction, so one listener class can serve both the verify and resend buttons.
 */
package com.solbetor.platform.ui.email.verify;

import android.view.View;

public final class VerifyEmailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the value 0 selects the verify handler.
     */
    public final int classId;
    public final VerifyEmailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                VerifyEmailFragment.onVerifyButtonClick(this.fragment, view);
                return;
            // Any classId other than 0, not just 1, reaches onResendButtonClick.
            default:
                VerifyEmailFragment.onResendButtonClick(this.fragment, view);
                return;
        }
    }

    public VerifyEmailClickListener(VerifyEmailFragment verifyEmailFragment, int classId) {
        this.classId = classId;
        this.fragment = verifyEmailFragment;
    }
}
