/*
 * Provides the first screen of fingerprint setup: a layout with a turn-on button whose click asks
 * the host, through the callback typed as SetupFingerprintAuthListener, to start enrollment. Back
 * and home-logo presses both tell the host that the action is finished, so leaving this screen
 * ends the whole flow instead of stepping back.
 */
package com.solbetor.platform.setupfingerprintauth;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;

public class SetupFingerprintAuthHeadFragment extends CIMPActionFragment<SetupFingerprintAuthHeadFragment.SetupFingerprintAuthListener>
{
 /**
  * Bound in onInitFragment and null until that has run.
  */
 public TypefaceButton mTurnOn;
 public final static String FRAGMENT_TAG = SetupFingerprintAuthHeadFragment.class.getSimpleName();

 public static SetupFingerprintAuthHeadFragment newInstance()
 {
  return new SetupFingerprintAuthHeadFragment();
 }

 @Override
 public int getFragmentTitleResource()
 {
  return R.string.fingerprint_auth_setup_title;
 }

 @Override
 public int getLayout()
 {
  return R.layout.fingerprint_auth_setup_head_fragment;
 }

 @Override
 public String getFragmentTag()
 {
  return FRAGMENT_TAG;
 }

 @Override
 public void onBackClicked()
 {
  getCallback().onFragmentActionFinish();
 }

 @Override
 public void onHomeLogoClick()
 {
  getCallback().onFragmentActionFinish();
 }

 @Override
 public View onInitFragment(final View initializedContentView, final Bundle savedInstanceState)
 {
  // The cast assumes the layout's turn-on view is a TypefaceButton; any other widget type there
  // would throw ClassCastException.
  mTurnOn = (TypefaceButton) initializedContentView.findViewById(R.id.fingerprint_auth_turn_on);
  mTurnOn.setOnClickListener(new View.OnClickListener()
  {
   @Override
   public void onClick(final View v)
   {
    getCallback().enableFingerprintAuth();
   }
  });
  return initializedContentView;
 }

 public interface SetupFingerprintAuthListener extends CIMPActionFragment.CIMPBaseActionFragmentListener
 {
  void enableFingerprintAuth();
 }
}
