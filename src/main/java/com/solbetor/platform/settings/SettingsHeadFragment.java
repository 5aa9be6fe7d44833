/*
 * Builds the top-level settings list from boolean flags in the fragment arguments and hands it to
 * MainSettingsAdapter along with the host callback. getData checks the flags in a fixed order, so
 * the rows appear as direct deposit, add from bank, bank card, logging security, quick balance,
 * sub-account, fee summary, then beta features. A flag absent from the bundle reads as false and
 * its row is skipped. The host's shouldHaveBetaFeature decides the beta row, not an argument.
 * onAttach keeps the host as a SettingsActivity, which the bank permission check needs.
 */
package com.solbetor.platform.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPActionRecyclerViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.ServeDataUtils;

import java.util.ArrayList;

public class SettingsHeadFragment extends CIMPActionRecyclerViewFragment<MainSettingsItem, SettingsHeadFragment.SettingsHeadListener> {

    public static String FRAGMENT_TAG = "SettingsHeadFragment";

    /**
     * Argument keys read with getBoolean in getData; the three link keys share a single bank card
     * row, and passcode only changes the logging security text.
     */
    public static final String EXTRA_ENABLE_DIRECT_DEPOSIT = "direct_deposit";
    public static final String EXTRA_ENABLE_LINK_CREDIT_CARD = "link_credit_card";
    public static final String EXTRA_ENABLE_LINK_DEBIT_CARD = "link_debit_card";
    public static final String EXTRA_ENABLE_LINK_BANK = "link_bank";
    public static final String EXTRA_ENABLE_LOGGING_SECURITY = "logging_security";
    public static final String EXTRA_ENABLE_QUICK_BALANCE = "quick_balance";
    public static final String EXTRA_ENABLE_PASSCODE = "passcode";
    public static final String EXTRA_ADD_FROM_BANK = "add_from_bank";
    public static final String EXTRA_ENABLE_SUBACCOUNT = "subaccount";

    public static final String EXTRA_ENABLE_FEE_SUMMARY = "EXTRA_ENABLE_FEE_SUMMARY";

    /**
     * Set in onAttach and passed to ServeDataUtils.hasLinkBankAccountPermission in getData.
     */
    public SettingsActivity mActivity;
    public LinearLayout mDirectDepo;
    public LinearLayout mLogingSecurity;
    public LinearLayout mQuickBalance;
    public MainSettingsAdapter mSourceListAdapter;

    /**
     * The bundle must hold the EXTRA_ flags, because getData calls getArguments() directly, and
     * that would be null on a fragment created without arguments.
     */
    public static SettingsHeadFragment newInstance(Bundle bundle) {
        SettingsHeadFragment fragment = new SettingsHeadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * get fragment title resource
     */
    @Override
    public int getFragmentTitleResource() {
        return R.string.fragment_settings_head_title;
    }

    /**
     * get fragment tag
     */
    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * onAttach (activity changes)
     */
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a SettingsActivity, so this
        // fragment can only be attached to one.
        mActivity = (SettingsActivity) activity;
    }

    /**
     * get list of settings items to display
     */
    @Override
    public ArrayList<MainSettingsItem> getData() {
        ArrayList<MainSettingsItem> lists = new ArrayList<>();

        // Each check reads one argument and a missing key gives false; for example, an empty
        // bundle yields a list that holds at most the beta row.
        if (getArguments().getBoolean(EXTRA_ENABLE_DIRECT_DEPOSIT)) {
            lists.add(new MainSettingsItem(getString(R.string.fragment_settings_direct_deposit_title), getString(R.string.fragment_settings_direct_deposit_description), MainSettingsItem.Type.DIRECT_DEPOSIT));
        }
        if (getArguments().getBoolean(EXTRA_ADD_FROM_BANK)) {
            lists.add(new MainSettingsItem(getString(R.string.add_money_from_bank), getString(R.string.add_money_from_bank_description), MainSettingsItem.Type.ADD_MONEY_FROM_BANK));
        }
        // Any one of the three link flags is enough for a single bank card row, and the link-bank
        // permission decides its title. Example: link_debit_card true without that permission adds
        // one row titled fragment_cards_title with the bank card description.
        if (getArguments().getBoolean(EXTRA_ENABLE_LINK_CREDIT_CARD) || getArguments().getBoolean(EXTRA_ENABLE_LINK_DEBIT_CARD) || getArguments().getBoolean(EXTRA_ENABLE_LINK_BANK)) {
            if (ServeDataUtils.hasLinkBankAccountPermission(mActivity)) {
                lists.add(new MainSettingsItem(AttrUtils.getAttributeResourceString(getActivity(),R.attr.StringFragmentSettingsBankCardTitle), getString(R.string.fragment_settings_bank_card_description), MainSettingsItem.Type.SETTING_BANK_CARD));
            } else {
                lists.add(new MainSettingsItem(getString(R.string.fragment_cards_title), getString(R.string.fragment_settings_bank_card_description), MainSettingsItem.Type.SETTING_BANK_CARD));
            }
        }
        if (getArguments().getBoolean(EXTRA_ENABLE_LOGGING_SECURITY)) {
            // The passcode flag only picks which theme-attribute message this row shows; when
            // logging_security is false it has no effect.
            String message = getArguments().getBoolean(EXTRA_ENABLE_PASSCODE) ? getString(getAttributeResourceID(R.attr.StringSettingsLoggingSecurityMessageWithPasscode)) : getString(getAttributeResourceID(R.attr.StringSettingsLoggingSecurityMessage));
            MainSettingsItem item = new MainSettingsItem(getString(R.string.fragment_settings_logging_security_title), message, MainSettingsItem.Type.SETTING_LOGIN_SECURITY);
            if (!getArguments().getBoolean(EXTRA_ENABLE_LOGGING_SECURITY)) {
                item.setDisabled(true);
            }
            lists.add(item);
        }
        if (getArguments().getBoolean(EXTRA_ENABLE_QUICK_BALANCE)) {
            lists.add(new MainSettingsItem(getString(getAttributeResourceID(R.attr.StringQuickBalanceHead)), getString(getAttributeResourceID(R.attr.StringQuickBalanceDescription)), MainSettingsItem.Type.QUICK_BALANCE_SETTING));
        }
        if (getArguments().getBoolean(EXTRA_ENABLE_SUBACCOUNT)) {
            lists.add(new MainSettingsItem(getString(getAttributeResourceID(R.attr.StringFragmentSettingsSubaccountTitle)), getString(getAttributeResourceID(R.attr.StringSubaacountDescription)), MainSettingsItem.Type.SUB_ACCOUNT_OPTIONS));
        }
        if(getArguments().getBoolean(EXTRA_ENABLE_FEE_SUMMARY)){
            lists.add(new MainSettingsItem(getString(R.string.settings_fee_summary_title), getString(R.string.settings_fee_summary_description), MainSettingsItem.Type.FEE_SUMMARY));
        }
        // getCallback() must already return the host here, since the host and not the bundle
        // decides the beta row.
        if(getCallback().shouldHaveBetaFeature()) {
            lists.add(new MainSettingsItem(getString(R.string.beta_fragment_settings_beta_features_title), getString(R.string.beta_fragment_settings_beta_features_description), MainSettingsItem.Type.BETA_FEATURES));
        }

        return lists;
    }

    /**
     * get adapter
     *
     * @param transactions the settings items
     * @return the adapter to use with the list
     */
    @Override
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter(ArrayList<MainSettingsItem> transactions) {
        // The adapter receives the host callback together with the items.
        return new MainSettingsAdapter(getActivity(), transactions, getCallback());
    }

    /**
     * no filter for source list
     *
     * @return null to remove menu
     */
    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Interface implemented by activities which contain this fragment.
     */
    public interface SettingsHeadListener extends CIMPActionRecyclerViewFragmentListener {

        /**
         * Host contract: eight launch methods, matching the eight row types getData can add, plus
         * shouldHaveBetaFeature, which getData queries while building the list.
         */
        void launchDirectDepo();
        void launchDirectDepoAddFromBank();
        void launchSettingLoginSecurity();
        void launchSettingBankCard();
        void launchQuickBalanceSetting();
        void launchSettingBetaFeatures();
        boolean shouldHaveBetaFeature();
        void launchSubAccountOptions();
        void launchFeeSummary();
    }
}
