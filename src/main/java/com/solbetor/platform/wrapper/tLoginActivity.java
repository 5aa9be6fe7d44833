/*
 * Brand login screen: fills the identity hint and the two subtext labels from resources, makes
 * both subtexts open a web page, and hides the third row option. openLink is shared with the
 * quick-balance login screen.
 */
package com.solbetor.platform.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.login.LoginActivity;

public class tLoginActivity extends LoginActivity {

    /**
     * The URL is read from resources when the view is clicked, not when the listener is made, and
     * the listener keeps a reference to the activity for as long as a view holds it. When no app
     * can handle the ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
     */
    static View.OnClickListener openLink(final Activity activity, final int urlResource) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResource))));
            }
        };
    }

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
        return openLink(this, R.string.login_forgot_credentials_url);
    }

    @Override
    public View.OnClickListener rightSubtextClickListener() {
        return openLink(this, R.string.login_enroll_url);
    }

    @Override
    public boolean showThirdRowOption() {
        // With this option off, the text, link and listener below are all null.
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
