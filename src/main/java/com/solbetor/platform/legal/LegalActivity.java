/*
 * Serves as the base activity for legal screens and picks the first fragment from the launching
 * intent when it is first created. A true FRAGMENT_ATM_FINDER extra opens the ATM finder;
 * otherwise the legal head fragment opens with the app name and a from-login flag. Selections in
 * either fragment come back through the two listener methods, and both open DisclaimerActivity
 * with the URL as intent data and a title resource id. Subclasses supply getLegalList().
 */
package com.solbetor.platform.legal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;

import java.util.List;

public abstract class LegalActivity extends CIMPActionActivity implements LegalHeadFragment.LegalHeadFragmentListner,
        LegalAtmFinderFragment.AtmFinderHeadFragmentListener {

    public static final String FROM_LOGIN_LEGAL = "FromLoginLegal";

    public abstract List<? extends Enum<?>> getLegalList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, so a fragment the framework restores is not replaced by a new
        // one.
        if (savedInstanceState == null) {
            // Check from Activity
            if ((null != getIntent().getExtras()) && getIntent().getBooleanExtra(LegalAtmFinderFragment.FRAGMENT_ATM_FINDER, false)) {
                swapFragment(LegalAtmFinderFragment.newInstance(new Bundle()));
            } else { // Check from fragment
                Bundle bundle = new Bundle();
                bundle.putString(LegalHeadFragment.FROM_APPLICATION, getApplicationContext()
                        .getString(R.string.app_name));
                // FROM_LOGIN_LEGAL is put only when the intent has extras; without extras the key
                // is absent from the bundle.
                if (getIntent().getExtras() != null) {
                    bundle.putBoolean(FROM_LOGIN_LEGAL,
                            getIntent().getBooleanExtra("FromLoginActivity", false));
                }
                swapFragment(LegalHeadFragment.newInstance(bundle));
            }
        }

    }

    /**
     * The position is not used; only the URL and the title id reach the disclaimer screen.
     */
    @Override
    public void onItemSelected(int position, String url, int titleId) {
        Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra(DisclaimerActivity.EXTRA_TITLE, titleId);
        startActivity(intent);
    }

    @Override
    public void onATMMemberAgreementClick(String url, int type) {
        Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra(DisclaimerActivity.EXTRA_TITLE, type);
        startActivity(intent);
    }
}
