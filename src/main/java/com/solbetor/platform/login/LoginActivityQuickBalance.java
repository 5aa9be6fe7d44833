package com.solbetor.platform.login;

import android.os.Bundle;

import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;

/**
 * This class extends the {@link LoginActivity} Activity to handle Quick Balance
 * login Fragments, which are {@link LoginHeadFragmentQuickBalance} and
 * {@link LoginEnterSecurityAnswerFragmentQuickBalance}.
 */
public abstract class LoginActivityQuickBalance extends LoginActivity {
	@Override
	public void finalLoginActivityInitialization(Bundle savedInstanceState) {
		// Swap QuickBalanceLoginhead fragment to the fragment stack.
		if (savedInstanceState == null) {
			// Only on first creation, so a restored fragment stack is not replaced.
			swapFragment(LoginHeadFragmentQuickBalance.newInstance(new Bundle()), false, false);
		}
		// Tracking is set up on every creation, including recreation.
		ServeTrackingHelper.configureAppMeasurement(this);
		OmnitureUtils.sInstance.initTrackLogin(this);
	}

	@Override
	public void finalLoginActivitySecurityInitialization(String securityText,
			String title) {
		// The answer fragment gets the security text and title as given.
		swapFragment(LoginEnterSecurityAnswerFragmentQuickBalance.newInstance(securityText, title));
	}
}
