package com.solbetor.platform.login;

import android.content.Intent;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.PinRecovery;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPForgotPasswordFragment;
import com.solbetor.platform.common.CIMPForgotPinFragment;
import com.solbetor.platform.common.CIMPForgotSecurityFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.ErrorUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ForgotPasswordWithEmailRequest;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.SelfServiceRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ForgotPasswordWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.SelfServiceRequestType;
import com.solbetor.sdk.wire.subclasses.SelfServiceResponse;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is an abstract class to implement everything Forgot Credentials by making calls to the SDK and showing the
 * respective forgot credentials fragments.
 */
public abstract class ForgotCredentialsActivity extends CIMPActionActivity implements
		CIMPForgotPasswordFragment.CIMPForgotPasswordFragmentListener,
		CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener,
		CIMPForgotPinFragment.CIMPForgotPinFragmentListener,
		CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
		CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener,
		CIMPPinInputFragment.CIMPPinInputFragmentListener {

	/**
	 * Action ids passed to CIMPPinInputFragment as "extra_id" and switched on in pinInputResult.
	 * Confirm is always new + 1 (4 and 5), so the two must stay distinct.
	 */
	public static final int RESULT_CREATE_NEW_FORGOT_PIN    = 4;
	public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = RESULT_CREATE_NEW_FORGOT_PIN + 1;
    // Intent extra key holding the ForgotCredentialsInstruction for this activity.
    static public final String FORGOT_CREDENTIALS_INSTRUCTION = "FORGOT_CREDENTIALS_INSTRUCTION";

    /**
     * Read from the FORGOT_CREDENTIALS_INSTRUCTION intent extra in onCreate.
     */
    public ForgotCredentialsInstruction mForgotCredentialsInstruction;

    /**
     * Used to add the correct starting forgot flow fragment based on the Forgot Credentials Instructions
     */
    private void addForgotFlowFragment() {
        Bundle args = new Bundle();
        if (mForgotCredentialsInstruction.mLaunchForgotPasscode) { // Forgot Password
            if (!mForgotCredentialsInstruction.mPrefilledText.isEmpty()) {
                // "email" is only set when there is prefill text, so the fragment may get no
                // "email" key at all.
                args.putString("email", mForgotCredentialsInstruction.mPrefilledText);
            }
            // Outside the login flow the email field is shown but locked.
            if (!mForgotCredentialsInstruction.mIsLogin) {
                args.putString("extra_disable_email_editing", "extra_disable_email_editing");
            }
            swapFragment(CIMPForgotPasswordFragment.newInstance(args));

        } else { //Forgot Security Question
            if (!mForgotCredentialsInstruction.mPrefilledText.isEmpty()) {
                args.putString("email", mForgotCredentialsInstruction.mPrefilledText);
            }
            // Without prefill text, "email" falls back to the stored user name.
            else {
                args.putString("email", getServeData().getUserName().toString());
            }
            swapFragment(CIMPForgotSecurityFragment.newInstance(args));
        }
    }

    /**
     * This is for calling the SelfService.
     * @param selfServiceRequestType 			is the request type to send, also used as the request tag
     * @param username                          is the Email ID that need to be store in that SelfService request.
     */
    private void callSelfService(SelfServiceRequestType selfServiceRequestType, String username) {
        SelfServiceRequest.Builder builder = new SelfServiceRequest.Builder();
        builder.Username(username);
        builder.EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire());
        builder.RequestType(selfServiceRequestType);
        ServeRequestMessage request = builder.build();
        // The tag must be the SelfServiceRequestType, because onEvent(SelfServiceResponse) casts
        // getTag() back to that enum.
        request.setTag(selfServiceRequestType);
        simpleAPI(request);
    }

	/**
     * Instructions telling the Forgot Credentials Activity what to do
     */
    public static class ForgotCredentialsInstruction implements Serializable {
        /**
         * Fixed so the instruction still deserializes from the Intent extra it travels in.
         */
        public static final long serialVersionUID = 1108797729510051015L;

        public enum ExternalLaunchSequence {
            CHANGE_PASSWORD, CHANGE_ATM_PIN, CHANGE_SECURITY_QUESTION
        }

        public boolean mIsLogin;
        public boolean mExternalLaunchSequenceRequest;
        public boolean mLaunchForgotPasscode;
        public String mPrefilledText;
        public ExternalLaunchSequence mExternalLaunchSequence;


        /**
         * prefill must be non-null, because addForgotFlowFragment calls isEmpty() on it.
         */
        public ForgotCredentialsInstruction(boolean isLogin,boolean launchForgotPasscode, String prefill) {
            mPrefilledText = "";
            mExternalLaunchSequenceRequest = false;
            mExternalLaunchSequence = null;
            mIsLogin = isLogin;
            mLaunchForgotPasscode = launchForgotPasscode;
            mPrefilledText = prefill;
        }

        /**
         * Leaves mIsLogin false and mPrefilledText empty. So CHANGE_PASSWORD always locks email
         * editing, and mLaunchForgotPasscode true sends the security question response to the
         * consolidated handler.
         */
        public ForgotCredentialsInstruction(ExternalLaunchSequence externalLaunchSequence) {
            mPrefilledText = "";
            mExternalLaunchSequenceRequest = false;
            mExternalLaunchSequence = null;
            mLaunchForgotPasscode = true;
            mExternalLaunchSequenceRequest = true;
            mExternalLaunchSequence = externalLaunchSequence;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent startedIntent = getIntent();
        mForgotCredentialsInstruction =
                (ForgotCredentialsInstruction) startedIntent.getSerializableExtra(FORGOT_CREDENTIALS_INSTRUCTION);

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment, so no request or fragment is added twice.
        if (mForgotCredentialsInstruction != null && mForgotCredentialsInstruction.mExternalLaunchSequenceRequest && savedInstanceState == null) {
            Bundle args = new Bundle();
            switch (mForgotCredentialsInstruction.mExternalLaunchSequence) {
                case CHANGE_PASSWORD:
                    if(!mForgotCredentialsInstruction.mIsLogin) {
                        args.putString("extra_disable_email_editing", "extra_disable_email_editing");
                    }
                    args.putString("email", getServeData().getAccountDetails().getAccountOwner().getEmail());
                    swapFragment(CIMPForgotPasswordFragment.newInstance(args));
                    break;
                // No fragment is shown here; the flow continues when GetSecurityQuestionResponse
                // arrives.
                case CHANGE_ATM_PIN:
                    AuthenticationTicket.Builder authTicketBuilder = new AuthenticationTicket.Builder();
                    authTicketBuilder.Username(getServeData().getUserName().toString());
                    GetSecurityQuestionRequest.Builder builder = new GetSecurityQuestionRequest.Builder();
                    builder.AuthenticationTicket(authTicketBuilder.build());
                    BaseService.simpleAPI(this, builder.build());
                    break;
                case CHANGE_SECURITY_QUESTION:
                    if (!isSecurityAnswerEditable()) {
                        args.putString("extra_disable_email_editing", "extra_disable_email_editing");
                    }
                    args.putString("email", getServeData().getAccountDetails().getAccountOwner().getEmail());
                    swapFragment(CIMPForgotSecurityFragment.newInstance(args));
                    break;
            }

             /* This event is to get the security question and the request will be sent to the SDK where the field needs to be filled out in the AuthenticationTicket class
             */
        } else if (savedInstanceState == null) {
            // Outside login, the security question is fetched first. The forgot security fragment
            // is then added from onEvent(GetSecurityQuestionResponse) when mLaunchForgotPasscode
            // is false.
            if(!mForgotCredentialsInstruction.mIsLogin){
                AuthenticationTicket.Builder builder = new AuthenticationTicket.Builder();
                builder.Username(getServeData().getUserName().toString());
                GetSecurityQuestionRequest.Builder securityQuestionbuilder = new GetSecurityQuestionRequest.Builder();
                securityQuestionbuilder.AuthenticationTicket(builder.build());
                BaseService.simpleAPI(this, securityQuestionbuilder.build());
            }
            else{
                addForgotFlowFragment();
            }
        }
    }

    /**
     * This is an abstract method; when it returns false the email field of the forgot security question
     * screen is not editable.
     * @return whether the email may be edited
     */
    public abstract boolean isSecurityAnswerEditable();

    /**
     * This will get the security question response from the SDK; on error the activity is finished.
     * @param response
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetSecurityQuestionResponse response) {
        // Sticky events are redelivered on each register, so every handler removes its event at
        // the end to avoid handling it again after recreation.
        if (!response.hasErrors()) {
            // When true, the consolidated handler takes the response; otherwise the question is
            // stored first, because later fragments read it from getServeData().
            if (mForgotCredentialsInstruction.mLaunchForgotPasscode) {
                CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(this, response);
            } else {
                getServeData().setSecurityQuestion(response.SecurityQuestion);
                addForgotFlowFragment();
            }
        } else {
            // Any error ends the whole forgot flow.
            finish();
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     *  This method will get the UpdatePinResponse from the SDK and dispatch it.
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdatePinResponse event) {
        CIMPConsolidatedResponseHandler.handleUpdatePin(this, event);
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * This Method is the receiver when user click the submit button from "Forgot Password Fragment" and receive
     * the email address as payload. It validates the email format; if it fails the error message is displayed.
     * If the account is locked an unlock self service request is sent, otherwise a forgot password request.
     * @param payload email address
     */
    @Override
    public void onForgotPasswordSubmit(CharSequence payload, int actionType) {
        // A positive result is the attribute id of the error message; zero or less means the
        // address passed.
        int res = InputValidationUtils.validateEmailAddress(payload.toString());
        if (res > 0) {
            showToast(getString(getAttributeResourceID(res)));
        } else {
            // A locked account gets an UnlockAccount self-service request instead of a password
            // reset.
            if (getServeData().isAccountLocked()) {
                /**
                 * calling the SelfService if the Account is locked names as unlockAccount
                 */
                callSelfService(SelfServiceRequestType.UnlockAccount, payload.toString());
            } else {
                // Epoch seconds, e.g. 1,234,567 ms / 1000 = 1,234 s.
                Long dateRequested = System.currentTimeMillis() / 1000L;
                ForgotPasswordWithEmailRequest.Builder builder = new ForgotPasswordWithEmailRequest.Builder();
                builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
                builder.DateRequested(dateRequested);
                builder.EmailAddress(payload.toString());
                CIMPEventBusActivity.simpleAPI(this, builder.build());
            }
        }
    }

    /**
     * On Forgot Pin reset button clicked so swap to answer Forgot Pin security
     * question fragment
     */
    @Override
    public void onForgotPinResetQuestion(int payload) {
        Bundle args = new Bundle();
        // The security question must already be stored, set by
        // onEvent(GetSecurityQuestionResponse).
        args.putString("email", getServeData().getUserName().toString());
        args.putString("extra_security_question",
                getServeData().getSecurityQuestion());

        swapFragment(CIMPAnswerSecurityQuestionFragment.newInstance(args));
    }

    /**
     * On Forgot Pin submit button clicked so swap to enter new and confirmed new
     * Pins fragment
     *
     * @param payload security answer
     */
    @Override
    public void onForgotPinSubmit(CharSequence payload, int actionType) {
        Bundle args = new Bundle();
        args.putString("parent_fragment", "ForgotPin");
        // extra_id picks the branch in pinInputResult; the answer string rides along as payload
        // and becomes recoveryPhrase there.
        args.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
        args.putInt("extra_title_resource",
                getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        args.putSerializable("extra_payload", payload.toString());
        swapFragment(CIMPPinInputFragment.newInstance(args));
    }

    @Override
    public void onForgotPinSubmit(int actionType) {

    }

    /**
     * Handles the result from the PIN input fields
     *
     * @param actionType id to know which function to call
     * @param pin        pin to be return after evaluation
     * @param payload    any additional information needed to get back, can pass
     *                   null in sub class and put it in super's constructor
     * @return if call was successful do you want to keep fragment and not push
     * onto stack
     */
    @Override
    public boolean pinInputResult(int actionType, String pin, Object payload) {
        switch (actionType) {
            case RESULT_CREATE_NEW_FORGOT_PIN:
                // Payload is the security answer String set by onForgotPinSubmit or
                // onAnswerSecurityQuestionSubmit; any other type fails this cast.
                String recoveryPhrase = (String) payload;
                dismissKeyboard(getContentView()); // hide keyboard if it hasn't already
                Bundle args = new Bundle();
                args.putString("parent_fragment", "ForgotPin");
                args.putInt("extra_id", RESULT_CREATE_CONFIRM_FORGOT_PIN);
                args.putInt("extra_title_resource",
                        getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
                // The first PIN travels with the answer so the confirm step can compare against
                // it.
                args.putSerializable("extra_payload", new PinRecovery(pin, recoveryPhrase));
                swapFragment(CIMPPinInputFragment.newInstance(args));
                break;
            case RESULT_CREATE_CONFIRM_FORGOT_PIN:
                PinRecovery pinRecovery = (PinRecovery) payload;
                // Checks the confirmation entry against the first PIN before anything is sent.
                if (validatePin(pinRecovery.pin, pin)) {
                    dismissKeyboard(getContentView()); // hide keyboard if it hasn't already
                    AuthenticationTicket.Builder auth = new AuthenticationTicket.Builder();
                    auth.Username(getServeData().getUserName().toString());
                    auth.ClientProfile(EnvironmentManager.getInstance().getClientProfile());
                    UpdatePinRequest.Builder pinrequest = new UpdatePinRequest.Builder();
                    pinrequest.AuthenticationTicket(auth.build());
                    // The PIN and answer are set exactly as entered in the two PIN screens.
                    pinrequest.EncryptedPin(pinRecovery.pin);
                    pinrequest.EncryptedSecurityAnswer(pinRecovery.recoveryPhrase);
                    BaseService.simpleAPI(this, pinrequest.build());
                } else {
                    dismissKeyboard(getContentView()); // hide keyboard if it hasn't already
                    getSupportFragmentManager().popBackStack();
                }
                break;
            default:
                break;
        }
        // Always false for both action ids.
        return false;
    }

    @Override
    public boolean pinInputResult(int actionType, String pin) {
        return false;
    }

    /**
     *  On the Security Question Refresh button clicked so swap back to the older
     *  forgot security question email
     */
    @Override
    public void onAnswerSecurityResetQuestion(int payload) {
        saveFragmentFinishTo();
        Bundle args = new Bundle();
        args.putString("email",
                getServeData().getAccountDetails().getAccountOwner().getEmail().toString());
        args.putBoolean("extra_disable_email_editing", true);
        swapFragment(CIMPForgotSecurityFragment.newInstance(args));

    }

    /**
     *  On the Answer Security Question submit button clicked so swap Forgot
     *  Pin new pin fragment
     */
    @Override
    public void onAnswerSecurityQuestionSubmit(CharSequence answerToQuestion, int payload) {
        Bundle args = new Bundle();
        args.putString("parent_fragment", "ForgotPin");
        args.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
        args.putInt("extra_title_resource",
                getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        // Same arguments as onForgotPinSubmit, so both paths land in the
        // RESULT_CREATE_NEW_FORGOT_PIN branch.
        args.putSerializable("extra_payload", answerToQuestion.toString());
        swapFragment(CIMPPinInputFragment.newInstance(args));
    }


    /**
     *  On the Forgot Security Question submit button. This sends the forgot
     *  security answer with email request to the SDK
     */
    @Override
    public void onForgotSecuritySubmit(CharSequence payload, int actionType) {
        int res = InputValidationUtils.validateEmailAddress(payload.toString());
        if (res > 0) {
            showToast(getString(getAttributeResourceID(res)));
        } else {
            Long dateRequested = System.currentTimeMillis() / 1000L;
            ForgotSecurityAnswerWithEmailRequest.Builder builder = new ForgotSecurityAnswerWithEmailRequest.Builder();
            builder.EmailAddress(payload.toString());
            builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
            builder.DateRequested(DateTimeUtils.dateInSeconds());
            simpleAPI(builder.build());
            // The stored SQA token is cleared as soon as the request is sent, before any response
            // arrives.
            Preferences.sInstance.deleteSQAToken();
        }
    }
    /**
     * This Method will get the response from the Forgot password request
     * @param responseGetForgotPasswordWithEmail	response received to check if success or error.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ForgotPasswordWithEmailResponse responseGetForgotPasswordWithEmail) {
        // Both success and error responses hide the loading display and reach the handler here;
        // the sticky event is removed either way.
        hideLoadingDisplay();
        CIMPConsolidatedResponseHandler.handleForgotPasswordWithEmailResponse(this, responseGetForgotPasswordWithEmail);
        EventBus.getDefault().removeStickyEvent(responseGetForgotPasswordWithEmail);
    }

    /**
     * This Method will dispatch the response for SelfService to the consolidated(CIMPConsolidatedResponseHandler.java)
     * handler class to handle each type accordingly.
     * @param response	response received of SelfService type
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SelfServiceResponse response) {
        hideLoadingDisplay();
        // The handler sees both success and error responses.
        CIMPConsolidatedResponseHandler.handleSelfServiceResponse(this, response);
        if (response.hasErrors()) {
            // Beyond the handler, only ResetPassword errors show an extra alert; the tag comes
            // from callSelfService.
            switch ((SelfServiceRequestType) response.getTag()) {
                case ResetPassword:
                    DialogHelper.showAlertDialog(ForgotCredentialsActivity.this, getString(R.string.error_string),
                            ErrorUtils.getErrorMessage(response));
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ForgotSecurityAnswerWithEmailResponse response) {
        hideLoadingDisplay();
        CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(this, response);
        EventBus.getDefault().removeStickyEvent(response);
    }

}
