/*
 * Drives the login screen by checking typed input, sending SDK requests through BaseService, and
 * handling the sticky EventBus responses that come back, each handler removing its event when
 * done. A password login sends ValidateUserRequest. Its response leads to an automatic SQA check
 * with a remembered token, to the security-answer fragment, or to the sub-account screen. A
 * successful SQA or fingerprint validation then requests account details, and that handler may
 * offer fingerprint enrollment before proceedToHome picks one next screen and finishes this
 * activity. Shared state sits in the instance fields, which onSaveInstanceState writes and
 * readSavedState restores, and in the Preferences and LoginStateManager singletons.
 */
package com.solbetor.platform.login;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.tordaria.IngoIntroductionActivity;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.legal.LegalAtmFinderFragment;
import com.solbetor.platform.newfeatures.NewFeaturesActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.service.support.SDKBoot;
import com.solbetor.platform.setupfingerprintauth.AboutFingerPrintActivity;
import com.solbetor.platform.setupfingerprintauth.SetupFingerprintAuthActivity;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BackgroundSDKProcessor;
import com.solbetor.platform.utils.BrandID;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.DeviceConfigUtils;
import com.solbetor.platform.utils.ErrorUtils;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.FileUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.UpdateHelper;
import com.solbetor.platform.utils.dialogutils.BiometricDialogFragment;
import com.solbetor.platform.utils.dialogutils.BiometricDialogFragment.BiometricStatus;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.platform.utils.dialogutils.EnvironmentChooserDialogFragment;
import com.solbetor.platform.utils.dialogutils.FingerprintDialogFragment;
import com.solbetor.platform.utils.dialogutils.FingerprintDialogFragment.FingerprintStatus;
import com.solbetor.platform.utils.dialogutils.SelectedExternalAlertInterface;
import com.solbetor.platform.widget.QuickBalance;
import com.solbetor.platform.wrapper.tConstants;
import com.solbetor.sdk.AuthenticationTicketManager;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.security.SecureCharSequence;
import com.solbetor.sdk.wire.GetAccountDetailsRequest;
import com.solbetor.sdk.wire.GetQuickBalanceRequest;
import com.solbetor.sdk.wire.ValidateFingerPrintRequest;
import com.solbetor.sdk.wire.ValidatePartialAuthTokenAndSQARequest;
import com.solbetor.sdk.wire.ValidateUserRequest;
import com.solbetor.sdk.wire.subclasses.AccountStatusV2;
import com.solbetor.sdk.wire.subclasses.AppUpdateActionType;
import com.solbetor.sdk.wire.subclasses.CardStatus;
import com.solbetor.sdk.wire.subclasses.GenerateToken;
import com.solbetor.sdk.wire.subclasses.GetAccountDetailsResponse;
import com.solbetor.sdk.wire.subclasses.GetFeatureResponseV2;
import com.solbetor.sdk.wire.subclasses.GetQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.LogOutMobileUserResponse;
import com.solbetor.sdk.wire.subclasses.RequestorData;
import com.solbetor.sdk.wire.subclasses.UpdateInfoType;
import com.solbetor.sdk.wire.subclasses.ValidateFingerPrintResponse;
import com.solbetor.sdk.wire.subclasses.ValidatePartialAuthTokenAndSQAResponse;
import com.solbetor.sdk.wire.subclasses.ValidateUserResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import inmobile.MmeCallback;
import inmobile.MmeController;
import inmobile.MmeError;
import androidx.core.content.ContextCompat;
import inmobile.ServerKeysLoader;

/**
 * Implements the functionality of {@link CIMPActionActivity} and provides the contract information
 * ({@link LoginHeadFragment.LoginHeadFragmentListener}) that must be packaged in order to be used with this class
 */
public abstract class LoginActivity extends CIMPActionActivity implements
        LoginHeadFragment.LoginHeadFragmentListener, LoginEnterSecurityAnswerFragment.LoginEnterSecurityAnswerFragmentListener,
        LoginWithPasscodeFragment.LoginWithPasscodeFragmentListener, CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
        QuickBalance.QuickBalanceListener, SelectedExternalAlertInterface,
        EnvironmentChooserDialogFragment.ChooserDialogInterface, DialogPositiveNegativeInterface,
        FingerprintDialogFragment.FingerprintDialogFragmentListener, BiometricDialogFragment.BiometricDialogFragmentListener {

    /**
     * Serves two roles. It is the request code for SetupFingerprintAuthActivity, checked in
     * onActivityResult. It is also the callback code of the "enable fingerprint" dialog, checked
     * in positiveButton.
     */
    public static final int ENROLL_FINGER_PRINT_WHILE_LOG_IN = 1;
    /**
     * Callback code of the dialog shown when fingerprint enrollment fails. Confirming that dialog
     * in positiveButton drops the enrollment attempt and goes on to the next screen.
     */
    public static final int FINGER_PRINT_MISMATCH_CALLBACK = 2;
    
    /**
     * Bundle key under which mAttemptToEnableFingerprintAuth is saved and restored.
     */
    public static final String ATTEMPT_TO_ENABLE_FINGERPRINT = "ATTEMPT_TO_ENABLE_FINGERPRINT";

    public static final String FROM_LOGIN = "FromLoginActivity";    

    /**
     * Static, so every instance shares one main-looper Handler. It runs the 250 ms delayed work
     * that re-enables buttons and updates the fingerprint label.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Quick Balance view of the LoginHeadFragmentQuickBalance in the content frame, captured by
     * onQuickBalanceClicked. It stays null until the first quick-balance click. The
     * GetQuickBalanceResponse handler fills it, and onSaveInstanceState saves it when set.
     */
    public QuickBalance quickBalanceLayout;

    /**
     * Keys used by onSaveInstanceState. The three PARCEL_ keys are read back by readSavedState,
     * with defaults of "" or false when a key is absent.
     */
    public static final String QUICK_BALANCE_SAVED_BUNDLE = "QUICK_BALANCE_SAVED_BUNDLE";
    public static final String PARCEL_ENTERED_USER_NAME = "PARCEL_ENTERED_USER_NAME";
    public static final String PARCEL_ATTEMPT_QUICK_BALANCE = "PARCEL_ATTEMPT_QUICK_BALANCE";
    public static final String PARCEL_ENTERED_DEVICEPROFILETRANSACTIONID = "PARCEL_ENTERED_DEVICEPROFILETRANSACTIONID";

    /**
     * Request code checked in onActivityResult. Any result arriving under this code starts
     * HomeActivity and finishes login, whatever the result code.
     */
    public static final int RESULT_ACTIVATE_CARD = 21;

    /**
     * Taken from the flag passed to onLoginHeadContinue and restored across recreation. Every path
     * into proceedToHome passes it, and a true value routes the user to quick-balance setup unless
     * email verification comes first.
     */
    public boolean mAttemptToEnableQuickBalance = false;
    /**
     * Becomes true when the user accepts the enable-fingerprint dialog. The account-details
     * handler then shows an enrollment prompt instead of going straight on. It is cleared after
     * successful enrollment or after the mismatch dialog is confirmed.
     */
    public boolean mAttemptToEnableFingerprintAuth = false;

    // Omniture Handlers
    public static final int OMNITURE_CREATE_ACCOUNT_CALLBACK = 75428;
    
    /**
     * Name typed at the last submitted login, or the saved user name after a fingerprint login.
     * The ValidateUser handler saves it to Preferences on success, and it is the name used to
     * build the authentication ticket for account details.
     */
    public String mCurrentlyEnteredUserName = "";
    /**
     * Replaced with a fresh random UUID each time a GetFeatureResponseV2 arrives, and empty before
     * that. The same id goes into ValidateUser and ValidateFingerPrint requests and into the
     * sendLogs call of inMobileInitAsyncTask.
     */
    public String mDeviceProfileTransactionId = "";

    /**
     * Value of the "activity" intent extra, read in onCreate. It is null when the extra is absent,
     * which shouldlaunchDeepLinkActivity treats as empty.
     */
    public String mDeepLinkActivity = "";
    
    /**
     * Question and partial auth token from the last ValidateUserResponse that carried a question.
     * They are reused to show the answer fragment when a remembered SQA token is rejected.
     */
    public LoginDetails mLoginDetails;

    /**
     * Filled as a side effect of isAppReadyForFingerPrint. fingerprintManager is only set on its
     * isAndroidVersionMNO branch.
     */
    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;

    // ***************************************
    // Private Methods
    // ***************************************
    private void disableFingerprint() {
        // Turns fingerprint login off after a failed validation. It resets the enable label on the
        // login fragment and clears the stored fingerprint flag and token. The content-frame
        // fragment must be a LoginHeadFragmentQuickBalance for the cast to work. When the frame is
        // empty, nothing runs, including the preference reset.
        final LoginHeadFragmentQuickBalance loginHeadFragmentQB =
                (LoginHeadFragmentQuickBalance) getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
        if (null != loginHeadFragmentQB) {
            // The reset runs 250 ms later on the main thread, through the captured final fragment
            // reference.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loginHeadFragmentQB.enableFingerPrint.setText(R.string.login_enable_finger_print);
                    Preferences.sInstance.setFingerprintAuth(false);
                    Preferences.sInstance.setFingerprintToken("");
                }
            }, 250);
        }
    }

    /**
     * Picks exactly one next screen in priority order: email verification, quick-balance setup,
     * card activation, new-features intro, deep link, then Home. For example, a user who asked for
     * quick balance but whose account needs email verification sees only the email screen. Each
     * target finishes this activity. getServeData must already hold account details, which the
     * account-details handler sets before any path reaches here.
     */
    private void proceedToHome(boolean quickBalance) {
        LoginStateManager.sInstance.startLoginStateManager();
        OmnitureUtils.sInstance.initTrackLoginSuccess(this);
        // If user needs to confirm account, proceed to Verify Email Activity.
        if (ServeDataUtils.needsEmailVerification(getServeData().getAccountDetails())) {
            launchVerfifyEmailActivity();
        }
        else if (quickBalance) {
            launchQuickBalanceSetupActivity();
        } else if (shouldLaunchActivateCard()) {
            launchActivateCardActivity();
        } else if (ServeDataUtils.hasSubFeatures(this)) {
            launchNewFeatureActivity();
        } else if (shouldlaunchDeepLinkActivity()) {
            launchDeepLinkActivity(this.mDeepLinkActivity);
        } else {
            launchHomeActivity();
        }
    }

    /**
     * Restores what onSaveInstanceState wrote. A null bundle, as on a fresh start, keeps the field
     * defaults.
     */
    private void readSavedState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            mAttemptToEnableQuickBalance =
                    savedInstanceState.getBoolean(PARCEL_ATTEMPT_QUICK_BALANCE, false);
            mCurrentlyEnteredUserName = BundleUtils.getBundleString(savedInstanceState, PARCEL_ENTERED_USER_NAME, "");
            mDeviceProfileTransactionId = BundleUtils.getBundleString(savedInstanceState, PARCEL_ENTERED_DEVICEPROFILETRANSACTIONID, "");
            mAttemptToEnableFingerprintAuth = savedInstanceState.getBoolean(ATTEMPT_TO_ENABLE_FINGERPRINT, false);
        }
    }

    /**
     * Makes the login fragment re-read fingerprint availability after the readiness preference
     * changes. It does nothing when the content frame is empty.
     */
    private void refreshFingerPrintLayout() {
        LoginHeadFragment loginHeadFragment = (LoginHeadFragment) getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
        if (null != loginHeadFragment) {
            loginHeadFragment.showOrHideFingerPrint();
        }
    }

    /**
     * Stores only the question and partial token, for the fallback in the
     * ValidatePartialAuthTokenAndSQAResponse handler.
     */
    private void setLoginDetails(ValidateUserResponse response) {
        this.mLoginDetails = new LoginDetails();
        this.mLoginDetails.mSecurityQuestion = response.SecurityQuestionText;
        this.mLoginDetails.mPartialAuthToken = response.PartialAuthToken;
    }

    /**
     * Returns true when the account's security functions contain the activate-card string resource
     * and the card status is anything but OPEN. For example, functions containing that string with
     * a non-OPEN card give true, while the same functions with an OPEN card give false.
     */
    private boolean shouldLaunchActivateCard() {
        Log.d(LoginActivity.class.getSimpleName(),
                "Security Functions: " + getServeData().getAccountDetails().getSecurityFunctions() + ", Card Status: "
                        + getServeData().getAccountDetails().getCardStatus().name());
        return getServeData().getAccountDetails().getSecurityFunctions()
                .contains(getString(R.string.security_function_activate_card))
                && getServeData().getAccountDetails().getCardStatus() != CardStatus.OPEN;
    }

    /**
     * Returns true if the String referencing the intended DeepLinkActivity is not empty
     */
    private boolean shouldlaunchDeepLinkActivity() {
        return !TextUtils.isEmpty(this.mDeepLinkActivity);
    }
    
    /**
     * Check if an update is required by reading in the UpdateAction from GetFeatureResponseV2
     */
    private boolean updateCheck(UpdateInfoType updateInfoType) {
        // Only the first action counts. The result is true when the actions list exists, is
        // non-empty, and its first action has a non-null type other than None. A null UpdateInfo,
        // an empty list or a null type all mean no update dialog.
        return null != updateInfoType && null != updateInfoType.getActions()
                && updateInfoType.getActions().size() > 0
                && null != updateInfoType.getActions().get(0).getType()
                && !(updateInfoType.getActions().get(0).getType() == AppUpdateActionType.None);
    }

    /**
     * Called once account details have loaded. When enrollment is requested, it shows the
     * fingerprint dialog when isAndroidVersionMNO holds, or else the biometric dialog when
     * isAndroidVersionPieAndAbove holds, both in ENROLL mode. Navigation then waits on that
     * dialog's callbacks. On a device matching neither check, no dialog appears and proceedToHome
     * is not called.
     */
    public void checkToEnableFingerPrintAndProceedToHome(boolean enableFingerPrint) {
        if (enableFingerPrint) {
            if (DeviceConfigUtils.isAndroidVersionMNO()) {
                DialogHelper.showFingerprintDialogFragment(this.getSupportFragmentManager(),
                        Preferences.sInstance.getSavedUserName(), FingerprintStatus.ENROLL, null);
            } else if (DeviceConfigUtils.isAndroidVersionPieAndAbove()) {
                DialogHelper.showBiometricDialogFragment(this.getSupportFragmentManager(),
                        Preferences.sInstance.getSavedUserName(), BiometricStatus.ENROLL, null);
            }
        } else {
            proceedToHome(mAttemptToEnableQuickBalance);
        }

    }

    public void finalLoginActivityInitialization(Bundle savedInstanceState) {
        // Adds the login head fragment only on a fresh start. After recreation the framework
        // restores the existing fragments itself.
        if (null == savedInstanceState) {
            swapFragment(LoginHeadFragment.newInstance(new Bundle()), false, false);
        }
        // Tracking is configured on every creation, including recreation.
        ServeTrackingHelper.configureAppMeasurement(this);
        OmnitureUtils.sInstance.initTrackLogin(this);
    }

    public void finalLoginActivitySecurityInitialization(String securityQuestion, String partialAuthToken) {
        // Replaces the content with the security-question fragment, carrying the question and the
        // partial auth token needed to answer it.
        swapFragment(LoginEnterSecurityAnswerFragment.newInstance(securityQuestion, partialAuthToken));
    }
    
    /**
     * Check if the application is ready for fingerprint login
     */
    public boolean isAppReadyForFingerPrint() {
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        PackageManager packageManager = getPackageManager();
        
        // On the isAndroidVersionMNO branch, fingerprint login needs USE_FINGERPRINT granted,
        // detected hardware, at least one enrolled fingerprint and a secure keyguard. Any failed
        // check returns false.
        if (DeviceConfigUtils.isAndroidVersionMNO()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (keyguardManager == null || fingerprintManager == null || !fingerprintManager.isHardwareDetected()
                    || !fingerprintManager.hasEnrolledFingerprints() || !keyguardManager.isKeyguardSecure()) {
                return false;
            }
            return true;
        }
        else if (DeviceConfigUtils.isAndroidVersionPieAndAbove()) {
            // On the isAndroidVersionPieAndAbove branch, it needs USE_BIOMETRIC, the fingerprint
            // system feature and a secure keyguard. Enrolled fingerprints are not checked here. A
            // device matching neither branch falls through to false.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (keyguardManager == null || packageManager == null || !packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                    || !keyguardManager.isKeyguardSecure()) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * Launches the Activate Card Activity
     */
    public void launchActivateCardActivity() {
        Intent activateCardIntent = new Intent(this, ClassReferenceInterface.getActivateCardActivityClass());
        // NEW_TASK with CLEAR_TASK starts the activation screen in a fresh task with nothing
        // beneath it. The login screen is finished as well. The EULA, Home, sub-account and
        // verify-email launches use the same pattern.
        activateCardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(activateCardIntent);
        finish();
    }

    /**
     * Launch the deep link activity
     * @param activity to launch
     */
    public void launchDeepLinkActivity(String activity) {
        // Matching is case-insensitive: "MobileCheckCapture" and "mobilecheckcapture" both open
        // IngoIntroductionActivity. Any other value falls back to Home. The argument must be
        // non-null, which shouldlaunchDeepLinkActivity ensures before proceedToHome calls this.
        switch (activity.toLowerCase()) {
            case "mobilecheckcapture": {
                Intent ingoIntent = new Intent(this, IngoIntroductionActivity.class);
                ingoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(ingoIntent);
                finish();
                break;
            }
            default: {
                launchHomeActivity();
                break;
            }
        }
        // Cleared after either branch so a later pass through proceedToHome does not repeat the
        // deep link.
        this.mDeepLinkActivity = "";
    }
    
    /**
     * Launch the EULA Activity
     */
    public void launchEULAActivity() {
        Intent eulaIntent = new Intent(this, ClassReferenceInterface.getEULAClass());
        eulaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(eulaIntent);
        finish();
    }

    /**
     * Launch Forgot Credentials Activity
     * 
     * @param instruction which forgotten credential the user wants to recover
     */
    public void launchForgotCredentialsActivity(ForgotCredentialsActivity.ForgotCredentialsInstruction instruction) {
        Intent forgotCredentialIntent = new Intent(this, ClassReferenceInterface.getForgotCredentialsActivityClass());
        forgotCredentialIntent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", instruction);
        // This launch does not finish login, so Back from the forgot-credentials screen returns
        // here.
        startActivity(forgotCredentialIntent);
    }

    /**
     * Launches Home Activity as default Activity
     */
    public void launchHomeActivity() {
        Intent homeIntent = new Intent(this, ClassReferenceInterface.getHomeActivityClass());
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Launches the Legal Activity
     * @param launchWithATMFinder true to open it on the ATM finder
     */
    public void launchLegalActivity(boolean launchWithATMFinder) {
        Intent legalIntent = new Intent(this, ClassReferenceInterface.getLegalActivityClass());
        if (launchWithATMFinder) {
            // The ATM finder extra is only added when true. A plain legal launch carries no extra,
            // and login stays in the back stack.
            legalIntent.putExtra(LegalAtmFinderFragment.FRAGMENT_ATM_FINDER, launchWithATMFinder);
        }
        startActivity(legalIntent);
    }

    /**
     * Launch Activity to Introduce new features
     */
    public void launchNewFeatureActivity() {
        // Started without task-clearing flags, but login still finishes, so Back does not return
        // here. The quick-balance setup launch below behaves the same way.
        Intent newFeatureIntent = new Intent(this, NewFeaturesActivity.class);
        startActivity(newFeatureIntent);
        finish();
    }

    /**
     * Launches the Quick Balance setup Activity
     */
    public void launchQuickBalanceSetupActivity() {
        Intent quickBalanceIntent = new Intent(this, ClassReferenceInterface.getSetupQuickBalanceActivityClass());
        startActivity(quickBalanceIntent);
        finish();
    }

    /**
     * Launches the Scriba Activity
     */
    public void launchScribaActivity() {
        Intent scribaIntent = new Intent(this, ClassReferenceInterface.getScribaActivityClass());
        startActivity(scribaIntent);
        finish();
    }

    /**
     * Launches the Sub Account Activity
     */
    public void launchSubAccountActivity() {
        Intent subAccountIntent = new Intent(this, ClassReferenceInterface.getSubAccountActivityClass());
        subAccountIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(subAccountIntent);
        finish();
    }

    /**
     * Launches the Verify Email Activity
     */
    public void launchVerfifyEmailActivity() {
        Intent ingoIntent = new Intent(this, ClassReferenceInterface.getVerfifyEmailActivityClass());
        ingoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(ingoIntent);
        finish();
    }

    @Override
    public void negativeButton(Serializable tag, int callback_code) {
        // The tag and callback code are ignored, so every dialog that routes its negative button
        // here opens AboutFingerPrintActivity on top of login.
        startActivity(new Intent(LoginActivity.this, AboutFingerPrintActivity.class));
    }

    /**
     * If from the RESULT_ACTIVATE_CARD Activity that was launched by this Activity, go to the
     * Home Screen. After a successful fingerprint enrollment, proceed to Home.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RESULT_ACTIVATE_CARD) {
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }
        // This check runs independently of the activation check above. It acts only on RESULT_OK,
        // so a cancelled or failed enrollment leaves the user on the login screen with the attempt
        // flag still set.
        if (requestCode == ENROLL_FINGER_PRINT_WHILE_LOG_IN) {
            if (resultCode == Activity.RESULT_OK) {
                mAttemptToEnableFingerprintAuth = false;
                proceedToHome(mAttemptToEnableQuickBalance);
            }
        }
    }
    
    /**
     * When the "ATM Finder" link is clicked
     */
    @Override
    public void onAtmFinderClick() {
        launchLegalActivity(true);
    }

    @Override
    public void onBackPressed() {
        // While the loading display is up, Back cancels the current SDK call and hides the display
        // instead of leaving. Otherwise login state is reset before the normal back handling.
        if (mLoadingDisplay) {
            ExecutorUtils.interruptCurrentSdkCall(null);
            hideLoadingDisplay();
        } else {
            LoginStateManager.sInstance.reset();
            super.onBackPressed();
        }
    }

    @Override
    public void onBiometricDialogCancel(BiometricStatus status) {
        // Cancelling enrollment still completes login. Cancelling validation only closes the
        // dialog and leaves the user on the login screen.
        if (status == BiometricDialogFragment.BiometricStatus.ENROLL) {
            proceedToHome(mAttemptToEnableQuickBalance);
        }
    }

    @Override
    public void onBiometricError(BiometricStatus status) {
        // An ENROLL error shows a dialog whose OK button, through FINGER_PRINT_MISMATCH_CALLBACK,
        // continues to the next screen in positiveButton. A VALIDATE error shows a plain dialog
        // and then switches fingerprint login off.
        switch (status) {
            case ENROLL:
                DialogHelper.showCustomDialog(this, getString(R.string.settings_fingerprint_error_dialog_title),
                        getString(R.string.settings_fingerprint_error_dialog_text), getString(R.string.ok),
                        FINGER_PRINT_MISMATCH_CALLBACK);
                break;

            case VALIDATE:
                DialogHelper.showCustomDialog(this,
                        getString(R.string.login_fingerprint_validation_error_dialog_title),
                        getString(R.string.login_fingerprint_validation_error_dialog_text), getString(R.string.ok), null);
                disableFingerprint();
                break;
        }
    }

    @Override
    public void onBiometrictAuthenticated(BiometricStatus status) {
        // ENROLL opens SetupFingerprintAuthActivity for a result handled in onActivityResult.
        // VALIDATE sends the stored fingerprint token, device token and current profile
        // transaction id, and the ValidateFingerPrintResponse handler answers it.
        switch (status) {
            case ENROLL:
                startActivityForResult(new Intent(this, SetupFingerprintAuthActivity.class),
                        ENROLL_FINGER_PRINT_WHILE_LOG_IN);
                break;

            case VALIDATE:
                BaseService.simpleAPI(this, new ValidateFingerPrintRequest.Builder()
                        .ClientProfile(ServeSdk.sInstance.mClientProfile)
                        .FingerprintToken(Preferences.sInstance.getFingerprintToken())
                        .DeviceToken(Preferences.sInstance.getDToken())
                        .DeviceProfileTransactionId(this.mDeviceProfileTransactionId).build());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the version check before anything else in login setup.
        UpdateHelper.CheckVersionAndRun(this);
        Log.d(LoginActivity.class.getSimpleName(), "onCreate()");
        // On API level 28 (P), the SDK boot is deferred to onIntroAnimationFinish. Every other
        // level boots here, with the PROD environment and the first SSO base URL.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            BaseService.bootSDK(this, getString(R.string.PROD), tConstants.SSO_BASE_URL[0]);
        }
        initAdobeMobileConfig();
        finalLoginActivityInitialization(savedInstanceState);
        // A pending LoginStateManager message is shown once as an error alert. It is cleared
        // straight away so a later creation does not repeat it.
        if (!TextUtils.isEmpty(LoginStateManager.sInstance.mMessage)) {
            DialogHelper.showAlertDialog(this,
                    AttrUtils.getAttributeResourceString(this, R.attr.StringErrorMessage),
                    LoginStateManager.sInstance.mMessage);
            LoginStateManager.sInstance.mMessage = "";
        }
        // keep the keyboard hidden at Login
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The reset comes after the pending message has been read and cleared.
        LoginStateManager.sInstance.reset();
        // Saved fields are restored after the reset, so they override the defaults for this
        // instance.
        readSavedState(savedInstanceState);
        this.mDeepLinkActivity = getIntent().getStringExtra("activity");
        Log.d(LoginActivity.class.getSimpleName(), "DeepLinkActivity: " + mDeepLinkActivity);       
    }

    @Override
    public void onCreateAccountLink() {
        // The external-link dialog carries OMNITURE_CREATE_ACCOUNT_CALLBACK, so
        // onPositiveSelectedExternalAlert can track that the user left for account creation.
        OmnitureUtils.sInstance.intitTrackCreateAccount();
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                getSupportFragmentManager(),
                getString(R.string.home_empty_create_account_exit_popup_title),
                getString(getAttributeResourceID(R.attr.StringCreateAccountExitPopupMessage)),
                getString(getAttributeResourceID(R.attr.StringHomeEmptyCreateAccountExitPopupUrl)),
                OMNITURE_CREATE_ACCOUNT_CALLBACK);
    }

    /**
     * If a security answer was entered, call API to Validate Partial AuthToken and SQA.
     */
    @Override
    public void onEnterSecurityAnswerContinue(final Button button, String securityAnswer, String partialAuthToken,
            boolean rememberThisComputer) {
        // A null or empty answer sends nothing and gives no feedback.
        if (validateSecurityAnswer(securityAnswer)) {
            // The button is disabled and re-enabled 250 ms later, so repeated taps inside that
            // window cannot send a second request.
            button.setEnabled(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    button.setEnabled(true);
                }
            }, 250);
            showLoadingDisplay();
            // TokenGenerationStatus asks for Refresh unless a device token exists and is not
            // expired. The rememberThisComputer choice decides whether the server returns a
            // remember SQA token. The reply goes to the ValidatePartialAuthTokenAndSQAResponse
            // handler.
            BaseService.simpleAPI(this, new ValidatePartialAuthTokenAndSQARequest.Builder()
                    .ClientProfile(ServeSdk.sInstance.mClientProfile).DateRequested(new Date().getTime())
                    .GenerateRememberSQATokenflag(rememberThisComputer).PartialAuthToken(partialAuthToken)
                    .TokenGenerationStatus(
                            (null != Preferences.sInstance.getDToken() && !Preferences.sInstance.isDTokenExpired())
                                    ? GenerateToken.None : GenerateToken.Refresh)
                    .SecurityQuestionAnswer(securityAnswer)
                    .SessionId(ServeSdk.sInstance.getSdkConfiguration().getSessionID()).build());
        }
    }

    /**
     * When the End Point is chosen from the environment chooser dialog
     */
    @Override
    public void onEnvironmentChooserSelection(String chosenEnvironmentName, String chosenEnvironmentCode,
            String chosenEnvironmentURL) {
        Log.d(LoginActivity.class.getSimpleName(), "SSO url for " + chosenEnvironmentName + " " + chosenEnvironmentURL);
        // When the chosen code differs from the last recorded one, resetAllPreferences runs first.
        // Only then are the EULA-read flag and the new code stored, so both survive the reset.
        // Choosing the same environment again keeps all preferences.
        if (!Preferences.sInstance.getDebugPreviousEnvironmentSelection().matches(chosenEnvironmentCode)) {
            Preferences.sInstance.resetAllPreferences();
            Preferences.sInstance.setEULARead();
            Preferences.sInstance.setDebugPreviousEnvironmentSelection(chosenEnvironmentCode);
        }
        // The loading display stays up until the SDKBoot event handler below hides it.
        showLoadingDisplay();
        BaseService.bootSDK(this, chosenEnvironmentCode, chosenEnvironmentURL);
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SDKBoot event) {
        // Closes the loading display opened while the SDK boots for a chosen environment.
        hideLoadingDisplay();
    }


    /**
     * Offers to enable fingerprint login, or starts fingerprint validation if it is already enabled
     */
    @Override
    public void onFingerPrintClick() {
        // When fingerprint login is off, a two-button dialog with callback
        // ENROLL_FINGER_PRINT_WHILE_LOG_IN offers it. Accepting only sets
        // mAttemptToEnableFingerprintAuth, and enrollment happens after the next successful
        // password login. When it is on, validation starts with the dialog suited to the OS
        // version.
        if (!Preferences.sInstance.isFingerprintAuthSettingsEnabled()) {
            DialogHelper.showCustomDialog(this, getString(R.string.login_enable_finger_print),
                    getString(R.string.login_enable_finger_print_popup_msg),
                    getString(R.string.login_finger_print_alert_ok),
                    getString(R.string.login_about_finger_print_title), ENROLL_FINGER_PRINT_WHILE_LOG_IN);
        } else {
            if (DeviceConfigUtils.isAndroidVersionMNO()) {
                DialogHelper.showFingerprintDialogFragment(this.getSupportFragmentManager(),
                        Preferences.sInstance.getSavedUserName(), FingerprintStatus.VALIDATE, null);
            } else if (DeviceConfigUtils.isAndroidVersionPieAndAbove()) {
                DialogHelper.showBiometricDialogFragment(this.getSupportFragmentManager(),
                        Preferences.sInstance.getSavedUserName(), BiometricStatus.VALIDATE, null);
            }
        }
    }

    @Override
    public void onFingerprintAuthenticated(FingerprintStatus fingerPrintResource) {
        // Mirrors onBiometrictAuthenticated for the fingerprint dialog used when
        // isAndroidVersionMNO holds. ENROLL goes to SetupFingerprintAuthActivity, and VALIDATE
        // sends ValidateFingerPrintRequest.
        switch (fingerPrintResource) {
            case ENROLL:
                startActivityForResult(new Intent(this, SetupFingerprintAuthActivity.class),
                        ENROLL_FINGER_PRINT_WHILE_LOG_IN);
                break;

            case VALIDATE:
                BaseService.simpleAPI(this, new ValidateFingerPrintRequest.Builder()
                        .ClientProfile(ServeSdk.sInstance.mClientProfile)
                        .FingerprintToken(Preferences.sInstance.getFingerprintToken())
                        .DeviceToken(Preferences.sInstance.getDToken())
                        .DeviceProfileTransactionId(this.mDeviceProfileTransactionId).build());
                break;
        }
    }

    @Override
    public void onFingerprintDialogCancel(FingerprintStatus fingerPrintResource) {
        // Like the biometric cancel, only an enrollment cancel moves on to the next screen.
        if (fingerPrintResource == FingerprintStatus.ENROLL) {
            proceedToHome(mAttemptToEnableQuickBalance);
        }
    }

    @Override
    public void onFingerprintError(FingerprintStatus fingerPrintResource) {
        // Same handling as onBiometricError. An enrollment error offers to continue, and a
        // validation error disables fingerprint login.
        switch (fingerPrintResource) {
            case ENROLL:
                DialogHelper.showCustomDialog(this, getString(R.string.settings_fingerprint_error_dialog_title),
                        getString(R.string.settings_fingerprint_error_dialog_text), getString(R.string.ok),
                        FINGER_PRINT_MISMATCH_CALLBACK);
                break;

            case VALIDATE:
                DialogHelper.showCustomDialog(this,
                        getString(R.string.login_fingerprint_validation_error_dialog_title),
                        getString(R.string.login_fingerprint_validation_error_dialog_text), getString(R.string.ok), null);
                disableFingerprint();
                break;
        }
    }

    @Override
    public void onForgotSecurityAnswer() {
        OmnitureUtils.sInstance.initTrackResetSecurityAnswer(this);
        // Callback code -1 matches nothing in onPositiveSelectedExternalAlert, so leaving through
        // this link is not tracked as an exit.
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                getSupportFragmentManager(),
                getString(R.string.common_exit_popup_title),
                getString(getAttributeResourceID(R.attr.StringGenericExitPopupMessage)),
                getString(getAttributeResourceID(R.attr.StringHomeEmptyForgotSecurityAnswerMultipleAccountExitPopupUrl)),
                -1);
    }

    public void onForgotUsernameLink() {
        // Like the forgot-answer link, but with no tracking call before the dialog opens.
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(
                getSupportFragmentManager(),
                getString(R.string.home_empty_forgot_username_exit_popup_title),
                getString(getAttributeResourceID(R.attr.StringForgotUsernameExitAppMessage)),
                getString(getAttributeResourceID(R.attr.StringHomeEmptyForgotUsernameExitPopupUrl)),
                -1);
    }

    @Override
    public void onIntroAnimationFinish(Activity intro) {
        // An unread EULA opens the EULA screen. The API 28 SDK boot and setupSDK still run in
        // either case.
        if (!Preferences.sInstance.isEULARead()) {
            launchEULAActivity();
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            BaseService.bootSDK(this, getString(R.string.PROD), tConstants.SSO_BASE_URL[0]);
        }
        // Overridable hook that receives the intro activity. It is empty in this class.
        setupSDK(intro);
    }

    @Override
    public void onLegalClick() {
        launchLegalActivity(false);
    }

    @Override
    public void onLoginForgotPassword() {
        OmnitureUtils.sInstance.initTrackResetPassword(this);
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getSupportFragmentManager(),
                getString(R.string.common_exit_popup_title),
                getString(getAttributeResourceID(R.attr.StringGenericExitPopupMessage)),
                getString(getAttributeResourceID(R.attr.StringHomeEmptyForgotPasswordMultipleAccountExitPopupUrl)),
                -1);
    }

    /**
     * Check if the username and password has input. If yes, then call API to Validate User.
     */
    @Override
    public void onLoginHeadContinue(final Button button, CharSequence userName, SecureCharSequence password, boolean attemptToEnableQuickBalance) {
        // Nothing is sent unless both fields are non-empty. validateUsernameAndPassword shows the
        // matching toast otherwise.
        if (validateUsernameAndPassword(userName.toString(), password)) {
            button.setEnabled(false);
            // Stored only when the input passes checks, so a rejected attempt keeps the previous
            // value.
            mAttemptToEnableQuickBalance = attemptToEnableQuickBalance;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    button.setEnabled(true);
                }
            }, 250);

            Log.d(LoginActivity.class.getSimpleName(),
                    "onLoginHeadContinue() Attempt to enable quick balance: " + mAttemptToEnableQuickBalance);
            // The reply goes to the ValidateUserResponse handler. The current profile transaction
            // id is attached; it is empty if no features response has arrived yet.
            BaseService.simpleAPI(this,
                    new ValidateUserRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile)
                            .Password(password.toString()).UserName(userName.toString())
                            .DeviceProfileTransactionId(this.mDeviceProfileTransactionId).build());
            
            // The secure password buffer is wiped right after the request is built and sent.
            password.wipe();
            // The comparison is case-sensitive against the name saved by the last successful
            // ValidateUser. For example, "User1" after "user1" counts as a different user and
            // clears the stored tokens.
            if (!userName.toString().equals(Preferences.sInstance.getSavedUserName())) {
                // A different user is logging in: clear the previous user's tokens and settings
                Preferences.sInstance.deleteDToken();
                Preferences.sInstance.setQuickBalance(false);
                Preferences.sInstance.deleteSQAToken();
                Preferences.sInstance.setFingerprintAuth(false);
                Preferences.sInstance.setFingerprintToken("");
            }
            // Recorded after the request is sent. The ValidateUser handler saves it as the user
            // name only on success.
            this.mCurrentlyEnteredUserName = userName.toString();

        }
    }

    /**
     * Link to use when the user needs to replace their passcode with a username/password
     */
    @Override
    public void onLoginWithEmailOrUserName() {
        // Swaps to the quick-balance login fragment with the same flags as the initial head
        // fragment.
        swapFragment(LoginHeadFragmentQuickBalance.newInstance(new Bundle()), false, false);
    }

    @Override
    public void onLoginWithPassCode(String passcode) {
    }

    @Override
    public void onPositiveSelectedExternalAlert(int callback) {
        // Only the create-account link is tracked. Other external-link callbacks, such as -1, do
        // nothing here.
        if (callback == OMNITURE_CREATE_ACCOUNT_CALLBACK) {
            OmnitureUtils.sInstance.intitTrackCreateAccountExit();
        }
    }

    /**
     * When the "Quick Balance" Button is clicked within the LoginHeadFragmentQuickBalance
     */
    @Override
    public void onQuickBalanceClicked() {
        // Keep the Quick Balance layout of the current fragment to show the response in
        quickBalanceLayout = ((LoginHeadFragmentQuickBalance) getSupportFragmentManager()
                .findFragmentById(getFragmentContentFrameResourceID())).mQuickBalanceLayout;
        // The request carries an empty RequestorData and the stored device token. It goes through
        // CIMPEventBusActivity.simpleAPI, and its reply fills quickBalanceLayout.
        RequestorData requestor = new RequestorData();
        CIMPEventBusActivity.simpleAPI(this, new GetQuickBalanceRequest.Builder()
                .ClientProfile(ServeSdk.sInstance.mClientProfile).DateRequested(System.currentTimeMillis())
                .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire()).Requestor(requestor)
                .DeviceToken(Preferences.sInstance.getDToken()).build());
    }

    @Override
    public void setupActionBar() {
    }

    /**
     * Called from onIntroAnimationFinish with the intro activity. It does nothing unless a
     * subclass overrides it.
     */
    public void setupSDK(Activity activity) {
    }

    /**
     * Invalidates the current authentication ticket whenever Login is shown
     */
    @Override
    public void onResume() {
        // The ticket is invalidated before super.onResume, each time login comes to the
        // foreground, so no earlier authentication ticket carries over.
        AuthenticationTicketManager.invalidateAuthTicketInstance();
        super.onResume();
    }

    /**
     * Saves out the state, to be read in {@link #onCreate}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Quick Balance state is written only when a layout was captured by a quick-balance
        // click.
        if (null != quickBalanceLayout) {
            outState.putBundle(QUICK_BALANCE_SAVED_BUNDLE, quickBalanceLayout.save());
        }
        outState.putString(PARCEL_ENTERED_USER_NAME, mCurrentlyEnteredUserName);
        outState.putString(PARCEL_ENTERED_DEVICEPROFILETRANSACTIONID, mDeviceProfileTransactionId);
        outState.putBoolean(PARCEL_ATTEMPT_QUICK_BALANCE, mAttemptToEnableQuickBalance);
        outState.putBoolean(ATTEMPT_TO_ENABLE_FINGERPRINT, mAttemptToEnableFingerprintAuth);
    }

    @Override
    public void positiveButton(Serializable tag, int callback_code) {
        // Accepting the enable-fingerprint offer only records the intent. Confirming the mismatch
        // dialog abandons enrollment and continues to the next screen. Other callback codes do
        // nothing.
        switch (callback_code) {
            case ENROLL_FINGER_PRINT_WHILE_LOG_IN:
                mAttemptToEnableFingerprintAuth = true;
                break;
            case FINGER_PRINT_MISMATCH_CALLBACK:
                mAttemptToEnableFingerprintAuth = false;
                proceedToHome(mAttemptToEnableQuickBalance);
                break;
        }
    }

    @Override
    public void onRequestDisplayHomeAsUpEnabled(boolean enableUpButton) {
    }

    @Override
    public void onRequestDisplayShowHomeEnabled(boolean displayHome) {
    }

    @Override
    public void onRequestTitleUpdate(int title) {
    }

    @Override
    public void onSuggestActionBar(boolean suggested) {
    }

    /**
     * Validate that an answer was submitted
     * 
     * @param securityAnswer the entered answer
     * @return True if an answer was entered
     */
    public boolean validateSecurityAnswer(String securityAnswer) {
        // Rejects only null or empty input. An answer of spaces passes and is sent as typed.
        return null != securityAnswer && !securityAnswer.isEmpty();
    }

    /**
     * Validate the entered username and password
     * 
     * @param userName the entered username
     * @param password the entered password
     * @return True if Validation is successful
     */
    public boolean validateUsernameAndPassword(String userName, SecureCharSequence password) {
        // At most one toast is shown, checked in this order: both empty, username empty, password
        // empty. For example, "" with a non-empty password shows only the empty-username message.
        // Whitespace-only values count as entered.
        Boolean valid = false;
        if ((null == userName || userName.isEmpty()) && (null == password || password.length() == 0)) {
            showToast(getString(getAttributeResourceID(R.attr.StringUserNamePasswordEmptyMsg)));
        } else if (null == userName || userName.isEmpty()) {
            showToast(getString(getAttributeResourceID(R.attr.StringEmptyUserNameErrorMsg)));
        } else if (null == password || password.length() == 0) {
            showToast(getString(getAttributeResourceID(R.attr.StringEmptyPasswordErrorMsg)));
        } else {
            valid = true;
        }
        return valid;
    }
    
    /**
     * Grab the InAuth config filename; the production filename is used for every endpoint.
     * @param endpointUrl to check against
     * @return the properties filename
     */
    private String getInAuthConfigFileName(String endpointUrl) {
        // Returns the same asset name whatever URL is passed. FileUtils.getPropertiesFromAssets
        // loads that file in the features handler.
        return "inmobile-prod.properties";
    }

    private void initAdobeMobileConfig() {
    }
    
    /**
     * Each concrete login screen must supply the identity text, two subtext labels with their
     * click listeners, and a third row given by a show flag, text, link and listener.
     */
    public abstract String getIdentityValue();    
    public abstract String getLeftSubtextValue();
    public abstract String getRightSubtextValue();
    public abstract View.OnClickListener leftSubtextClickListener();
    public abstract View.OnClickListener rightSubtextClickListener();
    public abstract boolean showThirdRowOption();    
    public abstract String thirdRowOptionText();
    public abstract String thirdRowOptionLink();
    public abstract View.OnClickListener thirdRowOptionClickListener();

    // [START]: BEGIN Subscription List
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LogOutMobileUserResponse response) {
        // Removing a handled sticky event keeps EventBus from delivering it again when a
        // subscriber registers later. Every handler below ends the same way.
        EventBus.getDefault().removeStickyEvent(response);
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final GetQuickBalanceResponse response) {
        // The device id is set from the Android id before the result is processed, whether it
        // succeeded or not.
        EnvironmentManager.getInstance().setDeviceID(EnvironmentManager.getInstance().getAndroidId(this));
        hideLoadingDisplay();
        // quickBalanceLayout must already have been captured by onQuickBalanceClicked when this
        // runs.
        quickBalanceLayout.resetVisibility();
        // Success needs no errors and a Result of "ok" in any letter case. Otherwise the first
        // ErrorInfo entry's code drives the layout's error state, and a popup appears only when
        // that entry has a DisplayMessage.
        if (!response.hasErrors() && response.Result.equalsIgnoreCase("ok")) {
            quickBalanceLayout.processQuickBalanceResponseSuccess(response);
        } else {
            if (null != response.ErrorInfo && null != response.ErrorInfo.get(0)) {
                quickBalanceLayout.processQuickBalanceResponseErrors(response.ErrorInfo.get(0).Code);
                // Display popup only if there is an error message to display
                if (null != response.ErrorInfo.get(0).DisplayMessage) {
                    DialogHelper.showAlertDialog(this, AttrUtils.getAttributeResourceString(this, R.attr.StringErrorMessage), response.ErrorInfo.get(0).DisplayMessage);
                }
            } else {
                // With no ErrorInfo, the layout still gets an error state, with a null code.
                quickBalanceLayout.processQuickBalanceResponseErrors(null);
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }
    
    /**
     * @param response From the Validate User API Call
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ValidateUserResponse response) {
        // On success the login state manager starts, the typed name is saved as the user name, and
        // the state manager is resumed for this activity, all before branching.
        if (!response.hasErrors()) {
            LoginStateManager.sInstance.startLoginStateManager();
            Preferences.sInstance.saveUserName(mCurrentlyEnteredUserName);
            LoginStateManager.sInstance.onResume(this);
            // A security question means SQA is required. When a remember SQA token is stored, the
            // token is sent instead of asking. Otherwise the answer fragment is shown. With no
            // question, the user goes to the sub-account screen.
            if (!TextUtils.isEmpty(response.getSecurityQuestionText())) {
                setLoginDetails(response);
                String sqaToken = Preferences.sInstance.getStoredSQAToken();
                if (null != sqaToken) {
                    // You have logged into this phone with this same username before, retrieve the
                    // tokens and attempt to authenticate
                    BaseService.simpleAPI(this, new ValidatePartialAuthTokenAndSQARequest.Builder()
                            .ClientProfile(ServeSdk.sInstance.mClientProfile).DateRequested(new Date().getTime())
                            .GenerateRememberSQATokenflag(false).PartialAuthToken(response.PartialAuthToken)
                            .RememberSQAToken(sqaToken)
                            .TokenGenerationStatus(
                                    (null != Preferences.sInstance.getDToken() && !Preferences.sInstance.isDTokenExpired())
                                            ? GenerateToken.None : GenerateToken.Refresh)
                            .SessionId(ServeSdk.sInstance.getSdkConfiguration().getSessionID()).build());
                } else {
                    // No SQA Token present, need to obtain Security Question Answer
                    finalLoginActivitySecurityInitialization(response.SecurityQuestionText, response.PartialAuthToken);
                }
            } else {
                // No security question: go to the Sub Account screen
                launchSubAccountActivity();
            }
        } else if (null != response.getAccountStatus() && response.getAccountStatus() == AccountStatusV2.Locked) {
            // Remove the stored DToken
            Preferences.sInstance.deleteDToken();
            // A locked account drops the device token and opens AccountLockedPendingActivity
            // without finishing login. Any other error relies on the shared error handling
            // elsewhere.
            Intent accountLocked = new Intent(this, AccountLockedPendingActivity.class);
            accountLocked.putExtra("ACCOUNT_STATUS", response.getAccountStatus());
            startActivity(accountLocked);
        }
        // Any non-null error list, including the locked case, is tracked as a login error.
        if (null != response.getErrors()) {
            OmnitureUtils.sInstance.initTrackLoginError(this);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ValidatePartialAuthTokenAndSQAResponse response) {
        // On success, the device token, its not-expired flag, the remember SQA token and the full
        // auth token are all stored. Account details are then requested with a ticket built for
        // mCurrentlyEnteredUserName.
        if (!response.hasErrors()) {
            Preferences.sInstance.saveDToken(response.DeviceToken);
            Preferences.sInstance.setDTokenExpired(false);
            Preferences.sInstance.savedSQAToken(response.RememberSQAToken);
            ServeSdk.sInstance.fullAuthToken = response.FullAuthToken;
            BaseService.simpleAPI(this, new GetAccountDetailsRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(mCurrentlyEnteredUserName)).build());
        } else if (ErrorUtils.handleValidateUserError(response)) {
            // When the error is handled and a remembered SQA token was stored, that token is
            // deleted and the saved question is shown so the user can answer by hand. This relies
            // on mLoginDetails set by the ValidateUser handler.
            if (Preferences.sInstance.getStoredSQAToken() != null) {
                Preferences.sInstance.deleteSQAToken();
                finalLoginActivitySecurityInitialization(mLoginDetails.mSecurityQuestion, mLoginDetails.mPartialAuthToken);
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetFeatureResponseV2 response) {
        hideLoadingDisplay();
        if (!response.hasErrors()) {
            Log.d(LoginActivity.class.getSimpleName(), "Attempt to Get Features successful! ");
            // Features are stored and the update check runs only on success. The steps below run
            // even when the features call failed.
            getServeData().setFeatureList(this, response.Features);
            // Notify User that update is required.
            UpdateInfoType updateInfoType = response.UpdateInfo;
            if (updateCheck(updateInfoType)) {
                DialogHelper.showUpdateDialog(this, updateInfoType);
            }
        }
        // A new id is made for each features response, before device profiling starts. Later
        // ValidateUser and ValidateFingerPrint calls then carry the same id as the logs sent by
        // the task.
        mDeviceProfileTransactionId = UUID.randomUUID().toString();
        
        if (ServeDataUtils.isInAuthEnabled(this)) {
            String baseUrl = ServeSdk.sInstance.getSdkConfiguration().getEndPointUrl();
            
            // Get Filename of the InAuth Configuration File
            String filename = getInAuthConfigFileName(baseUrl);
            
            // Runs only when the InAuth feature is enabled. The task is an inner class, so it
            // reaches getApplication() through this activity.
            final inMobileInitAsyncTask execute = new inMobileInitAsyncTask(baseUrl, FileUtils.getPropertiesFromAssets(this, filename), mDeviceProfileTransactionId);
            execute.execute();
        }

        if (ServeDataUtils.isFingerprintToggleEnabled(this)) {
            // Readiness is recomputed only when the fingerprint toggle feature is on. Otherwise
            // the previously stored value stays and the fragment is not refreshed.
            Preferences.sInstance.setEnableFingerPrintShown(isAppReadyForFingerPrint());
            refreshFingerPrintLayout();
        }
        Preferences.sInstance.setAnalyticsTrackingStatus(ServeDataUtils.isAnalyticsTrackingEnabled(this));
        // When fingerprint login is both available and enabled in settings, validation is prompted
        // automatically as soon as features load, without a tap.
        if (Preferences.sInstance.isEnableFingerPrintShown()
                && Preferences.sInstance.isFingerprintAuthSettingsEnabled()) {
            if (DeviceConfigUtils.isAndroidVersionMNO()) {
                DialogHelper.showFingerprintDialogFragment(this.getSupportFragmentManager(),
                        Preferences.sInstance.getSavedUserName(), FingerprintStatus.VALIDATE, null);
            } else if (DeviceConfigUtils.isAndroidVersionPieAndAbove()) {
                DialogHelper.showBiometricDialogFragment(this.getSupportFragmentManager(),
                        Preferences.sInstance.getSavedUserName(), BiometricStatus.VALIDATE, null);
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetAccountDetailsResponse response) {
        hideLoadingDisplay();
        if (!response.hasErrors()) {
            // Account details are stored first because shouldLaunchActivateCard and the email
            // check in proceedToHome read them.
            getServeData().setAccountDetails(response.getAccountDetails());
            getServeData().setSubFeatureList(ServeDataUtils.getSubFeatureList(this, getServeData()));
            // Populate the CashBack Accounts
            if (ServeDataUtils.hasCashBack(this) && ServeDataUtils.isItACashBackBrandID(this)) {
                BackgroundSDKProcessor.getCashBackAccountBalances(this);
            }
            Log.d(LoginActivity.class.getSimpleName(), new StringBuilder("LOGIN_SECURITY Attempt to enable quick balance: ").append(mAttemptToEnableQuickBalance).toString());
            getServeData().setBrandID(response.getAccountDetails().getBrandID());
            // The decline-fee status is true unless isItATaxPartnerOrBBProgram returns true for
            // the account's brand id.
            Preferences.sInstance.setAtmFinderDeclineFeeStatus(!BrandID.isItATaxPartnerOrBBProgram(getServeData().getBrandID()));
            // Set up the profile id
            getServeData().setIdentifier(response.getAccountDetails().getIdentifier());
            
            // && binds tighter than ||, so this reads as status Pended, or status
            // PendedNeedingDocuments. For example, Locked or a null status takes the else branch.
            // Pended accounts open AccountLockedPendingActivity, and login does not finish.
            if (null != response.getAccountDetails().AccountStatus && response.getAccountDetails().AccountStatus == AccountStatusV2.Pended || null != response.getAccountDetails().AccountStatus &&  response.getAccountDetails().AccountStatus == AccountStatusV2.PendedNeedingDocuments) {
                Intent accountLocked = new Intent(this, AccountLockedPendingActivity.class);
                accountLocked.putExtra("ACCOUNT_STATUS", response.getAccountDetails().AccountStatus);
                startActivity(accountLocked);
            } else {
                // Sub-accounts skip the check-capabilities and smart purse background calls. Both
                // branches then go through checkToEnableFingerPrintAndProceedToHome with the
                // stored enrollment intent.
                if (response.AccountDetails.isIsSubaccount()) {
                    checkToEnableFingerPrintAndProceedToHome(mAttemptToEnableFingerprintAuth);
                } else {
                    BackgroundSDKProcessor.processChecKCapabilities(mCurrentlyEnteredUserName, this);
                    if (ServeDataUtils.hasSmartPursePermission(this)) {
                        BackgroundSDKProcessor.processSmartPurseAccountDetails(mCurrentlyEnteredUserName, this);
                    }

                    checkToEnableFingerPrintAndProceedToHome(mAttemptToEnableFingerprintAuth);
                }
            } 
        }       
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     * @param response From the Validate Fingerprint API Call
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ValidateFingerPrintResponse response) {
        // Fingerprint login has no typed name: the saved user name stands for it in the account
        // details request and in the background calls that follow it.
        if (!response.hasErrors()) {
            // The full auth token is stored before the account details request that depends on it.
            ServeSdk.sInstance.fullAuthToken = response.FullAuthToken;
            mCurrentlyEnteredUserName = Preferences.sInstance.getSavedUserName();
            BaseService.simpleAPI(this, new GetAccountDetailsRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(mCurrentlyEnteredUserName)).build());
        }

        else {
            // Only error code 344017 switches fingerprint login off. Other errors leave it enabled
            // and the user stays on login.
            if (ErrorUtils.hasError(response, "344017")) {
                disableFingerprint();
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }
    
    // [END]: END Subscription List
    
    public class inMobileInitAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Filled from the features handler: the endpoint base URL, the properties loaded from
         * assets, and the transaction id for this device profile.
         */
        public String baseUrl;
        public Properties inmobileProperties;
        public String deviceProfileTransactionId;
  
        public inMobileInitAsyncTask(String baseUrl, Properties inmobileProperties, String deviceProfileTransactionId) {
            this.baseUrl = baseUrl;
            this.inmobileProperties = inmobileProperties;
            this.deviceProfileTransactionId = deviceProfileTransactionId;
        }
        
        @Override
        public Void doInBackground(Void... arg0) {
            try {
                // Runs the inmobile steps as a chain of callbacks: initiate, then
                // requestListUpdate for LOG_CONFIG and ROOT_SIG, then requestDeltaSigfile for
                // MW_SIG, then sendLogs. Each step starts only in the previous step's success
                // branch, so the first failure ends the chain with a log line. Each URL is the
                // base URL plus a path read from the properties.
                String registrationUrl = baseUrl + inmobileProperties.getProperty("APP_SERVER_REGISTER_URL");

                // Init InAuth MMEcontroller
                MmeController.getInstance().initiate(getApplication(), inmobileProperties.getProperty("ACCOUNT_GUID"),
                        ServerKeysLoader.loadServerKeys(getApplication(), inmobileProperties.getProperty("SERVER_KEYS_MESSAGE_FILE_NAME")),
                        inmobileProperties.getProperty("APPLICATION_ID"), registrationUrl, new MmeCallback() {
                            public void onComplete(Map<String, Object> map, MmeError error) {
                                if (error != null) {
                                    Log.d(LoginActivity.class.getSimpleName(), new StringBuilder("MMEController.initiate contains error, Error: ").append(error.getDescription()).toString());
                                } else {
                                    String updateSigFilesUrl = baseUrl + inmobileProperties.getProperty("UPDATE_SIGFILES_URL");
                                    ArrayList<String> sigFilesToCheck = new ArrayList<String>();
                                    sigFilesToCheck.add("LOG_CONFIG");
                                    sigFilesToCheck.add("ROOT_SIG");
                                    
                                    // Call requestListUpdate to check for ROOT_SIG and LOG_CONFIG
                                    MmeController.getInstance().requestListUpdate(sigFilesToCheck, updateSigFilesUrl, new MmeCallback() {
                                        public void onComplete(Map<String, Object> map, MmeError error) {
                                            // An error whose message is
                                            // SIGFILE_UP_TO_DATE_WITH_REMOTE_VERSION counts as
                                            // success, so an already current file does not stop
                                            // the chain.
                                            if (error != null && !"SIGFILE_UP_TO_DATE_WITH_REMOTE_VERSION".equals(error.getMessage())) {
                                                Log.d(LoginActivity.class.getSimpleName(), new StringBuilder("MMEController.requestListUpdate contains error, Error: ").append(error.getDescription()).toString());
                                            } else {
                                                String updateDeltaSigFilesUrl = baseUrl + inmobileProperties.getProperty("UPDATE_SIGFILES_URL");
                                                ArrayList<String> deltaSigFilesToCheck = new ArrayList<String>();
                                                deltaSigFilesToCheck.add("MW_SIG");
                                                
                                                // Call requestDeltaSigfile to check MW_SIG
                                                MmeController.getInstance().requestDeltaSigfile(deltaSigFilesToCheck, null, updateDeltaSigFilesUrl, new MmeCallback() {
                                                    public void onComplete(Map<String, Object> map, MmeError error) {
                                                        // Same up-to-date rule as the list update. The logs
                                                        // are only sent once MW_SIG is current or updated.
                                                        if (error != null && !"SIGFILE_UP_TO_DATE_WITH_REMOTE_VERSION".equals(error.getMessage())) {
                                                            Log.d(LoginActivity.class.getSimpleName(), new StringBuilder("MMEController.requestDeltaSigfile contains error, Error: ").append(error.getDescription()).toString());                                                            
                                                        } else {
                                                            // Send the logs for this device profile transaction
                                                            String sendLogsUrl = baseUrl + inmobileProperties.getProperty("SEND_LOGS_URL");
                                                            // Sends the logs under the id made for this features
                                                            // response. The same id went out with the login
                                                            // requests.
                                                            MmeController.getInstance().sendLogs(deviceProfileTransactionId, sendLogsUrl, new MmeCallback() {
                                                                public void onComplete(Map<String, Object> map, MmeError error) {
                                                                    if (error != null) {
                                                                        Log.d(LoginActivity.class.getSimpleName(), new StringBuilder("MMEController.sendLogs contains error, Error: ").append(error.getDescription()).toString());
                                                                    } 
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            }
                        });
            } catch (Exception e) {
                // Exceptions thrown while setting up the chain are logged here, not rethrown.
                // Errors reported later arrive through the callbacks above.
                Log.e(LoginActivity.class.getSimpleName(), "MMEController failed, exception: " + e);
            }
            return null;
        }
    }
    
    /**
     * Carries the two strings kept from ValidateUser. writeToParcel and the Parcel constructor
     * must keep the same order, question first and then token, or the values swap.
     */
    public static class LoginDetails implements Parcelable, Serializable {

      public static final long serialVersionUID = -7064267746427758182L;
      
      public String mSecurityQuestion = null;
      public String mPartialAuthToken = null;

      public LoginDetails() {
          super();
      }

      public LoginDetails(final Parcel parcel) {
          this.mSecurityQuestion = parcel.readString();
          this.mPartialAuthToken = parcel.readString();
      }

      @Override
      public int describeContents() {
          return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
          dest.writeString(this.mSecurityQuestion);
          dest.writeString(this.mPartialAuthToken);
      }

      /**
       * Parcelable requires this public static CREATOR field to rebuild LoginDetails from a Parcel
       * and to allocate typed arrays.
       */
      public static final Parcelable.Creator<LoginDetails> CREATOR =
              new Parcelable.Creator<LoginDetails>() {

          @Override
          public LoginDetails createFromParcel(Parcel source) {
              return new LoginDetails(source);
          }

          @Override
          public LoginDetails[] newArray(int size) {
              return new LoginDetails[size];
          }
      };
  }
}
