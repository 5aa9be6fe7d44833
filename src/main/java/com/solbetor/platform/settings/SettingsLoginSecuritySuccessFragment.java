/*
 * Shows a success screen and ends the flow through the host. Tapping the image stores true under
 * is_LOGIN_PASSCODE_ENABLE in the QUICK_BALANCE_ENABLE preferences file. Both the home logo and
 * back call onFragmentActionFinish, and back skips the base class handling.
 */
package com.solbetor.platform.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;

public class SettingsLoginSecuritySuccessFragment extends CIMPActionFragment<SettingsLoginSecuritySuccessFragment.SettingsLoginSecuritySuccessFragmentListener> {

    public static String FRAGMENT_TAG = "NewPasscodeCreatedFragment";

    /**
     * Bound in onInitFragment; its click handler is the only place this fragment writes
     * preferences.
     */
    public ImageView mQuickBalanceImage;

    /**
     * Creates a new instance with the given arguments.
     **/
    public static SettingsLoginSecuritySuccessFragment newInstance(Bundle bundle) {
        SettingsLoginSecuritySuccessFragment fragment = new SettingsLoginSecuritySuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * get fragment tag
     */
    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * get fragment title resource
     */
    @Override
    public int getFragmentTitleResource() {
        return R.string.fragment_new_mobile_passcode_created_title;
    }

    /**
     * get layout
     */
    @Override
    public int getLayout() {
        return R.layout.settings__login_security_success_fragment;
    }

    /**
     * set up the view
     *
     * @param itemView           the fragment view
     * @param savedInstanceState the saved instance state
     */
    @Override
    public View onInitFragment(View itemView, Bundle savedInstanceState) {

        mQuickBalanceImage = (ImageView) itemView.findViewById(R.id.fragment_new_passcode_created_imageView);

        mQuickBalanceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MODE_PRIVATE keeps the file to this app, and any code that reads the flag must
                // use the same file name and key.
                SharedPreferences sharedPrefs = getActivity().getSharedPreferences("QUICK_BALANCE_ENABLE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putBoolean("is_LOGIN_PASSCODE_ENABLE",true);
                // commit() writes to disk synchronously before the click handler returns.
                editor.commit();
          }
        });

        return itemView;
    }

    @Override
    public void onHomeLogoClick() {
        // The home logo ends the flow the same way back does.
        getCallback().onFragmentActionFinish();
    }

    /**
     * On Back Clicked
     */
    @Override
    public void onBackClicked() {
        // super.onBackClicked() is not called, so the host's onFragmentActionFinish takes the
        // place of the default back behaviour.
        getCallback().onFragmentActionFinish();
    }

    /**
     * interface with callbacks needed
     */
    public interface SettingsLoginSecuritySuccessFragmentListener extends CIMPBaseActionFragmentListener {

    }
}
