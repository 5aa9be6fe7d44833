/*
 * Shows the first screen of card activation: it greets the user, shows a brand-specific card image
 * and tells the host activity through the listener when the user chooses to go on. onAttach stores
 * the host activity, and onInitFragment later uses it for the window's keyboard mode, the
 * orientation lock and the image lookup, so it relies on attach having run before the view is
 * built. handleTablets then splits the layout: on tablets the phone number is only shown as text
 * and the link area is hidden, while on phones the link area opens the dialer. Both the home logo
 * and back end the whole flow rather than step back.
 */
package com.solbetor.platform.activatecard;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class ActivateCardHeadFragment extends CIMPActionFragment<ActivateCardHeadFragment.ActivateCardHeadListener> {
    public static String FRAGMENT_TAG = "ActivateCardHeadFragment";
    public static final String ACTIVATE_CARD_ACTIVE = "Active";
    /**
     * Argument key for the first name that is put into the greeting; when it is absent the
     * layout's default sub-heading stays.
     */
    public static final String USER_FIRST_NAME = "user_first_name";
    // Host activity
    public CIMPBaseActivity mActivity;

    // Views on our layout
    public TypefaceTextView mSubHead;
    public TypefaceButton mPhoneButton;
    public TypefaceTextView mCallPhone;
    public TypefaceTextView mCallPhoneNumber;
    public RelativeLayout mContinue;

    /**
     * The args must not be null, because onInitFragment calls containsKey on getArguments()
     * directly.
     */
    public static ActivateCardHeadFragment newInstance(Bundle args) {
        ActivateCardHeadFragment fragment = new ActivateCardHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        // The title is looked up through a theme attribute, so each theme can supply its own
        // string.
        return getAttributeResourceID(R.attr.StringActivateCardTitle);
    }

    @Override
    public int getLayout() {
        return R.layout.activate_card__head_fragment;
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        // Disable auto opening keyboard.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mSubHead = (TypefaceTextView) view.findViewById(R.id.activate_card_welcome_label_activate_text);
        mPhoneButton = (TypefaceButton) view.findViewById(R.id.activate_card_call_button);
        mCallPhone = (TypefaceTextView) view.findViewById(R.id.activate_card_welcome_label_phone);

        // Link area
        mContinue = (RelativeLayout) view.findViewById(R.id.layout_text_link_area);

        // Greet the user by first name if one was passed in.
        if (getArguments().containsKey(USER_FIRST_NAME)){
            // The status title is a format string whose placeholder gets the first name, with an
            // empty string used if the value cannot be read.
            mSubHead.setText(
                    String.format(getString(getAttributeResourceID(R.attr.StringActivateCardStatusTitle)),getBundleString(USER_FIRST_NAME, "")));
        }

        // Tablet vs Smartphone specific items.
        handleTablets();

        // Multi-sku images get resources
        ImageView cardImage = (ImageView) view.findViewById(R.id.activate_card_welcome_image_half_card);
        // The welcome image is picked by the brand ID from the shared data, so each brand shows
        // its own card art.
        cardImage.setImageResource(MultiSKUHelper.sInstance.
                getActivateCardImage(getServeData().getBrandID(), mActivity).getmActivateCardWelcomeImage());
        return view;
    }

    // Sets up the buttons differently for tablets and smartphones
    private void handleTablets(){
        // Both branches wire the same continue callback to the main button; only the label, the
        // phone text and the link area differ.
        if (isTablet()) {
            mPhoneButton.setText(R.string.activate_your_card);

            // Display the phone formatted number.
            mCallPhone.setText(String.format(
                    getString(R.string.or_call_us_at), getString(getAttributeResourceID(R.attr.StringActivateCardNumber))));

            // Hide the link area
            mContinue.setVisibility(View.GONE);

            // Click Activate Button get next
            mPhoneButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Head -> Number
                    getCallback().onActivateCardHeadContinue();
                }
            });
        } else {

            mPhoneButton.setText(R.string.activate_card_button_text);

            // Click Activate Button
            mPhoneButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Head -> Number
                    getCallback().onActivateCardHeadContinue();
                }
            });

            // Smartphones have to dial
            mContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Call dialing application.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL with a tel URI opens the dialer with the number filled in but
                    // does not place the call, so the user still confirms it.
                    intent.setData(Uri.parse("tel:" +
                            getString(getAttributeResourceID(R.attr.StringActivateCardNumber))));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a CIMPBaseActivity.
        mActivity = (CIMPBaseActivity) activity;
    }

    @Override
    public void onHomeLogoClick() {
        // Ends the activation flow instead of going back one screen.
        getCallback().onFragmentActionFinish();
    }

    @Override
    public void onBackClicked() {
        // Back does the same as the home logo and leaves the whole flow.
        getCallback().onFragmentActionFinish();
    }

    /**
     * Implemented by the host activity to be told when card activation begins.
     */
    public interface ActivateCardHeadListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        // Begin Card Activation process.
        public void onActivateCardHeadContinue();
    }
}
