/*
 * Provides the first screen of quick balance setup: a layout with a turn-on button that asks the
 * host, through SetupQuickBalanceListener, to enable quick balance. Back and home-logo presses
 * report the action as finished, which lets the host move on without enabling anything.
 */
package com.solbetor.platform.setupquickbalance;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;

public class SetupQuickBalanceHeadFragment extends CIMPActionFragment<SetupQuickBalanceHeadFragment.SetupQuickBalanceListener>
{
 public TypefaceButton mTurnOn;
 public static String FRAGMENT_TAG = "SetupQuickBalanceHeadFragment";

 public static SetupQuickBalanceHeadFragment newInstance()
 {
  return new SetupQuickBalanceHeadFragment();
 }

 @Override
 public int getFragmentTitleResource()
 {
  return R.string.quick_balance_setup_title;
 }

 @Override
 public int getLayout()
 {
  return R.layout.quick_balance_setup_head_fragment;
 }

 @Override
 public String getFragmentTag()
 {
  return FRAGMENT_TAG;
 }

 @Override
 public void onBackClicked()
 {
  // Back does not return to an earlier screen; it ends the step the same way finishing after the
  // confirmation does.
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
  // The listener is attached each time the view is initialized, and every click sends a new enable
  // request; nothing here blocks repeated taps.
  mTurnOn = (TypefaceButton) initializedContentView.findViewById(R.id.quick_balance_turn_on);
  mTurnOn.setOnClickListener(new View.OnClickListener()
  {
   @Override
   public void onClick(final View v)
   {
    getCallback().enableQuickBalance();
   }
  });
  return initializedContentView;
 }

 public interface SetupQuickBalanceListener extends CIMPActionFragment.CIMPBaseActionFragmentListener
 {
  void enableQuickBalance();
 }
}
