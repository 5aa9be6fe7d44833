/*
 * Runs the quick balance setup step and then routes the user onward. The head fragment's turn-on
 * button calls enableQuickBalance, which sends a manage request setting quick balance to enabled,
 * authenticated with a ticket for the current user name. An ok result stores the quick balance
 * flags and the returned device token and shows a confirmation; any other result goes to a shared
 * error handler. When a fragment action finishes, whether after the confirmation or through back
 * or home, onFragmentActionFinish chooses the next screen: card activation, new features or home,
 * each started as a fresh task. The class is abstract, so only a concrete subclass can be
 * launched.
 */
package com.solbetor.platform.setupquickbalance;

import android.content.Intent;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.newfeatures.NewFeaturesActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ManageQuickBalanceRequest;
import com.solbetor.sdk.wire.subclasses.CardStatus;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceOption;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.Settings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * Shows the Setup Quick Balance Fragment, enables quick balance and then moves on to card activation, new features or home.
 * </pre>
 */
public abstract class SetupQuickBalanceActivity extends CIMPActionActivity implements SetupQuickBalanceHeadFragment.SetupQuickBalanceListener, CIMPConfirmationFragment.CIMPConfirmationFragmentListener
{
 @Override
 public void enableQuickBalance()
 {
  // Only the quick balance field of Settings is filled in, and the request asks for it to be
  // switched to enabled.
  final Settings mSettings = new Settings();
  mSettings.setQuickBalance("enabled");

  final ManageQuickBalanceOption mManageQuickBalanceOption = new ManageQuickBalanceOption();
  mManageQuickBalanceOption.setSettings(mSettings);

  final ManageQuickBalanceRequest.Builder builder = new ManageQuickBalanceRequest.Builder();
  // The authentication ticket is built from the user name in the current serve data.
  builder.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()));
  builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
  builder.EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire());
  builder.ManageQuickBalanceOption(mManageQuickBalanceOption);
  builder.DeviceToken(Preferences.sInstance.getDToken());
  BaseService.simpleAPI(this, builder.build());
 }

 private boolean shouldLaunchActivateCard()
 {
  // True only when the account lists the activate-card security function, matched against its
  // string resource, and also has a card pending activation; either condition alone gives false.
  return getServeData().getAccountDetails().getSecurityFunctions().contains(getString(R.string.security_function_activate_card)) &&
  getServeData().getAccountDetails().getCardStatus() == CardStatus.PENDING_ACTIVATION;
 }

 public void launchActivateCardActivity()
 {
  final Class<?> mClass = ClassReferenceInterface.getActivateCardActivityClass();
  Intent mActivateCard = new Intent(this, mClass);
  // NEW_TASK with CLEAR_TASK removes every activity in the current task, so back from the next
  // screen cannot return to setup; finish() closes this one as well.
  mActivateCard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  startActivity(mActivateCard);
  finish();
 }

 public void launchHomeActivity()
 {
  final Class<?> mClass = ClassReferenceInterface.getHomeActivityClass();
  Intent launchHome = new Intent(this, mClass);
  launchHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  startActivity(launchHome);
  finish();
 }

 public void launchNewFeatureActivity()
 {
  Intent launchFeatureActivity = new Intent(this, NewFeaturesActivity.class);
  launchFeatureActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  startActivity(launchFeatureActivity);
  finish();
 }

 @Override
 public void onCreate(final Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);

  if (savedInstanceState == null)
  {
   // Do the first Fragment Swap.
   swapFragment(SetupQuickBalanceHeadFragment.newInstance());
   // Page tracking fires only on first creation, so a rotation is not counted as a second visit.
   OmnitureUtils.sInstance.intitTrackOnSetUpQBPage();
  }
 }

 @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
 public void onEvent(final ManageQuickBalanceResponse response)
 {
  // The loading display is hidden for every response, including one with errors, before anything
  // else is checked.
  hideLoadingDisplay();
  if (!response.hasErrors())
  {
   // A response without errors can still carry a non-ok Result; the comparison ignores case, so
   // "OK" also counts as success.
   if (response.Result.equalsIgnoreCase("ok"))
   {
    Preferences.sInstance.setQuickBalance(true);
    Preferences.sInstance.setShouldQuickBalanceAnimationPlay(true);
    final Bundle confirmationArgs = new Bundle();
    confirmationArgs.putInt("extra_title_resource", R.string.quick_balance_setup_complete_msg);
    confirmationArgs.putString("extra_header_message", getString(R.string.quick_balance_setup_confirmation_header));
    confirmationArgs.putString("extra_description_one", getString(R.string.quick_balance_setup_confirmation_description_one));
    confirmationArgs.putString("extra_description_two", getString(R.string.quick_balance_setup_confirmation_description_two));
    OmnitureUtils.sInstance.intitTrackQuickBalanceSuccess();
    swapFragment(CIMPConfirmationFragment.newInstance(confirmationArgs));
    // The device token from the response replaces the stored one, after the confirmation fragment
    // has been swapped in.
    Preferences.sInstance.saveDToken(response.getDToken());
   }
   else
   {
    CIMPConsolidatedResponseHandler.handleQuickBalanceSubscribeResponseErrorMessage(this, response);
   }
  }
  // Cleared on every path so the cached sticky response is not delivered again and its success or
  // error handling repeated.
  EventBus.getDefault().removeStickyEvent(response);
 }

 @Override
 public void onFragmentActionFinish()
 {
  super.onFragmentActionFinish();

  // Order matters: card activation wins over new features, and home is the fallback. For example,
  // an account with a pending card goes to activation even if the new features onboarding was
  // never shown.
  if (shouldLaunchActivateCard())
  {
   launchActivateCardActivity();
  }
  else if (ServeDataUtils.hasSubFeatures(this) && !Preferences.sInstance.isNewFeaturesOnboardingShown())
  {
   // Reached only when there are sub features and the onboarding flag in Preferences is still
   // unset.
   launchNewFeatureActivity();
  }
  else
  {
   // The login state manager is started only on the route to home, not before activation or new
   // features.
   LoginStateManager.sInstance.startLoginStateManager();
   launchHomeActivity();
  }
 }
}
