/*
 * Brand login screen for forgotten credentials that always lets the user edit the security answer.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.login.ForgotCredentialsActivity;

public class tForgotCredentialsActivity extends ForgotCredentialsActivity {

    @Override
    public boolean isSecurityAnswerEditable() {
        return true;
    }
}
