/*
 * Hosts a single sign-on fragment and turns its outcomes into navigation. On first creation it
 * copies the title resource and return URL from the launching intent into the fragment's arguments
 * and keeps an optional analytics error string, which is saved and restored across recreation. A
 * cancel callback may open add money, PIN reset or home before the activity finishes; an end
 * callback just finishes; an error callback reports the analytics string when present and shows an
 * error dialog, and positiveButton finishes the activity.
 */
package com.solbetor.platform.sso;

import android.content.Intent;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.AddMoneyInstruction;
import com.solbetor.platform.login.ForgotCredentialsActivity;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;

import java.io.Serializable;

/**
 * <pre>
 * Hosts the SSO Fragment and handles its cancel, end and error callbacks.
 * </pre>
 */
public class SsoActivity extends CIMPActionActivity implements SsoFragment.SsoFragmentListener, DialogPositiveNegativeInterface
{

 /**
  * Intent extra keys read in onCreate; EXTRA_TITLE and EXTRA_RETURN_URL double as the fragment's
  * argument keys.
  */
 public static final String EXTRA_OMNITURE_SSO_ERROR_STRING = "EXTRA_OMNITURE_SSO_ERROR_STRING";
 public static final String EXTRA_RETURN_URL = "EXTRA_RETURN_URL";

 /**
  * Key for the error string in the saved state bundle, separate from the intent extra key.
  */
 public static final String OMNITURE_SSO_ERROR_STRING = "OMNITURE_SSO_ERROR_STRING";

 public static final String EXTRA_TITLE = "EXTRA_TITLE";

 /**
  * Null when the intent has no such extra, and onSsoError then skips the analytics report.
  */
 public String mOmnitureErrorString;

 @Override
 public void onCreate(final Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  if (savedInstanceState == null)
  {
   mOmnitureErrorString = getIntent().getStringExtra(EXTRA_OMNITURE_SSO_ERROR_STRING);

   final Bundle bundle = new Bundle();
   // getExtras() is used directly, so the activity has to be started with extras; a missing title
   // reads as 0.
   bundle.putInt(EXTRA_TITLE, getIntent().getExtras().getInt(EXTRA_TITLE));
   bundle.putString(EXTRA_RETURN_URL, getIntent().getExtras().getString(EXTRA_RETURN_URL));
   swapFragment(SsoFragment.newInstance(bundle));
  }
 }

 @Override
 public int getContentViewResource()
 {
  return R.layout.common__action_flow_activity_nonscrollable;
 }

 @Override
 public void onRestoreInstanceState(final Bundle savedInstanceState)
 {
  // Needed because on recreation onCreate skips reading the intent, and this callback runs after
  // onCreate.
  mOmnitureErrorString = savedInstanceState.getString(OMNITURE_SSO_ERROR_STRING, null);
  super.onRestoreInstanceState(savedInstanceState);
 }

 @Override
 public void onSaveInstanceState(final Bundle outState)
 {
  super.onSaveInstanceState(outState);
  outState.putString(OMNITURE_SSO_ERROR_STRING, mOmnitureErrorString);
 }

 //region Fragment Interface methods
 //region SsoFragmentListener
 @Override
 public void onSsoCancel(final SsoFragment.SsoFragmentListener.SsoCancelType cancelType)
 {
  // Any cancel type not listed only finishes; the launch methods start the next activity first,
  // then finish() closes this one.
  switch (cancelType)
  {
   case AddMoney:
    launchAddMoney();
    break;
   case ResetPIN:
    launchResetPINActivity();
    break;
   case Dashboard:
    launchHomeActivity();
    break;
   default:
    break;
  }
  finish();
 }

 @Override
 public void onSsoEnd()
 {
  finish();
 }

 @Override
 public void onSsoError()
 {
  if (mOmnitureErrorString != null)
  {
   OmnitureUtils.sInstance.initSSOError(this, mOmnitureErrorString);
  }

  DialogHelper.showCustomDialog(this, getString(R.string.sso_error_dialog_title), getString(R.string.sso_error_dialog_text), getString(R.string.ok), null);
 }
 //endregion
 //endregion

 //region DialogInterface methods
 @Override
 public void positiveButton(final Serializable requestCode, final int groupId)
 {
  finish();
 }

 @Override
 public void negativeButton(final Serializable requestCode, final int groupId)
 {

 }
 //endregion

 //region Launch Methods
 private void launchAddMoney()
 {
  final AddMoneyInstruction addMoneyInstruction = new AddMoneyInstruction();

  // The target class comes from getDynamicAddMoneyActivity, and a newly constructed
  // AddMoneyInstruction is passed along.
  final Intent addMoney = new Intent(this, getDynamicAddMoneyActivity());
  addMoney.putExtra("ADD_MONEY_INSTRUCTION", addMoneyInstruction);
  startActivity(addMoney);
 }

 private void launchResetPINActivity()
 {
  // Resetting the PIN reuses the forgot-credentials flow, started at its change-ATM-PIN sequence.
  final ForgotCredentialsActivity.ForgotCredentialsInstruction forgotCredentialsInstruction = new ForgotCredentialsActivity.ForgotCredentialsInstruction(ForgotCredentialsActivity.ForgotCredentialsInstruction.ExternalLaunchSequence.CHANGE_ATM_PIN);

  launchForgotCredentialsActivity(forgotCredentialsInstruction);
 }

 public void launchForgotCredentialsActivity(final ForgotCredentialsActivity.ForgotCredentialsInstruction forgotCredentialsInstruction)
 {
  final Class<?> mClass = ClassReferenceInterface.getForgotCredentialsActivityClass();
  final Intent forgotCredentials = new Intent(this, mClass);
  forgotCredentials.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", forgotCredentialsInstruction);
  startActivity(forgotCredentials);
 }

 private void launchHomeActivity()
 {
  final Class<?> mClass = ClassReferenceInterface.getHomeActivityClass();
  Intent launchHome = new Intent(this, mClass);
  // This does not finish by itself; onSsoCancel calls finish() after it returns, while CLEAR_TASK
  // already drops the task's other activities.
  launchHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  startActivity(launchHome);
 }
 //endregion
}
