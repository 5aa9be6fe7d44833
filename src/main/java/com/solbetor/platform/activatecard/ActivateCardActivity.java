/*
 * Runs the card activation flow as a sequence of fragments: a head screen, then a number and
 * security code screen, then a confirmation screen. Continuing from the head screen swaps in the
 * entry fragment, which the host app supplies. Submitting a number stores it in mCardNumber and
 * sends an ActivateCardRequest. The sticky ActivateCardResponse event then updates the shared
 * account details and shows the confirmation fragment, built from mCardNumber. Finishing the
 * confirmation starts the login state manager and moves on to home or to new features onboarding,
 * and each step reports a tracking page or error.
 */
package com.solbetor.platform.activatecard;

import android.content.Intent;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.login.ForgotCredentialsActivity;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.newfeatures.NewFeaturesActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ActivateCardRequest;
import com.solbetor.sdk.wire.subclasses.ActivateCardResponse;
import com.solbetor.sdk.wire.subclasses.CardDetail;

import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * Abstract because the host application must supply the number entry fragment; the activity is
 * itself the listener for its head, entry and confirmation fragments.
 */
public abstract class ActivateCardActivity extends CIMPActionActivity implements ActivateCardHeadFragment.ActivateCardHeadListener,
        ActivateCardEnterNumberFragment.ActivateCardEnterNumberListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener {

    /*********************
     * Class Variables. *
     ********************/

    /**
     * Bundle key for the account owner's full name.
     */
    private static final String EXTRA_ACCOUNT_OWNER = "account_owner";

    /**
     * Used as both the key and the value in the head fragment's bundle.
     */
    private static final String EXTRA_ACTIVE_STRING = "Active";
    /**
     * Duration of the rotate animation.
     */
    public final int ANIMATION_ROTATE_DURATION = 500;

    /*****************************
     * Instances/state variables. *
     ****************************/

    /**
     * Animator set for this screen.
     */
    public AnimatorSet mAnimSet;

    /**
     * Whether the activate card animation should run.
     */
    public boolean mRunActivateCardAnimation = false;

    /**
     * Card Number we send up to the REST API.
     */
    public String mCardNumber;

    /**
     * Result codes for the forgot PIN flow.
     */
    public final int RESULT_CREATE_NEW_FORGOT_PIN = 4;

    public final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 5;

    /**
     * Tracks the Activate Card Enter Number page.
     */
    private void initTrackEnterNumber() {
        // Each tracking helper builds a fresh dictionary, fills page or error fields under the
        // "ActivateCard" section, and sends it in one call.
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("EnterCardNumber", "ActivateCard", data);
        TrackingHelper.track(data);
    }

    /**
     * Tracks the Activate Card Enter Security Code page.
     */
    private void initTrackEnterSecurityCode() {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("EnterSecurityCode", "ActivateCard", data);
        TrackingHelper.track(data);
    }

    /**
     * Tracks an Activate Card error.
     */
    private void initTrackErrorActivateCard(String err) {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        // The error detail is appended to a fixed "ActivateCard:EnterPIN:" prefix, so the response
        // text is part of the tracked string.
        ServeTrackingHelper.setError("ActivateCard:EnterPIN:" + err, data);
        TrackingHelper.track(data);
    }

    /**
     * Tracks the Activate Card landing welcome page.
     */
    private void initTrackWelcome() {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Initial", "ActivateCard", data);
        ServeTrackingHelper.setSelfServiceStart("ActivateCard", data);
        TrackingHelper.track(data);
    }

    /**
     * Tracks the Activate Card Confirmation page.
     */
    public void initTrackconfirmation() {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("Complete", "ActivateCard", data);
        ServeTrackingHelper.setCardActivation("ActivateCard", data);
        TrackingHelper.track(data);

    }

    /**
     * Launches the Forgot Pin Activity.
     */
    public void launchForgotCredentialsActivity(ForgotCredentialsActivity.ForgotCredentialsInstruction instruction) {
        Class<?> nextActivityClass = ClassReferenceInterface.getForgotCredentialsActivityClass();
        Intent intent = new Intent(this, nextActivityClass);
        // putExtra only accepts the instruction here because ForgotCredentialsInstruction is
        // Serializable or Parcelable; the target activity must read the same key.
        intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", instruction);
        startActivity(intent);
    }

    /**
     * Start the home activity.
     */
    public void launchHomeActivity() {
        // Show the new features onboarding first if there are sub features and it has not been shown yet.
        if (ServeDataUtils.hasSubFeatures(this) && !Preferences.sInstance.isNewFeaturesOnboardingShown()) {
            // Onboarding is started without flags, so this activity stays on the back stack
            // beneath it.
            Intent intent = new Intent(this, NewFeaturesActivity.class);
            startActivity(intent);
        } else {
            Class<?> nextActivityClass = ClassReferenceInterface.getHomeActivityClass();
            Intent intent = new Intent(this, nextActivityClass);
            // NEW_TASK with CLEAR_TASK clears the existing task, so home becomes the root and Back
            // cannot return to the activation screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onActivateCardEnterCodeContinue(String number, String pin) {
        // The number is kept so the response handler can later cut the trailing digits out of it
        // for the confirmation screen.
        mCardNumber = number;
        mRunActivateCardAnimation = false;
        CardDetail.Builder cardDetailBuilder = new CardDetail.Builder();
        cardDetailBuilder.CardNumber(number);
        try {
            // If setting the security code throws, the error is only logged and the request below
            // is still built and sent.
            cardDetailBuilder.EncryptedSecurityCode(pin);
        } catch (Exception e) {
            Logger.e(e.toString());
        }

        // Nothing is returned here; the outcome is handled by onEvent when an ActivateCardResponse
        // arrives on the EventBus.
        BaseService.simpleAPI(
                this,
                new ActivateCardRequest.Builder().AuthenticationTicket(
                        ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString())).CardDetail(
                        cardDetailBuilder.build()).build());
    }

    @Override
    public void onActivateCardHeadContinue() {
        // Append a first and last name on the next screen
        String userName = getServeData().getAccountDetails().getAccountOwner().getFirstName() + " "
                + getServeData().getAccountDetails().getAccountOwner().getLastName();

        // The owner's first and last name, joined by a space, go to the entry fragment under
        // EXTRA_ACCOUNT_OWNER.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ACCOUNT_OWNER, userName);

        // The host's getActivateCardEnterNumberFragment decides which fragment receives this
        // bundle.
        swapFragment(getActivateCardEnterNumberFragment(bundle));

        initTrackEnterNumber();
        // Both page views are tracked together when the entry screen opens.
        initTrackEnterSecurityCode();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The head fragment is swapped in only on first creation, not when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {

            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_ACTIVE_STRING, EXTRA_ACTIVE_STRING);
            swapFragment(ActivateCardHeadFragment.newInstance(bundle));
        }

        // The welcome page is tracked on every onCreate, recreations included.
        initTrackWelcome();
    }

    /**
     * Sticky delivery means a response posted before this subscriber registered is still delivered
     * once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ActivateCardResponse response) {
        // The loading display is hidden on success and on error alike.
        hideLoadingDisplay();
        if (!response.hasErrors()) {
            getServeData().getAccountDetails().setCardStatus(response.getCardStatus());
            getServeData().getAccountDetails().setSecurityFunctions(response.getSecurityFunctions());
            // The level is set before the sub feature list is rebuilt, because that rebuild reads
            // the same shared data.
            getServeData().getAccountDetails().setAccountLevel(3);

            getServeData().setSubFeatureList(ServeDataUtils.getSubFeatureList(this, getServeData()));

            // The substrings below need mCardNumber to have at least 15 characters; for a
            // 15-character number, indices 11–14 give the last four and indices 10–14 the last
            // five.
            String cardNumber = mCardNumber;

            Bundle bundle = new Bundle();
            bundle.putInt("extra_title_resource", R.string.activate_card_confirmation_label);
            bundle.putString(
                    "extra_header_message",
                    String.format(
                            getString(getAttributeResourceID(R.attr.StringActivateCardConfirmationHeader)),
                            getServeData().getAccountDetails().getAccountOwner().getFirstName() + "!"));

            // getString fills the resource's placeholder with the last four characters of the
            // number.
            bundle.putString(
                    "extra_description_one",
                    String.format(
                            getString(getAttributeResourceID(R.attr.StringActivateCardConfirmationDescriptionOneHtml),
                            cardNumber.substring(11, 15))));
            // The confirmation card shows a mask followed by these trailing digits.
            bundle.putString(ActivateCardConfirmationFragment.EXTRA_CARD_LAST_FIVE_DIGITS, cardNumber.substring(10, 15));
            bundle.putString(ActivateCardConfirmationFragment.EXTRA_FULL_NAME,
                    getServeData().getAccountDetails().getAccountOwner().getFirstName() + " "
                            + getServeData().getAccountDetails().getAccountOwner().getLastName());

            swapFragment(ActivateCardConfirmationFragment.newInstance(bundle));
            initTrackconfirmation();
        } else {
            // On error no fragment is swapped, so the entry screen stays up and only the response
            // text is tracked.
            initTrackErrorActivateCard(response.toString());
        }
        // The sticky event is removed on both paths so it is not delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onFragmentActionFinish() {
        super.onFragmentActionFinish();
        // The login state manager is started before leaving for the home or onboarding screen.
        LoginStateManager.sInstance.startLoginStateManager();
        launchHomeActivity();
    }

    /**
     * Delegate the action to host application.
     * 
     * @return Activate Card Enter Number Fragment. Fragment providing the Activate Card Number and Pin functionality.
     */
    public abstract ActivateCardEnterNumberFragment getActivateCardEnterNumberFragment(Bundle bundle);
}
