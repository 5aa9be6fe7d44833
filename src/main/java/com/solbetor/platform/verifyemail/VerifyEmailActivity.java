/*
 * Runs the email-verification screen and acts as the listener for VerifyEmailHeadFragment, which
 * it shows on a fresh start. A resend tap builds a link-email request from the stored user name
 * and the environment's client profile and passes it to BaseService.simpleAPI. The
 * LinkPhoneOrEmailResponse comes back as a sticky EventBus event on the main thread. When it has
 * no errors, a toast names the account owner's email, and the event is removed either way.
 * Subclasses decide how logout reaches the login screen.
 */
package com.solbetor.platform.verifyemail;

import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.LinkPhoneOrEmailRequest;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.LinkPhoneOrEmailResponse;
import com.solbetor.sdk.wire.subclasses.LinkType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class VerifyEmailActivity extends CIMPActionActivity implements VerifyEmailHeadFragment.VerifyEmailFragmentListner {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start. On recreation the existing fragment is restored, so
        // this check keeps it from being swapped in again.
        if (savedInstanceState == null) {
            swapFragment(VerifyEmailHeadFragment.newInstance(new Bundle()));
        }
    }

    /**
     * EventBus calls this method by reflection, so nothing in the code refers to it. Being sticky,
     * it also receives a response posted while the activity was not subscribed.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LinkPhoneOrEmailResponse response) {
        if (!response.hasErrors()) {
            // The toast shows the account owner's email from cached serve data, not the address
            // passed to onResendEmail. No toast appears when the details or the owner are missing.
            if (getServeData().getAccountDetails() != null
                    && getServeData().getAccountDetails().getAccountOwner() != null) {
                String email = getServeData().getAccountDetails().getAccountOwner().getEmail();
                DialogHelper.showToast(this,
                        String.format(getResources().getString(R.string.verify_email_resend_success_messgae), email));
            }
        }
        // Runs on both success and error. This stops the same response being delivered again on
        // the next subscription, for example after rotation, which would repeat the toast.
        EventBus.getDefault().removeStickyEvent(response);
    }

    /*
        VerifyEmailHeadFragment.VerifyEmailFragmentListner
     */
    public abstract void launchLoginActivityClearTop();

    @Override
    public void onLogout() {
        // Both the fragment's back press and its home-logo tap arrive here.
        launchLoginActivityClearTop();
    }

    @Override
    public void onResendEmail(String email) {
        // getServeData().getUserName() must be non-null here, or the toString call throws a
        // NullPointerException.
        AuthenticationTicket authenticationTicket = new AuthenticationTicket.Builder()
                .Username(getServeData().getUserName().toString())
                .ClientProfile(EnvironmentManager.getInstance().getClientProfile())
                .build();

        LinkPhoneOrEmailRequest linkPhoneOrEmailRequest = new LinkPhoneOrEmailRequest.Builder()
                .AuthenticationTicket(authenticationTicket)
                .LinkType(LinkType.Email)
                .EmailOrPhone(email)
                .build();

        // Nothing is returned here. The result is handled in onEvent when its response is posted
        // on the EventBus.
        BaseService.simpleAPI(this, linkPhoneOrEmailRequest);
    }
}
