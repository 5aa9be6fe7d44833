/*
 * Shows one switch for the quick balance setting. The switch starts from the stored Preferences
 * value and reports each change to the host through quickBalanceToggleClick; the fragment itself
 * never writes the preference.
 */
package com.solbetor.platform.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.SwitchCompat;

public class SettingsQuickBalanceHeadFragment extends CIMPActionFragment<SettingsQuickBalanceHeadFragment.SettingQuickBalanceHeadFragmentListener> {

    public static String FRAGMENT_TAG = "SettingQuickBalanceFragment";

    /**
     * Built from the fragment view in onInitFragment and null until then.
     */
    public SwitchCompat mSwitchComapt;


    public static SettingsQuickBalanceHeadFragment newInstance(Bundle bundle) {
        SettingsQuickBalanceHeadFragment mFragment = new SettingsQuickBalanceHeadFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }


    @Override
    public int getLayout() {
        return R.layout.settings__quick_balance_fragment;
    }


    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public View onInitFragment(View itemView, Bundle savedInstanceState) {

        // This SwitchCompat is the project's utils class, built around the whole item view, not
        // the AndroidX widget.
        mSwitchComapt = new SwitchCompat(itemView);
        // The checked state is set before the listener is attached, so restoring it does not call
        // the host.
        mSwitchComapt.setChecked(Preferences.sInstance.isQuickBalanceSettingsEnabled());
        mSwitchComapt.setCompoundListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                getCallback().quickBalanceToggleClick(Preferences.sInstance.isQuickBalanceSettingsEnabled());
            }
        });

        return itemView;
    }


    @Override
    public int getFragmentTitleResource() {
        // The title comes from a theme attribute, so each theme can supply its own string.
        return getAttributeResourceID(R.attr.StringQuickBalanceTitle);
    }


    public interface SettingQuickBalanceHeadFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {

        void quickBalanceToggleClick(Boolean isChecked);
    }


}
