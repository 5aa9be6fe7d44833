/*
 * Supplies the login-and-security settings list and wraps it in a LoginSecurityAdapter together
 * with the host callback. getData always builds account, ATM and security question rows. It adds a
 * fingerprint row only when Preferences reports the fingerprint option as shown. The fingerprint
 * row differs in carrying both enable and disable labels and the stored fingerprint setting. Its
 * state therefore comes from Preferences.sInstance, which must be initialized before getData runs.
 */
package com.solbetor.platform.settings;

import android.app.Activity;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPActionRecyclerViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.Preferences;

import java.util.ArrayList;

public class SettingsLoginSecurityHeadFragment extends CIMPActionRecyclerViewFragment<LoginSecurityItems, SettingsLoginSecurityHeadFragment.SettingLoginSecurityHeadFragmentListener> {

    /**
     * The tag comes from the class's simple name, so renaming the class changes it.
     */
    public static String FRAGMENT_TAG = SettingsLoginSecurityHeadFragment.class.getSimpleName();

    /**
     * No arguments are set, and nothing in this class reads them.
     */
    public static SettingsLoginSecurityHeadFragment newInstance() {
        SettingsLoginSecurityHeadFragment fragment = new SettingsLoginSecurityHeadFragment();

        return fragment;
    }

    @Override
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter(ArrayList<LoginSecurityItems> items) {
        return new LoginSecurityAdapter(items, getCallback());
    }

    @Override
    public ArrayList<LoginSecurityItems> getData() {
        ArrayList<LoginSecurityItems> items = new ArrayList<>();

        // The first three rows are unconditional and keep this order; their texts come partly from
        // string resources and partly from theme attributes.
        items.add(new LoginSecurityItems(getString(R.string.fragment_settings_logging_security_account_title),
                                         getString(getAttributeResourceID(R.attr.StringLoginSecurityAccountDescription)),
                                         getString(R.string.fragment_settings_logging_security_account_btn),
                                         LoginSecurityItems.LoginSecurityType.ACCOUNT));

        items.add(new LoginSecurityItems(getString(R.string.fragment_settings_logging_security_atm_title),
                                         getString(getAttributeResourceID(R.attr.StringSettingsLoggingSecurityATMDescription)),
                                         getString(R.string.fragment_settings_logging_security_atm_btn),
                                         LoginSecurityItems.LoginSecurityType.ATM));

        items.add(new LoginSecurityItems(getString(R.string.fragment_settings_logging_security_question_answer_title),
                                         getString(R.string.fragment_settings_logging_security_question_answer_description),
                                         getString(getAttributeResourceID(R.attr.StringLoggingSecurityQuestionAnswer)),
                                         LoginSecurityItems.LoginSecurityType.SECURITY));
        // The fingerprint row is added only when this preference is true. Its toggle state is read
        // from isFingerprintAuthSettingsEnabled as the list is built, so it reflects the stored
        // value at that moment.
        if(Preferences.sInstance.isEnableFingerPrintShown()) {
            items.add(new LoginSecurityItems(getString(R.string.fragment_settings_logging_security_fingerprint_title),
                                             getString(getAttributeResourceID(R.attr.StringSettingsLoggingSecurityFingerprintAuthDescription)),
                    getString(R.string.fragment_settings_logging_security_fingerprint_enable),
                    getString(R.string.fragment_settings_logging_security_fingerprint_disable),
                    Preferences.sInstance.isFingerprintAuthSettingsEnabled(), LoginSecurityItems.LoginSecurityType.FINGERPRINT));
        }
        return items;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.fragment_settings_logging_security_title;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the inherited mRecyclerView on every resume, not only on the first
        // display.
        mRecyclerView.requestFocus();
    }

    @Override
    public Filter getFilter() {
        // Returning null gives this list no filter, as in SettingsHeadFragment.
        return null;
    }

    /**
     * Host contract; OnLoginSecrityButton takes a LoginSecurityType, so one method can cover every
     * row type built in getData.
     */
    public interface SettingLoginSecurityHeadFragmentListener extends CIMPActionRecyclerViewFragmentListener {

        void OnLaunchCreateMobilePassCode();

        void OnLoginSecrityButton(LoginSecurityItems.LoginSecurityType type);

    }

}
