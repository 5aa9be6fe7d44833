/*
 * Satisfies the SDK's analytics interface by forwarding only activity start and stop to Google
 * Analytics through EasyTracker. Every other callback, from check retakes to promo results, has an
 * empty body and records nothing, so those events never leave the app.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.tordaria.ingosdk.android.manager.GoogleAnalyticsHelper;

/**
 * Google analytics helper for the Ingo SDK; only activity start and stop are tracked.
 *
 */
public final class IngoGoogleAnalyticsHelper implements GoogleAnalyticsHelper {

  @Override
  public void retakeCheckImage(Context context) {
  }

  @Override
  public void negativeExperience(Context context) {
  }

  @Override
  public void positiveExperience(Context context) {
  }

  @Override
  public void feeTypeSwitched(Context context) {
  }

  @Override
  public void declinedPrivacyPolicy(Context context) {
  }

  @Override
  public void declinedTermsAndConditions(Context context) {
  }

  @Override
  public void attemptedPromo(Context context) {
  }

  @Override
  public void promoSuccess(Context context) {
  }

  @Override
  public void promoFailure(Context context) {
  }

  @Override
  public void trackActivityStart(Activity activity) {
    // The tracker is looked up from the activity on every call and is not held by this class, so
    // start and stop need no shared state here.
    EasyTracker.getInstance(activity).activityStart(activity);
  }

  @Override
  public void trackActivityStop(Activity activity) {
    EasyTracker.getInstance(activity).activityStop(activity);
  }
}
