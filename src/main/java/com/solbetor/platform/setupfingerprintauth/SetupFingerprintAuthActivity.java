/*
 * Runs the fingerprint sign-in setup flow. On first creation the head fragment is shown, and its
 * turn-on button calls enableFingerprintAuth, which sends an enroll request built from the SDK
 * client profile and the stored device token. A successful EnrollFingerPrintResponse, delivered on
 * the main thread, records the fingerprint flag and token in Preferences and swaps in a
 * confirmation fragment. When a fragment reports that its action is finished, the activity ends
 * with RESULT_OK.
 */
package com.solbetor.platform.setupfingerprintauth;

import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.EnrollFingerPrintRequest;
import com.solbetor.sdk.wire.subclasses.EnrollFingerPrintResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * Shows the Setup Fingerprint Auth Fragment, enrolls the device for fingerprint auth and shows the confirmation.
 * </pre>
 */
public class SetupFingerprintAuthActivity extends CIMPActionActivity implements SetupFingerprintAuthHeadFragment.SetupFingerprintAuthListener, CIMPConfirmationFragment.CIMPConfirmationFragmentListener
{
 @Override
 public void enableFingerprintAuth()
 {
  // The request carries only the shared SDK client profile and the device token held in
  // Preferences.
  final EnrollFingerPrintRequest.Builder enrollFingerprintBuilder = new EnrollFingerPrintRequest.Builder();
  enrollFingerprintBuilder.ClientProfile(ServeSdk.sInstance.mClientProfile);
  enrollFingerprintBuilder.DeviceToken(Preferences.sInstance.getDToken());
  BaseService.simpleAPI(this, enrollFingerprintBuilder.build());
 }

 @Override
 public void onCreate(final Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);

  // This runs only on first creation; on recreation the bundle is non-null and the head fragment
  // is not swapped in again.
  if (savedInstanceState == null)
  {
   // Do the first Fragment Swap.
   swapFragment(SetupFingerprintAuthHeadFragment.newInstance());
  }
 }

 @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
 public void onEvent(final EnrollFingerPrintResponse response)
 {
  // A response with errors changes nothing here: Preferences stay as they were and no confirmation
  // is shown.
  if (!response.hasErrors())
  {
   Preferences.sInstance.setFingerprintAuth(true);
   Preferences.sInstance.setFingerprintToken(response.FingerprintToken);
   final Bundle confirmationArgs = new Bundle();
   confirmationArgs.putInt("extra_title_resource", R.string.fingerprint_auth_setup_complete_msg);
   confirmationArgs.putString("extra_header_message", getString(R.string.fingerprint_auth_setup_confirmation_header));
   confirmationArgs.putString("extra_description_one", getString(R.string.fingerprint_auth_setup_confirmation_description_one));
   confirmationArgs.putString("extra_description_two", getString(R.string.fingerprint_auth_setup_confirmation_description_two));
   swapFragment(CIMPConfirmationFragment.newInstance(confirmationArgs));
  }

  // Removed on both paths because EventBus keeps a sticky event cached and would deliver it again
  // to a later subscriber, repeating the success handling.
  EventBus.getDefault().removeStickyEvent(response);
 }

 @Override
 public void onFragmentActionFinish()
 {
  super.onFragmentActionFinish();
  // RESULT_OK is set whether or not enrollment happened, because back and home on the head
  // fragment also end up here.
  setResult(RESULT_OK);
  finish();
 }
}
