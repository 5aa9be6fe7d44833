/*
 * Lists the account's sub-accounts, one row each with a display name, a formatted available
 * balance, a lock label and a switch that is on when the sub-account is Locked. getData turns the
 * served account details into SourceItem rows. getAdapter wraps those rows in the inner
 * SourceListAdapter together with the fragment's callback. Each Holder forwards toggles to that
 * callback as a lock or unlock request. Binding sets the switch with a bypass flag raised, so only
 * changes made while the flag is down reach subAccountToggleClick.
 */
package com.solbetor.platform.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPActionRecyclerViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.SwitchCompat;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AccountStatusV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the Subaccount screen where the user can located and manage assigned subaccounts
 */
public class SettingsSubAccountHeadFragment extends CIMPActionRecyclerViewFragment<SourceItem, SettingsSubAccountHeadFragment.SettingsSubAccountHeadFragmentListener>{

    /**
     * Returned by getFragmentTag, so the tag is the simple class name of this fragment.
     */
    public static final String FRAGMENT_TAG = SettingsSubAccountHeadFragment.class.getSimpleName();
    /**
     * Adapter - SourceListAdapter
     */
    public SourceListAdapter mSourceListAdapter;

    /**
     * SettingsSubAccountHeadFragmentListener - an adapter on click listener
     */
    public interface SettingsSubAccountHeadFragmentListener extends CIMPActionRecyclerViewFragment.CIMPActionRecyclerViewFragmentListener {
        /**
         * Called from the row's checked-change handler with values copied from the bound
         * SourceItem; actionId is always SettingsActivity.LOCK_SUB_ACCOUNT_CALLBACK (9) or
         * UNLOCK_SUB_ACCOUNT_CALLBACK (10), picked by the rule in Holder.onCheckedChanged.
         */
        void subAccountToggleClick(String title, String amount, String fullName, String email, String subAccountLast4Digit, int actionId);
    }

    /**
     * Creates new instance of SettingsSubAccountHeadFragment
     * @param bundle Bundle
     * @return SettingsSubAccountHeadFragment
     */
    public static SettingsSubAccountHeadFragment newInstance(Bundle bundle) {
        // The bundle is attached unchanged as the new fragment's arguments.
        SettingsSubAccountHeadFragment settingsSubAccountHeadFragment = new SettingsSubAccountHeadFragment();
        settingsSubAccountHeadFragment.setArguments(bundle);
        return settingsSubAccountHeadFragment;
    }

    @Override
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter(ArrayList<SourceItem> arrayList) {
        // A new adapter is built on every call over the given list and the fragment's callback;
        // the list is kept as given, not copied.
        return new SourceListAdapter(arrayList, getCallback());
    }

    @Override
    public int getFragmentTitleResource() {
        // The title comes from a theme attribute rather than a fixed string id, so it follows the
        // active theme.
        return getAttributeResourceID(R.attr.StringFragmentSettingsSubaccountTitle);
    }

    @Override
    public Filter getFilter() {
        // No filtering is offered for this list; null is the only value returned.
        return null;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    public class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.Holder> {

        /**
         * Replaced by the constructor's list; items are read from it by index on every bind.
         */
        public ArrayList<SourceItem> mData = new ArrayList<SourceItem>();
        public SettingsSubAccountHeadFragmentListener mListener;

        public SourceListAdapter(ArrayList<SourceItem> data, SettingsSubAccountHeadFragmentListener listener) {
            super();
            mData = data;
            mListener = listener;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void onBindViewHolder(Holder holder, int i) {
            // Rows bind by position: the title, the formatted balance and the head label come
            // straight from the SourceItem at index i.
            holder.lableTitle.setText(mData.get(i).getmTitle());
            holder.labelAmountBalance.setText(mData.get(i).getmAmount());
            holder.labelHead.setText(mData.get(i).getmHead());

            //enable the bypass on the checked change listener since setting the model data now will trigger the listener and cause bugs
            holder.enableCheckChangeListenerBypass(true);

                // The switch is on exactly when the item's status is Locked; any other status,
                // including null, shows it off.
                holder.switchComapt.setChecked(mData.get(i).getAccountStatus() == AccountStatusV2.Locked);

            //disable the bypass so the checked change listener can respond to user intended actions
            holder.enableCheckChangeListenerBypass(false);

            //save a reference to the current model data item in the listener for this view holder
            holder.setSourceItem(mData.get(i));
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the item view is not attached here; RecyclerView
            // attaches it when the row is laid out.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_with_toggle_button_list_item, null);
            return new Holder(view, mListener);
        }

        public class Holder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

            public TextView lableTitle;
            public TextView labelAmountBalance;
            public TextView labelHead;
            public SwitchCompat switchComapt;
            /**
             * While true, onCheckedChanged does nothing; onBindViewHolder raises it only around
             * its own setChecked call.
             */
            public boolean mCheckChangeListenerBypass = false;
            public SettingsSubAccountHeadFragmentListener pListener;
            public SourceItem mSourceItem;

            public Holder(View view, SettingsSubAccountHeadFragmentListener listener) {
                super(view);
                this.pListener = listener;
                lableTitle = (TextView) view.findViewById(R.id.settings_with_toggle_button_list_item_label_title);
                labelAmountBalance = (TextView) view.findViewById(R.id.settings_with_toggle_button_list_item_label_balance_amount);
                labelHead = (TextView) view.findViewById(R.id.settings_with_toggle_button_list_item_label_head);

                // The holder registers itself as the compound listener, so every checked change on
                // this row, whether by the user or by code, arrives in onCheckedChanged.
                switchComapt = new SwitchCompat(view);
                switchComapt.setCompoundListener(this);

            }

            public void enableCheckChangeListenerBypass(boolean bypass) {
                mCheckChangeListenerBypass = bypass;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made outside binding pass. mSourceItem has been set by
                // onBindViewHolder for any bound row, so it is the item at this holder's current
                // position.
                if(false == mCheckChangeListenerBypass) {
                    final String subAccountTitle = mSourceItem.getmTitle();
                    final String subAccountAmount = mSourceItem.getmAmount();
                    final String subAccountName = mSourceItem.getmFirsAndLastName();
                    final String subAccountEmail = mSourceItem.getSubAccountEmail();
                    final String subAccountLast4Digit = mSourceItem.getSubAccountLast4Digit();
                    final AccountStatusV2 subAccountStatus = mSourceItem.getAccountStatus();

					//action id depends on the current account status and the new switch state
					int actionId = ((subAccountStatus != AccountStatusV2.Locked) && isChecked) ? SettingsActivity.LOCK_SUB_ACCOUNT_CALLBACK : SettingsActivity.UNLOCK_SUB_ACCOUNT_CALLBACK;
                    // Worked cases: a non-Locked status with the switch turned on gives LOCK. A
                    // Locked status with the switch turned off gives UNLOCK. Any other pairing
                    // also gives UNLOCK, for example a non-Locked account whose switch goes off.
                    pListener.subAccountToggleClick(subAccountTitle, subAccountAmount, subAccountName, subAccountEmail, subAccountLast4Digit, actionId);
                }
            }

            /**
             * Save a reference to the current model item so it can be used in the listener
             * @param sourceItem the current model item of type SourceItem that the user selected a toggle button for
             */
            public void setSourceItem(SourceItem sourceItem)
            {
                mSourceItem = sourceItem;
            }
        }
    }

    @Override
    public ArrayList<SourceItem> getData() {
        ArrayList<SourceItem> data = new ArrayList<>();
        // Every sub-account in the served account details becomes one row, in the same order; an
        // empty list yields an empty result.
        List<AccountDetailsV2> items = getServeData().getAccountDetails().getSubAccounts();

        for (int i = 0; i < items.size(); i++) {
            AccountDetailsV2 account = items.get(i);
            // A non-null nickname becomes the row title, otherwise the first name does; every
            // other field is built the same way in both branches.
            if(account.getAccountOwner().getNickname() != null) {
                // The balance passes through covertDecimalToBigDec and then getCurrencyDisplay,
                // and the head label is the theme's lock-subaccount string. The full name joins
                // first and last name with one space, so first "X" and last "Y" give "X Y".
                data.add(new SourceItem(account.getAccountOwner().getNickname(), CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(account.getAvailableBalance())),
                        getString(getAttributeResourceID(R.attr.StringLockSubaccount)), account.getAccountOwner().getFirstName() + " " + account.getAccountOwner().getLastName(),
                            account.getAccountOwner().getEmail(), account.getCardLast4Digits(), account.getAccountStatus()));
            }else{
                data.add(new SourceItem(account.getAccountOwner().getFirstName(), CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(account.getAvailableBalance())),
                        getString(getAttributeResourceID(R.attr.StringLockSubaccount)), account.getAccountOwner().getFirstName() + " " + account.getAccountOwner().getLastName(),
                        account.getAccountOwner().getEmail(), account.getCardLast4Digits(), account.getAccountStatus()));
            }
        }
        return data;
    }
}
