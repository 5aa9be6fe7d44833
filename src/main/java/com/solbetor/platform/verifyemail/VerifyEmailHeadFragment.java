/*
 * Shows the verify-email screen. On init it reads the account owner's email from serve data into
 * mEmail and formats it into an HTML description label. The resend button passes that cached email
 * to the host's onResendEmail, and both back and home-logo taps call the host's onLogout. The host
 * reached through getCallback must implement VerifyEmailFragmentListner. The label and the click
 * handler are wired by the generated VerifyEmailHeadFragment_ViewBinding.
 */
package com.solbetor.platform.verifyemail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;

public class VerifyEmailHeadFragment extends CIMPActionFragment<VerifyEmailHeadFragment.VerifyEmailFragmentListner> {

    /**
     * Assigned by VerifyEmailHeadFragment_ViewBinding and set to null again on unbind, so it is
     * only usable between the two.
     */
    @BindView(R.id.verifyemail_lable_description)
    public TypefaceTextView mVerifyEmailLabelDescriptionOne;

    public static String FRAGMENT_TAG = "VerifyEmailFragment";

    /**
     * Starts empty, so the format call and resend still get a string when no owner email is
     * available.
     */
    public String mEmail = "";

    @Override
    public void onBackClicked() {
        getCallback().onLogout();
    }

    @Override
    public void onHomeLogoClick() {
        getCallback().onLogout();
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.verify_email_title;
    }

    @Override
    public int getLayout() {
        return R.layout.verify_email;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static VerifyEmailHeadFragment newInstance(Bundle bundle) {
        VerifyEmailHeadFragment fragment = new VerifyEmailHeadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onInitFragment(View view, Bundle bundle) {
        AccountDetailsV2 accountDetailsV2 = getServeData().getAccountDetails();
        // Every level is checked for null, and if any is missing mEmail keeps its earlier value.
        if (accountDetailsV2 != null && accountDetailsV2.getAccountOwner() != null && accountDetailsV2.getAccountOwner().getEmail() != null) {
            mEmail = getServeData().getAccountDetails().getAccountOwner().getEmail();
        }
        // The formatted text is parsed as HTML, so markup in the string resource renders as
        // styling.
        mVerifyEmailLabelDescriptionOne.setText(
                Html.fromHtml(
                        String.format(
                                getString(R.string.verify_email_string_one),
                                mEmail)));
        return view;
    }

    @OnClick(R.id.verifyemail_button_resend)
    public void resendEmail() {
        // Sends the email captured in onInitFragment, not a fresh read of serve data.
        getCallback().onResendEmail(mEmail);
    }

    /**
     * The host implements this to handle resend and logout requests, on top of the base
     * action-fragment callbacks.
     */
    public interface VerifyEmailFragmentListner extends CIMPBaseActionFragmentListener {
        /**
         * Indicates Verify email fragment has requested the resend the verify email.
         */
        void onResendEmail(String email);

        void onLogout();
    }
}
