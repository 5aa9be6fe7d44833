package com.tordaria.ingosdk.android.manager;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the check-deposit SDK's analytics hook (outside SDK, not served): the events the app's helper implements. */
public interface GoogleAnalyticsHelper {
    void retakeCheckImage(Context context);

    void negativeExperience(Context context);

    void positiveExperience(Context context);

    void feeTypeSwitched(Context context);

    void declinedPrivacyPolicy(Context context);

    void declinedTermsAndConditions(Context context);

    void attemptedPromo(Context context);

    void promoSuccess(Context context);

    void promoFailure(Context context);

    void trackActivityStart(Activity activity);

    void trackActivityStop(Activity activity);
}
