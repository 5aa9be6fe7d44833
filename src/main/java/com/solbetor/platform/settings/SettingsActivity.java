/*
 * Hosts the account settings screens in one activity, swapping fragments in response to callbacks
 * from the many listener interfaces it implements. Fragments report taps up to it. It then swaps
 * in the next fragment with a Bundle of arguments, starts another activity, shows a dialog, or
 * builds a wire request and sends it with simpleAPI. Replies are received as sticky EventBus
 * events, each handled on the main thread by an onEvent overload that updates cached serve data or
 * preferences, shows the next screen or calls a shared handler, and then removes the sticky event.
 * The mSettingDetails field carries the pending sub-account or quick balance change from the
 * method that sends a request to the handler of its reply, so it must be set before the request
 * goes out.
 */
package com.solbetor.platform.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.BaseApplication;
import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.PinRecovery;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.AddMoneyInstruction;
import com.solbetor.platform.cfpb.FeeSummaryActivity;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPForgotPasswordFragment;
import com.solbetor.platform.common.CIMPForgotPinFragment;
import com.solbetor.platform.common.CIMPForgotSecurityFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.login.ForgotCredentialsActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.setupfingerprintauth.SetupFingerprintAuthActivity;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.DeviceConfigUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.dialogutils.BiometricDialogFragment;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.platform.utils.dialogutils.FingerprintDialogFragment;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.DirectDepositAccountDetailRequest;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetFeeSummaryRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.LockSubaccountRequest;
import com.solbetor.sdk.wire.ManageQuickBalanceRequest;
import com.solbetor.sdk.wire.SelfServiceRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.DirectDepositAccountDetailResponse;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.solbetor.sdk.wire.subclasses.GetFeeSummaryResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.LinkCreditCardResponseV2;
import com.solbetor.sdk.wire.subclasses.LinkDebitCardResponse;
import com.solbetor.sdk.wire.subclasses.LockSubaccountResponse;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceOption;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.SelfServiceRequestType;
import com.solbetor.sdk.wire.subclasses.SelfServiceResponse;
import com.solbetor.sdk.wire.subclasses.Settings;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements every listener the settings fragments and dialogs call back through, so all of them
 * report to this one activity; several callbacks these interfaces require have empty bodies here.
 */
public class SettingsActivity extends CIMPActionActivity
        implements SettingsHeadFragment.SettingsHeadListener,
        SettingsLoginSecurityHeadFragment.SettingLoginSecurityHeadFragmentListener,
        CIMPPinInputFragment.CIMPPinInputFragmentListener,
        SettingsLoginSecuritySuccessFragment.SettingsLoginSecuritySuccessFragmentListener,
        SettingsDirectDepositProcessedFragment.SettingsDirectDepositProcessedFragmentListener,
        SettingsQuickBalanceHeadFragment.SettingQuickBalanceHeadFragmentListener,
        SettingsBankCardHeadFragment.SettingsBankCardHeadFragmentListener,
        SettingsSubAccountHeadFragment.SettingsSubAccountHeadFragmentListener,
        SettingsDmaInitAuthFragment.SettingsDmaInitAuthFragmentListner,
        SettingsDmaVerifyAuthScreenOneFragment.SettingsDmaVerifyAuthScreen1Listner,
        SettingsDmaVerifyAuthScreenTwoFragment.SettingsDmaVerifyAuthScreen2Listner,
        CIMPForgotPinFragment.CIMPForgotPinFragmentListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
        CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener,
        CIMPForgotPasswordFragment.CIMPForgotPasswordFragmentListener,
        CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener,
        CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener,
        FingerprintDialogFragment.FingerprintDialogFragmentListener,
        DialogPositiveNegativeInterface,
        BiometricDialogFragment.BiometricDialogFragmentListener {

    // The RESULT_* values are handed to PIN and passcode input fragments as extra_id and come back
    // as the requestCode of pinInputResult, which uses them to tell which step just finished; 4
    // and 5 are the new-PIN and confirm-PIN steps of the forgot-PIN flow.
    public static final int RESULT_CREATE_NEW_FORGOT_PIN = 4;
    public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 5;
    // 6 and 7 are the create and confirm steps of the mobile passcode flow, used the same way
    // through pinInputResult.
    public static final int RESULT_CREATE_NEW_PASSCODE = 6;
    public static final int RESULT_CONFIRM_NEW_PASSCODE = 7;
    // Passed to the review fragment as extra_callback for both lock and unlock;
    // onReviewFragmentWithPayloadSubmit matches on it and sends the lock request, while the
    // direction chosen is kept in mSettingDetails.
    public static final int LOCK_SUB_ACCOUNT_REVIEW_CALLBACK = 8;
    // The callback values subAccountToggleClick switches on to build either a lock review or an
    // unlock review; any other value builds no review.
    public static final int LOCK_SUB_ACCOUNT_CALLBACK = 9;
    public static final int UNLOCK_SUB_ACCOUNT_CALLBACK = 10;
    // Given to the answer-security-question fragment as extra_callback when it is opened from the
    // forgot-PIN screen.
    public static final int FORGOT_ANSWER_CALLBACK = 11;


    // Intent extra key whose value picks a screen to open at once in onCreate; the DEEP_LINK_*
    // values are compared with String.matches, which for these strings of letters and underscores
    // succeeds only on an exact whole-string match.
    public static final String DEEP_LINK = "DEEP_LINK";
    public static final String DEEP_LINK_DIRECT_DEPOSIT = "DEEP_LINK_DIRECT_DEPOSIT";
    public static final String DEEP_LINK_ADD_FROM_BANK = "DEEP_LINK_ADD_FORM_BANK";
    // Key of an extra this activity writes onto its own intent: launchDirectDepoAddFromBank sets
    // it to LINK_ADD_FROM_BANK_FROM_SETTING, launchDirectDepo resets it to an empty string, and
    // the direct deposit reply handler reads it to know which of the two sent the request.
    public static final String SETTING_ADD_FROM_BANK = "SETTING_ADD_FROM_BANK";
    public static final String LINK_ADD_FROM_BANK_FROM_SETTING = "LINK_ADD_FROM_BANK_FROM_SETTING";

    public static final String DEEP_LINK_TAX_REFUND = "DEEP_LINK_TAX_REFUND";

    // Request code for the fingerprint setup activity; onActivityResult recreates the activity
    // only when this code comes back with RESULT_OK.
    public static final int ENABLE_TOUCH_ID = 1;

    // Pending sub-account or quick balance change, shared between the toggle methods that send
    // requests and the reply handlers that read its mType and sub-account name.
    public SettingDetails mSettingDetails = new SettingDetails();

    // Flips the fingerprint login setting. Turning it off only writes the preference. Turning it
    // on writes nothing here: it shows an enroll dialog, and that dialog's success callback starts
    // SetupFingerprintAuthActivity.
    public void enableDisableFingerprintAuth() {
        boolean isFingerprintAuthEnabled = Preferences.sInstance.isFingerprintAuthSettingsEnabled();

        if (isFingerprintAuthEnabled) {
            Preferences.sInstance.setFingerprintAuth(false);
        } else {
            // The fingerprint dialog is tried first, then the biometric dialog; when neither
            // version check holds, no dialog appears and the setting stays off.
            if (DeviceConfigUtils.isAndroidVersionMNO()) {
                DialogHelper.showFingerprintDialogFragment(getSupportFragmentManager(), getServeData().getUserName(), FingerprintDialogFragment.FingerprintStatus.ENROLL, null);
            } else if (DeviceConfigUtils.isAndroidVersionPieAndAbove()) {
                DialogHelper.showBiometricDialogFragment(getSupportFragmentManager(), getServeData().getUserName(), BiometricDialogFragment.BiometricStatus.ENROLL, null);
            }
        }
    }

    /**
     * Launches the Add Money activity
     *
     * @param addMoneyInstruction
     * @link AddMoneyInstruction
     */
    public void launchAddMoneyActivity(AddMoneyInstruction addMoneyInstruction) {
        // The target class comes from getDynamicAddMoneyActivity rather than a fixed class, and
        // the instruction extra tells that activity which sub-flow to start.
        Intent intent = new Intent(SettingsActivity.this, getDynamicAddMoneyActivity());
        intent.putExtra("ADD_MONEY_INSTRUCTION", addMoneyInstruction);
        startActivity(intent);
    }

    // Opens a modal offering an external link instead of an in-app screen; the message and link
    // address come from theme attributes resolved through getAttributeResourceID.
    public void launchChangePassword() {
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                getSupportFragmentManager(),
                getString(R.string.home_empty_forgot_username_exit_popup_title),
                getString(getAttributeResourceID(R.attr.StringForgotUsernameExitAppMessage)),
                getString(getAttributeResourceID(R.attr.StringHomeEmptyForgotPasswordMultipleAccountExitPopupUrl)), -1);
    }

    // Same exit-link modal as launchChangePassword, but with the generic exit title and message
    // and the security-answer link address.
    public void launchChangeSecurityAnswer() {

        DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                getSupportFragmentManager(),
                getString(R.string.common_exit_popup_title),
                getString(getAttributeResourceID(R.attr.StringGenericExitPopupMessage)),
                getString(getAttributeResourceID(R.attr.StringHomeEmptyForgotSecurityAnswerMultipleAccountExitPopupUrl)), -1);

    }

    public void launchForgotCredentialsActivity(ForgotCredentialsActivity.ForgotCredentialsInstruction instruction) {
        // The concrete forgot-credentials activity class is looked up from the application-wide
        // class reference rather than named here.
        ClassReferenceInterface classReference = BaseApplication.mClassReference;
        Intent intent = new Intent(this, classReference.getForgotCredentialsActivityClass());
        intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", instruction);
        startActivity(intent);
    }

    @Override
    public void OnBankCardLinkButton(UnlinkedSourceItem button) {
        // Each link button type maps to one AddMoneyInstruction launch sequence; MANAGE instead
        // shows the external manage-funding link, and a type not listed does nothing.
        switch (button.getButtonType()) {
            case BANK:
                AddMoneyInstruction addBankAccountInstruction = new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.LINK_BANK);
                launchAddMoneyActivity(addBankAccountInstruction);
                break;
            case DEBIT:
                AddMoneyInstruction addDebitCardInstruction = new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.LINK_DEBIT_CARD);
                launchAddMoneyActivity(addDebitCardInstruction);
                break;
            case CREDIT:
                AddMoneyInstruction addCreditCardInstruction = new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.LINK_CREDIT_CARD);
                launchAddMoneyActivity(addCreditCardInstruction);
                break;
            case MANAGE:
                DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                        getSupportFragmentManager(),
                        getString(R.string.home_empty_subaccount_exit_popup_title),
                        getString(getAttributeResourceID(R.attr.StringGenericExitPopupMessage)),
                        getString(getAttributeResourceID(R.attr.StringManageFundingExitPopupUrl)), -1);
                break;
        }
    }

    @Override
    public void OnLaunchCreateMobilePassCode() {
        // Opens the first passcode entry; its extra_id RESULT_CREATE_NEW_PASSCODE makes
        // pinInputResult move on to the confirm step.
        Bundle passcodeBundle = new Bundle();

        passcodeBundle.putInt("extra_pin_info_visible", getAttributeResourceID(R.attr.StringCreatePasscodeDetail));
        passcodeBundle.putInt("extra_id", SettingsActivity.RESULT_CREATE_NEW_PASSCODE);
        passcodeBundle.putInt("extra_title_resource", R.string.fragment_create_new_mobile_passcode_title);
        // The payload is only a fixed string; the create step in pinInputResult does not read it
        // and builds its own PinRecovery for the confirm step.
        passcodeBundle.putSerializable("extra_payload", "payload object");
        PasscodeEntryScreenFragment components = PasscodeEntryScreenFragment.newInstance(passcodeBundle);
        swapFragment(components);
        saveFragmentFinishTo();
    }

    @Override
    public void OnLoginSecrityButton(LoginSecurityItems.LoginSecurityType type) {
        // ACCOUNT and SECURITY open external links, ATM requests the security question used before
        // a PIN reset, and FINGERPRINT toggles fingerprint login; any other type does nothing.
        switch (type) {
            case ACCOUNT:
                launchChangePassword();
                break;
            case SECURITY:
                launchChangeSecurityAnswer();
                break;
            case ATM:

                // This ticket carries only the user name, unlike most requests here, which use
                // authenticationTicketProtoWire; the reply is handled by
                // onEvent(GetSecurityQuestionResponse).
                AuthenticationTicket.Builder auth = new AuthenticationTicket.Builder();
                auth.Username(getServeData().getUserName().toString());
                GetSecurityQuestionRequest getReq = new GetSecurityQuestionRequest.Builder()
                        .AuthenticationTicket(auth.build())
                        .build();

                simpleAPI(getReq);
                break;
            case FINGERPRINT:
                enableDisableFingerprintAuth();
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Takes the serve data a finished screen hands back (a bank linked in add money shows on
        // return), and recreates the activity so the settings screens are built again after
        // fingerprint setup succeeds.
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a setup that did not return RESULT_OK, leaves the screens as
        // they are.
        if (requestCode == ENABLE_TOUCH_ID && resultCode == RESULT_OK) {
            recreate();
        }
    }

    @Override
    public void onAnswerSecurityQuestionSubmit(CharSequence answer, int id) {
        //Propagating the security answer to the forgot pin flow
        Bundle extras = new Bundle();
        // Same arguments as onForgotPinSubmit: the answer becomes the payload of the new-PIN
        // input, and pinInputResult later pairs it with the typed PIN in a PinRecovery.
        extras.putString("parent_fragment", "ForgotPin");
        extras.putInt("extra_id", SettingsActivity.RESULT_CREATE_NEW_FORGOT_PIN);
        extras.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        extras.putSerializable("extra_payload", answer.toString());
        CIMPPinInputFragment fragment = CIMPPinInputFragment.newInstance(extras);
        swapFragment(fragment);
    }

    @Override
    public void onAnswerSecurityResetQuestion(int id) {
        saveFragmentFinishTo();
        Bundle forgotSecurityFragRes = new Bundle();
        // The email comes from the stored account owner and editing is turned off, so
        // onForgotSecuritySubmit receives the address on file.
        forgotSecurityFragRes.putString("email", getServeData().getAccountDetails().getAccountOwner().getEmail().toString());
        forgotSecurityFragRes.putBoolean("extra_disable_email_editing", true);
        CIMPForgotSecurityFragment forgotSecurityFrag = CIMPForgotSecurityFragment.newInstance(forgotSecurityFragRes);
        swapFragment(forgotSecurityFrag);
    }

    @Override
    public void onBiometricError(BiometricDialogFragment.BiometricStatus fingerprintStatus) {
        // Fingerprint and biometric failures both show the same error dialog with only an OK
        // button, and the fingerprint setting is left unchanged.
        DialogHelper.showCustomDialog(SettingsActivity.this,
                getString(R.string.settings_fingerprint_error_dialog_title),
                getString(R.string.settings_fingerprint_error_dialog_text),
                getString(R.string.ok),
                null);
    }

    @Override
    public void onBiometrictAuthenticated(BiometricDialogFragment.BiometricStatus fingerprintStatus) {
        // The setup screen starts only after the enroll dialog authenticates, with ENABLE_TOUCH_ID
        // so that onActivityResult can react to its result.
        startActivityForResult(new Intent(this, SetupFingerprintAuthActivity.class), ENABLE_TOUCH_ID);
    }

    @Override
    public void onDmaInitContinue() {
        // Verification moves from the init screen to screen one, and onFirstAmountClick then moves
        // to screen two; both get empty argument bundles.
        swapFragment(SettingsDmaVerifyAuthScreenOneFragment.newInstance(new Bundle()));

    }

    @Override
    public void onFingerprintAuthenticated(FingerprintDialogFragment.FingerprintStatus status) {
        startActivityForResult(new Intent(this, SetupFingerprintAuthActivity.class), ENABLE_TOUCH_ID);
    }

    @Override
    public void onFingerprintError(FingerprintDialogFragment.FingerprintStatus status) {
        DialogHelper.showCustomDialog(SettingsActivity.this,
                getString(R.string.settings_fingerprint_error_dialog_title),
                getString(R.string.settings_fingerprint_error_dialog_text),
                getString(R.string.ok),
                null);
    }

    @Override
    public void onFirstAmountClick(String amount) {
        // The amount is not passed on; screen two starts with an empty bundle.
        swapFragment(SettingsDmaVerifyAuthScreenTwoFragment.newInstance(new Bundle()));
    }

    @Override
    public void onForgotPasswordSubmit(CharSequence emailAddress, int position) {
        // Validate

        int result = InputValidationUtils.validateEmailAddress(emailAddress.toString());

        // On failure validateEmailAddress returns a positive attribute id naming the error
        // message, which the toast resolves to a string; any other value counts as valid.
        if (result > 0) {
            showToast(getString(getAttributeResourceID(result)));
        } else {

            // A locked account is sent an unlock request and any other account a password reset.
            // The typed email is used only for the check above; the request is built from the
            // stored user name.
            SelfServiceRequestType requestType;
            if (getServeData().isAccountLocked()) {
                requestType = SelfServiceRequestType.UnlockAccount;
            } else {
                requestType = SelfServiceRequestType.ResetPassword;
            }
            ServeRequestMessage request = new SelfServiceRequest.Builder()
                    .Username(getServeData().getUserName())
                    .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                    .RequestType(requestType)
                    .build();
            // The request type is stored both as the request's tag and in its body.
            request.setTag(requestType);
            simpleAPI(request);
        }
    }

    @Override
    public void onForgotPinResetQuestion(int position) {
        Bundle args = new Bundle();
        args.putString("email", getServeData().getAccountDetails().getAccountOwner().getEmail().toString());
        args.putString("extra_security_question", getServeData().getSecurityQuestion());
        args.putBoolean("extra_disable_email_editing", true);
        args.putInt("extra_callback", FORGOT_ANSWER_CALLBACK);


        CIMPAnswerSecurityQuestionFragment securityQuestionFragment = CIMPAnswerSecurityQuestionFragment.newInstance(args);
        swapFragment(securityQuestionFragment);
    }

    @Override
    public void onForgotPinSubmit(CharSequence result, int id) {
        Bundle extras = new Bundle();
        extras.putString("parent_fragment", "ForgotPin");
        extras.putInt("extra_id", SettingsActivity.RESULT_CREATE_NEW_FORGOT_PIN);
        extras.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        extras.putSerializable("extra_payload", result.toString());
        CIMPPinInputFragment fragment = CIMPPinInputFragment.newInstance(extras);
        swapFragment(fragment);
    }

    @Override
    public void onForgotSecuritySubmit(CharSequence emailAddress, int position) {
        // Validate
        int result = InputValidationUtils.validateEmailAddress(emailAddress.toString());

        if (result > 0) {
            showToast(getString(getAttributeResourceID(result)));
        } else {

            ForgotSecurityAnswerWithEmailRequest.Builder serverRequest = new ForgotSecurityAnswerWithEmailRequest.Builder();
            serverRequest.EmailAddress(emailAddress.toString());
            serverRequest.ClientProfile(ServeSdk.sInstance.mClientProfile);
            // The request is stamped with the current time from DateTimeUtils.dateInSeconds, and
            // its reply goes to onEvent(ForgotSecurityAnswerWithEmailResponse).
            serverRequest.DateRequested(DateTimeUtils.dateInSeconds());
            simpleAPI(serverRequest.build());
        }
    }


    @Override
    public void negativeButton(Serializable payload, int cancelId) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountDetailsV2 accountDetails = getServeData().getAccountDetails();

        // Runs only on first creation; when the activity is rebuilt from saved state, none of this
        // runs, including the landing tracking call.
        if (savedInstanceState == null) {

            // A deep link to direct deposit, add from bank or tax refund sets the action bar title
            // and requests the direct deposit details at once, returning before the settings menu
            // is built; the reply handler reads DEEP_LINK again to set its flags. Any other value
            // falls through to the menu.
            if (getIntent().getExtras().containsKey(SettingsActivity.DEEP_LINK)) {

                String deepLink = getIntent().getExtras().getString(SettingsActivity.DEEP_LINK);

                if (deepLink.matches(DEEP_LINK_DIRECT_DEPOSIT)) {
                    getSupportActionBar().setTitle(R.string.fragment_settings_direct_deposit_title);
                    launchDirectDepo();
                    return;

                } else if (deepLink.matches(SettingsActivity.DEEP_LINK_ADD_FROM_BANK)) {
                    getSupportActionBar().setTitle(R.string.add_money_from_bank);
                    launchDirectDepo();
                    return;
                } else if (deepLink.matches(DEEP_LINK_TAX_REFUND)) {
                    getSupportActionBar().setTitle(R.string.add_money_tax_refund);
                    launchDirectDepo();
                    return;
                }
            }

            // Each flag tells the head fragment whether to show one menu entry; all are worked out
            // here from account permissions and feature checks.
            Bundle extraArgs = new Bundle();

            extraArgs.putBoolean("logging_security",
                    ServeDataUtils.hasPermission(accountDetails, R.string.security_function_security, this));

            extraArgs.putBoolean("link_credit_card",
                    ServeDataUtils.hasPermission(accountDetails, R.string.security_function_link_credit, this));

            extraArgs.putBoolean("link_debit_card",
                    ServeDataUtils.hasPermission(accountDetails, R.string.security_function_link_debit, this));

            extraArgs.putBoolean("link_bank",
                    ServeDataUtils.hasPermission(accountDetails, R.string.security_function_link_bank, this));

            extraArgs.putBoolean("direct_deposit",
                    ServeDataUtils.hasPermission(accountDetails, R.string.security_function_direct_deposit, this));

            extraArgs.putBoolean("add_from_bank",
                    ServeDataUtils.hasAddFromBankPermission(this));

            extraArgs.putBoolean("quick_balance",
                    ServeDataUtils.hasQuickBalancePermission(this));

            // Sub-account options need both the permission and at least one sub-account on the
            // account.
            extraArgs.putBoolean("subaccount",
                    ServeDataUtils.hasSubaccountOptionsPermission(this) && accountDetails.getSubAccounts().size() != 0);

            extraArgs.putBoolean("passcode", ServeDataUtils.hasMobilePasscodePermission(this));

            // Fee summary is offered only when the feature check passes and the signed-in account
            // is not itself a sub-account.
            extraArgs.putBoolean("EXTRA_ENABLE_FEE_SUMMARY", ServeDataUtils.isFeeSummaryEnabled(this) && !getServeData().getAccountDetails().isIsSubaccount());

            swapFragment(SettingsHeadFragment.newInstance(extraArgs));


            // Landing tracking fires only when the menu is built, not on deep-link entry, which
            // returns earlier.
            OmnitureUtils.sInstance.initTrackSettingLanding();
        }


    }

    @Override
    public void launchQuickBalanceSetting() {
        Bundle args = new Bundle();
        // Passes true, as the login security and beta feature screens do, while the bank card and
        // sub-account screens use the one-argument swapFragment.
        swapFragment(SettingsQuickBalanceHeadFragment.newInstance(args), true);
        OmnitureUtils.sInstance.intitTrackQuickBalanceSettings();
    }

    @Override
    public void launchSettingLoginSecurity() {
        swapFragment(SettingsLoginSecurityHeadFragment.newInstance(), true);
    }

    @Override
    public void launchDirectDepoAddFromBank() {
        OmnitureUtils.sInstance.clickTrackSettingsAddMoneyFromBank(this);
        // Marks the intent so the direct deposit reply handler shows the screen in add-from-bank
        // mode; the request itself is the same one launchDirectDepo sends.
        getIntent().putExtra(SETTING_ADD_FROM_BANK, LINK_ADD_FROM_BANK_FROM_SETTING);
        AuthenticationTicket authenticationTicket = ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName());
        DirectDepositAccountDetailRequest request = new DirectDepositAccountDetailRequest.Builder()
                .AuthenticationTicket(authenticationTicket)
                .build();
        simpleAPI(request);
    }

    @Override
    public void launchDirectDepo() {
        AuthenticationTicket authenticationTicket = ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName());
        // Clears any mark a previous add-from-bank tap left on this activity's intent, so that a
        // reply to this request is not shown in add-from-bank mode.
        getIntent().putExtra(SETTING_ADD_FROM_BANK, "");
        DirectDepositAccountDetailRequest request = new DirectDepositAccountDetailRequest.Builder()
                .AuthenticationTicket(authenticationTicket)
                .build();
        simpleAPI(request);
    }

    // A sticky subscription still delivers a reply posted while this activity was not registered;
    // removing the event afterwards stops the same reply from being handled again on a later
    // registration.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdatePinResponse response) {

        // Handling of the reply to the update PIN request sent at the confirm step of
        // pinInputResult is left entirely to the shared handler.
        CIMPConsolidatedResponseHandler.handleUpdatePin(this, response);

        // Remove the sticky.
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onVerifyBankDeposits(FundingSourceV2 fundingSource) {
        //Launching Verify Bank Deposits via AddMoneyFlow
        AddMoneyInstruction addMoneyInstructionVerifyBankDeposits = new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.VERIFY_DEPOSITS, fundingSource);
        launchAddMoneyActivity(addMoneyInstructionVerifyBankDeposits);

    }

    @Override
    public void onVerifyDebitCard(FundingSourceV2 fundingSource) {
        // Starting Verify Debit Card via AddMoneyFlow
        AddMoneyInstruction addMoneyVerifyDebitCard = new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.VERIFY_DMA, fundingSource);
        launchAddMoneyActivity(addMoneyVerifyDebitCard);
    }

    @Override
    public void clearFragmentsOnBackClick() {

    }

    @Override
    public void clearAmountFragmentsOnVerificationScreenOnBackClick() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LinkDebitCardResponse response) {
        // Only a reply without errors replaces the cached funding sources; the sticky event is
        // removed either way.
        if (!response.hasErrors()) {

            getServeData().setFundingSources(response.FundingSources);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LinkCreditCardResponseV2 response) {
        if (!response.hasErrors()) {

            // The credit card reply carries its funding sources inside its account details, while
            // the debit reply has them at top level.
            getServeData().setFundingSources(response.getAccountDetails().FundingSources);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetSecurityQuestionResponse response) {
        // On errors the shared handler is not called, and nothing is shown here.
        if (!response.hasErrors()) {
            CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(this, response);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void subAccountToggleClick(String subAccountHolderName, String subAccountBalance, String parentAccountHolderName, String userName, String last4Digits, int callback) {

        // Builds a three-row review of the parent account holder, the card ending and the
        // sub-account balance, and records the sub-account name, user name and direction in
        // mSettingDetails for the submit and reply steps.
        Bundle review = new Bundle();

        mSettingDetails.mSubaccountName = subAccountHolderName;
        mSettingDetails.mSubaccounEmail = userName;

        ReviewListItem[] items = new ReviewListItem[3];
        items[0] = new ReviewListItem(getString(getAttributeResourceID(R.attr.StringAccountHolderName)), parentAccountHolderName, null);

        // With last4Digits "1234" the row reads "Ending in 1234"; the prefix is a literal string,
        // not a resource.
        items[1] = new ReviewListItem(getString(getAttributeResourceID(R.attr.StringServeCardNumber)), "Ending in " + last4Digits, null);


        // Lock and unlock share this callback, so submitting the review always sends
        // LockSubaccountRequest, and only mType tells the reply handler which direction was
        // chosen.
        review.putInt("extra_callback", LOCK_SUB_ACCOUNT_REVIEW_CALLBACK);


        switch (callback) {
            case LOCK_SUB_ACCOUNT_CALLBACK:

                mSettingDetails.mType = SettingsActivity.SettingDetails.Type.LOCKSUBACCOUNT;
                items[2] = new ReviewListItem(getString(getAttributeResourceID(R.attr.StringSubaccountBalance)), subAccountBalance, getString(getAttributeResourceID(R.attr.StringSubAccountLockBalanceDetail)));
                review.putParcelableArray("review_items", items);

                review.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringLockSubaccount));

                // The header detail format string is filled by String.format with the sub-account
                // holder name.
                review.putString("extra_subaccount_header_detail", String.format(getString(getAttributeResourceID(R.attr.StringAccountLockSubAccountDetail)), subAccountHolderName));
                // mSettingDetails is handed to the review as its payload and comes back in
                // onReviewFragmentWithPayloadSubmit, where its email is read.
                review.putSerializable("sdk_payload", this.mSettingDetails);

                review.putInt("EXTRA_ACTION_TEXT", getAttributeResourceID(R.attr.StringLockSubaccount));


                CIMPReviewFragment lockSubAccountReview = CIMPReviewFragment.newInstance(review);
                swapFragment(lockSubAccountReview);

                break;
            case UNLOCK_SUB_ACCOUNT_CALLBACK:

                mSettingDetails.mType = SettingsActivity.SettingDetails.Type.UNLOCKSUBACCOUNT;
                items[2] = new ReviewListItem(getString(getAttributeResourceID(R.attr.StringSubaccountBalance)), subAccountBalance, getString(getAttributeResourceID(R.attr.StringSubAccountUnLockBalanceDetail)));
                review.putParcelableArray("review_items", items);

                review.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringUnLockSubaccount));

                review.putString("extra_subaccount_header_detail", String.format(getString(getAttributeResourceID(R.attr.StringAccountUnlockSubAccountDetail)), subAccountHolderName));
                review.putSerializable("sdk_payload", this.mSettingDetails);
                review.putInt("EXTRA_ACTION_TEXT", getAttributeResourceID(R.attr.StringUnLockSubaccount));

                CIMPReviewFragment unlockSubAccountReview = CIMPReviewFragment.newInstance(review);
                swapFragment(unlockSubAccountReview);
                break;
        }

        // Runs whatever the callback value; with an unknown callback no review is shown and
        // items[2] stays null.
        saveFragmentFinishTo();
    }

    @Override
    public void onReviewFragmentSubmit(int callback) {

    }

    @Override
    public void onReviewFragmentWithPayloadSubmit(int callback, Object sdkPayload) {
        // Only LOCK_SUB_ACCOUNT_REVIEW_CALLBACK sends a request, and its payload must be a
        // SettingDetails for the cast to succeed.
        switch (callback) {
            case LOCK_SUB_ACCOUNT_REVIEW_CALLBACK:

                SettingDetails data = (SettingDetails) sdkPayload;

                LockSubaccountRequest.Builder request = new LockSubaccountRequest.Builder();
                request.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()));
                // The sub-account is identified by the user name saved as mSubaccounEmail in
                // subAccountToggleClick.
                request.SubAccountEmail(data.mSubaccounEmail);

                simpleAPI(request.build());

                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LockSubaccountResponse response) {
        // On errors nothing is shown here and the cached account details stay as they were.
        if (!response.hasErrors()) {
            // The returned account details replace the cached ones before the confirmation is
            // shown.
            this.getServeData().setAccountDetails(response.AccountDetails);

            Bundle confirmationDetails = new Bundle();
            confirmationDetails.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringSubAccountConfirmationHead)));

            // The direction comes from the mType set when the review was built; for the quick
            // balance types no title or description is added.
            switch (mSettingDetails.mType) {


                case LOCKSUBACCOUNT:

                    confirmationDetails.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringSubAccountConfirmationTitle));
                    confirmationDetails.putString("extra_description_one", String.format(getString(getAttributeResourceID(R.attr.StringSubAccountConfirmationDescription)), mSettingDetails.mSubaccountName));

                    break;
                case UNLOCKSUBACCOUNT:

                    confirmationDetails.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringSubAccountUnlockConfirmationTitle));
                    confirmationDetails.putString("extra_description_one", String.format(getString(getAttributeResourceID(R.attr.StringSubAccountUnloackConfirmationDescription)), mSettingDetails.mSubaccountName));

                    break;
            }

            CIMPConfirmationFragment confirmationFragment = CIMPConfirmationFragment.newInstance(confirmationDetails);
            swapFragment(confirmationFragment);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onSecondAmountClick(String amount) {
    }

    @Override
    public void onReviewAgreementClick(String title, int id) {
    }

    // Holds one pending settings change and is both Parcelable and Serializable; this activity
    // passes it through a Bundle with putSerializable.
    public static class SettingDetails implements Parcelable, Serializable {
        /**
         * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
         * compatible.
         */
        public static final long serialVersionUID = -7064267746427758182L;
        public String mSubaccountName;
        public String mSubaccounEmail;

        /**
         * LOCKSUBACCOUNT and UNLOCKSUBACCOUNT are read by the lock reply handler, and SUBSCRIBEQB
         * and UNSUBSCRIBEQB by the quick balance reply handler.
         */
        public Type mType;

        public enum Type {
            LOCKSUBACCOUNT,
            UNLOCKSUBACCOUNT,
            SUBSCRIBEQB,
            UNSUBSCRIBEQB
        }

        public SettingDetails() {

        }

        /**
         * Reads fields in the order writeToParcel writes them (name, email, then type), so the two
         * methods must change together.
         */
        public SettingDetails(Parcel in) {

            mSubaccountName = in.readString();
            mSubaccounEmail = in.readString();
            mType = (Type) in.readSerializable();

        }

        /**
         * The Parcelable factory Android uses to rebuild single instances and arrays from a
         * Parcel.
         */
        public static final Creator<SettingDetails> CREATOR = new Creator<SettingDetails>() {
            @Override
            public SettingDetails createFromParcel(Parcel in) {
                return new SettingDetails(in);
            }

            @Override
            public SettingDetails[] newArray(int size) {
                return new SettingDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {


            dest.writeString(mSubaccountName);
            dest.writeString(mSubaccounEmail);
            // The enum is written as a Serializable to match readSerializable in the Parcel
            // constructor.
            dest.writeSerializable(mType);


        }
    }

    @Override
    public void launchSubAccountOptions() {
        Bundle args = new Bundle();
        swapFragment(SettingsSubAccountHeadFragment.newInstance(args));
    }

    @Override
    public void quickBalanceToggleClick(Boolean toggleStatus) {


        // toggleStatus is the switch state before the tap: true sends a request to disable quick
        // balance, false a request to enable it. Both branches build the same request and differ
        // only in the setting value and the mType recorded for the reply handler.
        if (toggleStatus) {
            mSettingDetails.mType = SettingDetails.Type.UNSUBSCRIBEQB;

            Settings settings = new Settings();
            settings.setQuickBalance("disabled");

            ManageQuickBalanceOption manageQuickBalanceOption = new ManageQuickBalanceOption();
            manageQuickBalanceOption.setSettings(settings);

            ManageQuickBalanceRequest manageQuickBalanceRequest = new ManageQuickBalanceRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()))
                    .ClientProfile(ServeSdk.sInstance.mClientProfile)
                    .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                    .ManageQuickBalanceOption(manageQuickBalanceOption)
                    .DeviceToken(Preferences.sInstance.getDToken())
                    .build();

            simpleAPI(manageQuickBalanceRequest);
            OmnitureUtils.sInstance.intitTrackQuickBalanceDisable();
        } else {

            // The animation flag is set when enabling, before any reply arrives, and nothing here
            // resets it if the request fails.
            Preferences.sInstance.setShouldQuickBalanceAnimationPlay(true);
            mSettingDetails.mType = SettingDetails.Type.SUBSCRIBEQB;
            Settings settings = new Settings();
            settings.setQuickBalance("enabled");

            ManageQuickBalanceOption manageQuickBalanceOption = new ManageQuickBalanceOption();
            manageQuickBalanceOption.setSettings(settings);

            ManageQuickBalanceRequest manageQuickBalanceRequest = new ManageQuickBalanceRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()))
                    .ClientProfile(ServeSdk.sInstance.mClientProfile)
                    .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                    .ManageQuickBalanceOption(manageQuickBalanceOption)
                    .DeviceToken(Preferences.sInstance.getDToken())
                    .build();

            simpleAPI(manageQuickBalanceRequest);
            OmnitureUtils.sInstance.intitTrackQuickBalanceEnable();
        }


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ManageQuickBalanceResponse response) {

        // The loading display is hidden first, so it clears for error replies as well.
        hideLoadingDisplay();
        if (!response.hasErrors()) {

            // Beyond hasErrors, Result must equal ok ignoring case, so "OK" or "Ok" pass; any
            // other value goes to the shared error-message handler.
            if ((response.Result).equalsIgnoreCase("ok")) {
                // The new quick balance preference and the device token from the reply are saved
                // only for the two quick balance types; the sub-account types do nothing here.
                switch (mSettingDetails.mType) {

                    case SUBSCRIBEQB:
                        Preferences.sInstance.setQuickBalance(true);
                        Preferences.sInstance.saveDToken(response.getDToken());
                        break;
                    case UNSUBSCRIBEQB:
                        Preferences.sInstance.setQuickBalance(false);
                        Preferences.sInstance.saveDToken(response.getDToken());
                        break;
                    case LOCKSUBACCOUNT:
                        break;
                    case UNLOCKSUBACCOUNT:
                        break;
                    default:
                        break;
                }
            } else {
                CIMPConsolidatedResponseHandler.handleQuickBalanceSubscribeResponseErrorMessage(this, response);
            }
        }

        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public boolean shouldHaveBetaFeature() {
        // Beta features follow the permission check in ServeDataUtils for this activity.
        return ServeDataUtils.hasBetaPermission(this);
    }

    @Override
    public void launchSettingBankCard() {
        Bundle args = new Bundle();
        swapFragment(SettingsBankCardHeadFragment.newInstance(args));
    }

    @Override
    public void launchFeeSummary() {
        // Uses the static BaseService.simpleAPI with only the client profile set; the reply opens
        // FeeSummaryActivity.
        BaseService.simpleAPI(this, new GetFeeSummaryRequest.Builder()
                .ClientProfile(ServeSdk.sInstance.mClientProfile)
                .build()
        );
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetFeeSummaryResponse response) {
        if (!response.hasErrors()) {
            Intent feeSummaryIntent = new Intent(this, FeeSummaryActivity.class);
            // The fee summary fields are cast to Parcelable so putExtra takes the Parcelable
            // overload; the statement end date is passed as it is.
            feeSummaryIntent.putExtra("EXTRA_CURRENT_PERIOD_AMOUNT", (Parcelable) response.LastStatementFeeSummary);
            feeSummaryIntent.putExtra("EXTRA_CURRENT_PERIOD_DATE", response.LastStatementEndDate);
            feeSummaryIntent.putExtra("EXTRA_YTD_AMOUNT", (Parcelable) response.YearToDateFeeSummary);
            startActivity(feeSummaryIntent);
        }

        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void launchSettingBetaFeatures() {
        swapFragment(SettingsBetaFeaturesHeadFragment.newInstance(), true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DirectDepositAccountDetailResponse response) {
        if (!response.hasErrors()) {

            // Each field starts as an empty string, so a missing value shows as blank rather than
            // the text null in the joined address; an empty account number is treated like a
            // missing one.
            String encryptedAccountNo = "";
            String routingNo = "";
            String accountType = "";
            String bankName = "";
            String bankAddres = "";
            String bankCity = "";
            String bankState = "";
            String bankZipCode = "";

            if (response.getEncryptedAccountNo() != null && response.getEncryptedAccountNo().length() > 0) {
                encryptedAccountNo = response.getEncryptedAccountNo();
            }

            if (response.getRoutingNo() != null) {
                routingNo = response.getRoutingNo();
            }

            if (response.getAccountType() != null) {
                accountType = response.getAccountType();
            }

            if (response.getBankName() != null) {
                bankName = response.getBankName();
            }

            if (response.getBankAddres() != null) {
                bankAddres = response.getBankAddres();
            }

            if (response.getBankCity() != null) {
                bankCity = response.getBankCity();
            }

            if (response.getBankState() != null) {
                bankState = response.getBankState();
            }

            if (response.getBankZipCode() != null) {
                bankZipCode = response.getBankZipCode();
            }

            String bankdescriptionLine1 = response.getBankdescriptionLine1();
            String bankdescriptionLine2 = response.getBankdescriptionLine2();

            // Each non-empty description line gets two leading newlines, so lines "A" and "B" give
            // a blank line, A, a blank line, B; an empty line adds nothing.
            if (!"".equals(bankdescriptionLine1)) {
                bankdescriptionLine1 = "\n\n" + bankdescriptionLine1;
            }

            if (!"".equals(bankdescriptionLine2)) {
                bankdescriptionLine2 = "\n\n" + bankdescriptionLine2;
            }


            String enrollInfo = bankdescriptionLine1 + bankdescriptionLine2;
            // Example: name Bank A, address 1 Main St, city Town, state ST and zip 12345 give
            // three lines: Bank A, 1 Main St, and Town, ST 12345. When all five are empty, the
            // result is two newlines, a comma and two spaces.
            String completeBankAddress = bankName + "\n" + bankAddres + "\n" + bankCity + ", " + bankState + " " + bankZipCode;

            Bundle args = new Bundle();
            args.putString(SettingsDirectDepositProcessedFragment.EXTRA_ACCOUNT_NUMBER, encryptedAccountNo);
            args.putString(SettingsDirectDepositProcessedFragment.EXTRA_ROUTING_NUMBER, routingNo);
            args.putString(SettingsDirectDepositProcessedFragment.EXTRA_ACCOUNT_TYPE, accountType);
            args.putString(SettingsDirectDepositProcessedFragment.EXTRA_COMPLETE_BANK_ADDRESS, completeBankAddress);
            args.putString(SettingsDirectDepositProcessedFragment.EXTRA_BANK_ENROLL_INFO, enrollInfo);

            // getBundleString defaults to an empty string when no deep link was given, and an
            // empty string matches neither constant.
            String dl = BundleUtils.getBundleString(getIntent().getExtras(), SettingsActivity.DEEP_LINK, "");

            if (dl.matches(SettingsActivity.DEEP_LINK_TAX_REFUND)) {
                args.putBoolean(SettingsDirectDepositProcessedFragment.IS_TAX_REFUND, true);
            }

            if (dl.matches(SettingsActivity.DEEP_LINK_ADD_FROM_BANK)) {
                args.putBoolean(SettingsDirectDepositProcessedFragment.IS_ADD_FROM_BANK, true);
                OmnitureUtils.sInstance.initPageTrackAddMoneyFromBank(this);
            }

            // Add-from-bank mode can also come from the mark launchDirectDepoAddFromBank put on
            // the intent; when both this and the deep link apply, the flag is set twice and the
            // page tracking call runs twice.
            Boolean isAddFromBank = BundleUtils.getBundleString(getIntent().getExtras(), SettingsActivity.SETTING_ADD_FROM_BANK, "").matches(SettingsActivity.LINK_ADD_FROM_BANK_FROM_SETTING);
            if (isAddFromBank) {
                args.putBoolean(SettingsDirectDepositProcessedFragment.IS_ADD_FROM_BANK, true);
                OmnitureUtils.sInstance.initPageTrackAddMoneyFromBank(this);
            }

            // track direct deposit only if initialized from Settings
            if (!getIntent().getExtras().containsKey(SettingsActivity.DEEP_LINK) && !isAddFromBank) {
                OmnitureUtils.sInstance.initTrackDirectDeposit();
            }

            // The details screen is shown only for a reply without errors; an error reply only
            // removes the sticky event.
            swapFragment(SettingsDirectDepositProcessedFragment.newInstance(args));
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SelfServiceResponse response) {

        // Replies to the self-service request from onForgotPasswordSubmit go to the shared handler
        // with or without errors.
        CIMPConsolidatedResponseHandler.handleSelfServiceResponse(this, response);

        // Remove the sticky.
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void startActivity(Intent intent) {
        // Every startActivity from this activity, including the add money and fee summary
        // launches, gets the slide transition; overridePendingTransition must follow the start
        // call directly to take effect.
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_enter_right_to_left, R.anim.slide_enter_left_to_right);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Gives the fingerprint setup launch the same slide transition.
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_enter_right_to_left, R.anim.slide_enter_left_to_right);
    }

    @Override
    public void relaunchStartVerificationScreen() {

    }

    @Override
    public boolean pinInputResult(int requestCode, String result, Object payload) {
        // Whichever branch runs fills this one extras bundle, and every path returns false.
        Bundle extras = new Bundle();

        if (requestCode == SettingsActivity.RESULT_CREATE_NEW_FORGOT_PIN) {
            // At this step payload is the security answer string given when the screen was opened, and
            // result is the new PIN just typed. Both travel to the confirm screen inside one
            // PinRecovery.
            String securityAnswer = (String) payload;
            dismissKeyboard(getContentView());
            extras.putString("parent_fragment", "ForgotPin");
            extras.putInt("extra_id", SettingsActivity.RESULT_CREATE_CONFIRM_FORGOT_PIN);
            extras.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
            // The confirm step reads pin and recoveryPhrase back from this PinRecovery to check
            // the PIN and build the update request.
            extras.putSerializable("extra_payload", new PinRecovery(result, securityAnswer));
            swapFragment(CIMPPinInputFragment.newInstance(extras));
        } else if (requestCode == SettingsActivity.RESULT_CREATE_CONFIRM_FORGOT_PIN) {
            // payload is the PinRecovery built at the previous step, and result is the PIN typed
            // again. The request is sent only when validatePin accepts the pair.
            PinRecovery pinRecovery = (PinRecovery) payload;

            // When validatePin rejects the pair, the confirm screen is popped off the back stack,
            // returning to the earlier screen, and no request is sent.
            if (validatePin(pinRecovery.pin, result)) {
                dismissKeyboard(getContentView());
                // This ticket uses the user name and the EnvironmentManager client profile rather
                // than authenticationTicketProtoWire; the reply goes to
                // onEvent(UpdatePinResponse).
                AuthenticationTicket authenticationTicket = null;
                AuthenticationTicket.Builder auth = new AuthenticationTicket.Builder();
                auth.Username(getServeData().getUserName().toString());
                auth.ClientProfile(EnvironmentManager.getInstance().getClientProfile());
                authenticationTicket = auth.build();

                UpdatePinRequest pinReq = new UpdatePinRequest.Builder()
                        .AuthenticationTicket(authenticationTicket)
                        .EncryptedPin(pinRecovery.pin)
                        .EncryptedSecurityAnswer(pinRecovery.recoveryPhrase)
                        .build();

                simpleAPI(pinReq);
            } else {
                dismissKeyboard(getContentView());
                getSupportFragmentManager().popBackStack();
            }
        } else if (requestCode == SettingsActivity.RESULT_CREATE_NEW_PASSCODE) {
            dismissKeyboard(getContentView());
            extras.putInt("extra_pin_info_visible", getAttributeResourceID(R.attr.StringConfirmPasscodeDetail));
            extras.putInt("extra_id", SettingsActivity.RESULT_CONFIRM_NEW_PASSCODE);
            extras.putInt("extra_title_resource", R.string.fragment_confirm_new_mobile_passcode_title);
            // There is no security answer for a passcode, so the second slot is null and only pin
            // is compared at the confirm step.
            extras.putSerializable("extra_payload", new PinRecovery(result, null));
            swapFragment(PasscodeEntryScreenFragment.newInstance(extras));
        } else if (requestCode == SettingsActivity.RESULT_CONFIRM_NEW_PASSCODE) {
            PinRecovery pinRecovery = (PinRecovery) payload;

            if (validatePasscode(pinRecovery.pin, result)) {
                dismissKeyboard(getContentView());
                // Passcode success is stored only as a local preference; no request is sent.
                Preferences.sInstance.setMobilePasscodeEnabled(true);
                extras.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringPasscodeSuccesHeader)));
                extras.putInt("extra_title_resource", R.string.fragment_new_mobile_passcode_created_title);
                extras.putString("extra_description_one", getString(getAttributeResourceID(R.attr.StringPasscodeConfirmed)));
                swapFragment(CIMPConfirmationFragment.newInstance(extras));
            } else {
                dismissKeyboard(getContentView());
                getSupportFragmentManager().popBackStack();
            }
        }

        return false;
    }

    @Override
    public void positiveButton(Serializable payload, int callbackID) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ForgotSecurityAnswerWithEmailResponse response) {
        // The reply to the reset request from onForgotSecuritySubmit goes to the shared handler
        // whether or not it has errors.
        CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(this, response);

        // Remove the sticky.
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public boolean pinInputResult(int requestCode, String result) {return false;}

    @Override
    public void onFingerprintDialogCancel(FingerprintDialogFragment.FingerprintStatus status) {
    }

    @Override
    public void onBiometricDialogCancel(BiometricDialogFragment.BiometricStatus status) {

    }

    @Override
    public void onForgotPinSubmit(int position) {

    }
}
