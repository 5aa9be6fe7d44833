/*
 * Quick-balance login screen with the same identity hint, subtext labels and links as the full
 * login screen, and with the third row option off.
 */
package com.solbetor.platform.wrapper;

import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.login.LoginActivityQuickBalance;

public class tLoginActivityQuickBalance extends LoginActivityQuickBalance {

    @Override
    public String getIdentityValue() {
        return getString(R.string.login_identity_hint);
    }

    @Override
    public String getLeftSubtextValue() {
        return getString(R.string.login_forgot_credentials);
    }

    @Override
    public String getRightSubtextValue() {
        return getString(R.string.login_enroll);
    }

    @Override
    public View.OnClickListener leftSubtextClickListener() {
        // Reuses the package-private helper in tLoginActivity, so both login screens open the same
        // forgot-credentials and enroll pages, each URL read when the view is clicked.
        return tLoginActivity.openLink(this, R.string.login_forgot_credentials_url);
    }

    @Override
    public View.OnClickListener rightSubtextClickListener() {
        return tLoginActivity.openLink(this, R.string.login_enroll_url);
    }

    @Override
    public boolean showThirdRowOption() {
        return false;
    }

    @Override
    public String thirdRowOptionText() {
        return null;
    }

    @Override
    public String thirdRowOptionLink() {
        return null;
    }

    @Override
    public View.OnClickListener thirdRowOptionClickListener() {
        return null;
    }
}
