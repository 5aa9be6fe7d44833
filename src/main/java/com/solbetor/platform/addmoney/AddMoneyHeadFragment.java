/*
 * Builds the add-money screen from two lists: ways to add money, and funding sources to verify or
 * link. Tapping a row calls the matching AddMoneyHeadListener method on the host. onInitFragment
 * first removes bank-account funding sources from the shared serve data when the user lacks
 * link-bank permission. It then fills mSourceList from permission checks followed by verified
 * funding sources. mLinkSourceList gets the unverified sources or, when there are no funding
 * sources, the link options that the account's security functions allow. SourceListAdapter shows
 * both lists and splits each title at its dashes into a name and a trailing part, while
 * setLinkDebitview shows or hides the whole link section together.
 */
package com.solbetor.platform.addmoney;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The callback type is AddMoneyHeadListener, and onAttach requires the host to be an
 * AddMoneyActivity.
 */
public class AddMoneyHeadFragment extends CIMPActionFragment<AddMoneyHeadFragment.AddMoneyHeadListener> {
    /**
     * Compared case-insensitively with each funding source's FundingSourceType when bank accounts
     * are removed.
     */
    public static final String BANK_ACCOUNT = "BANK_ACCOUNT";
    public static final String EXTRA_SOURCE_LIST = "extra_source_list";
    public static String FRAGMENT_TAG = "AddMoneyHeadFragment";
    public ListView mSourceListView;
    public ListView mLinkSourceListView;
    public SourceListAdapter mSourceListAdapter;
    /**
     * Replaced by a new list in onInitFragment, and the adapter made there holds that same list
     * object.
     */
    public ArrayList<SourceItem> mSourceList = new ArrayList<SourceItem>();
    public SourceListAdapter mLinkSourceListAdapter;
    public ArrayList<SourceItem> mLinkSourceList = new ArrayList<SourceItem>();
    public TypefaceTextView mAddmoney_link_accounts_label_title;
    public TypefaceTextView mAddmoney_link_accounts_label_info;
    public TypefaceTextView mHeaderView;
    public AddMoneyActivity mActivity;

    /**
     * Puts the given sources into the arguments under EXTRA_SOURCE_LIST, while scribaInstance uses
     * the caller's bundle as the arguments unchanged.
     */
    public static AddMoneyHeadFragment newInstance(ArrayList<? extends Parcelable> sourceList) {
        AddMoneyHeadFragment instance = new AddMoneyHeadFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(AddMoneyHeadFragment.EXTRA_SOURCE_LIST, sourceList);
        instance.setArguments(arguments);
        return instance;
    }
    
    public static AddMoneyHeadFragment scribaInstance(Bundle args) {
      AddMoneyHeadFragment instance = new AddMoneyHeadFragment();
      instance.setArguments(args);
      return instance;
  }
    /**
     * Adds at most one check entry, for a user with either the Ingo permission or the check
     * permission, because the else-if stops a second add. It must run after onInitFragment
     * replaces mSourceList, or the entry would land in the discarded list.
     */
    private void checkUserHasAddFromCheckSecurityFunction(){
    	if (ServeDataUtils.hasIngoPermission((CIMPBaseActivity)getActivity())){
    		mSourceList.add(new SourceItem(getString(getAttributeResourceID(R.attr.StringAddmoneyAddFromCheck)),
    				R.drawable.add_money_add_check,
    				SourceItem.Type.CHECK, true));
    	}else if (ServeDataUtils.hasCheckPermission((CIMPBaseActivity)getActivity())){
    		mSourceList.add(new SourceItem(getString(getAttributeResourceID(R.attr.StringAddmoneyAddFromCheck)),
    				R.drawable.add_money_add_check,
    				SourceItem.Type.CHECK, true));

    	}
    }
    /**
     * Returns early when the user may link bank accounts. Otherwise it removes every BANK_ACCOUNT
     * source from the shared serve data, so later readers, onInitFragment included, never see
     * those sources.
     */
    private void checkUserHasBankPermission(){
    	if(ServeDataUtils.hasLinkBankAccountPermission((CIMPActionActivity)getActivity())){
    		return;
    	}
    	if(getServeData().getFundingSources().size()>0){
    		List<FundingSourceV2>sourceList= getServeData().getFundingSources();
        	if(sourceList != null){
            for (int i = 0; i < sourceList.size(); i++) {
                if (sourceList.get(i).FundingSourceType.equalsIgnoreCase(BANK_ACCOUNT)) {
                    // step back so the element shifted into this index is checked too
                    sourceList.remove(i--);
                }
                // Stores the current list back into the serve data on each pass of the loop, so
                // the stored list holds every removal made so far.
                getServeData().setFundingSources(sourceList);
            }
        }
    	}
    }
    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringAddMoneyHeadTitle);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other activity type, and mActivity is used
        // later for the link-bank permission check.
        mActivity = (AddMoneyActivity) activity;
    }
    @Override
    public void onBackClicked() {
        super.onBackClicked();
        // After the base handling, the host is asked to finish the fragments on the back stack.
        getCallback().onBackClickFinishTheFragmentsFromBackStack();
    }
    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
    	setHasOptionsMenu(false);
        // Runs before the funding sources are read below, so removed bank accounts show up in
        // neither list.
        checkUserHasBankPermission();
        mAddmoney_link_accounts_label_title = (TypefaceTextView)view.findViewById(R.id.addmoney_link_accounts_label_title);
        mAddmoney_link_accounts_label_info =  (TypefaceTextView)view.findViewById(R.id.addmoney_link_accounts_label_info);
        mSourceListView = (ListView) view.findViewById(R.id.addmoney_head_list_view);
        mHeaderView = (TypefaceTextView) view.findViewById(R.id.addmoney_head_label_title);
        mLinkSourceListView = (ListView) view.findViewById(R.id.addmoney_link_accounts_list_view);
        // New lists each time the view is set up keep entries from an earlier view from showing
        // twice.
        mSourceList = new ArrayList<SourceItem>();
        mLinkSourceList = new ArrayList<SourceItem>();
        // The order of these adds is the display order: tax refund, direct deposit, check,
        // barcode, add from bank, then verified funding sources.
        if (ServeDataUtils.hasTaxRefunderPermission((CIMPBaseActivity)getActivity())) {
            mSourceList.add(new SourceItem(getString(R.string.add_money_tax_refund),
                    R.drawable.add_money_taxes,
                    SourceItem.Type.TAX_REFUND, true));
        }
        if (ServeDataUtils.hasPermission(getServeData().getAccountDetails(),R.string.security_function_direct_deposit,getActivity())) {
            mSourceList.add(new SourceItem(getString(R.string.add_money_direct_deposit),
                    R.drawable.add_money_direct_deposit,
                    SourceItem.Type.DIRECT_DEPOSIT, true));
        }
        checkUserHasAddFromCheckSecurityFunction();
        if (ServeDataUtils.hasAddFromBarcodePermission((CIMPBaseActivity)getActivity())) {
            mSourceList.add(new SourceItem(getString(R.string.add_money_barcode),
                    R.drawable.nav_barcode,
                    SourceItem.Type.BARCODE, true));
        }
       
        if (ServeDataUtils.hasAddFromBankPermission((CIMPBaseActivity)getActivity())) {
            mSourceList.add(new SourceItem(getString(R.string.add_money_from_bank),
                    R.drawable.add_money_bank,
                    SourceItem.Type.ADD_FROM_BANK, true));
        }

     // Get the funding sources from the serve data
        if(getServeData().getFundingSources().size()>0) {
            mHeaderView.setText(getString(getAttributeResourceID(R.attr.StringAddMoneyHeadLabelTitle)));
        List<FundingSourceV2> sourceList = getServeData().getFundingSources();
        
        // separate list into verified and unverified lists
            if (sourceList != null) {
                for (int i = 0; i < sourceList.size(); i++) {
                    // A null IsVerified falls back to FundingSourceV2.DEFAULT_ISVERIFIED. For
                    // example, source A verified and source B unverified put A after the add-money
                    // options and B in the link section.
                    if (Wire.get(sourceList.get(i).IsVerified,FundingSourceV2.DEFAULT_ISVERIFIED).booleanValue()) {
                        mSourceList.add(new SourceItem(this, sourceList.get(i)));
                    } else {
                        mLinkSourceList.add(new SourceItem(this, sourceList.get(i)));
                    }
                }
            }
         

            // The link section appears only when at least one unverified source went into
            // mLinkSourceList.
            if (mLinkSourceList.size() > 0) {
                mAddmoney_link_accounts_label_title.setText(getString(R.string.add_money_verify_funding_source_title));
                mAddmoney_link_accounts_label_info.setText(getString(R.string.add_money_verify_funding_source_info));
                setLinkDebitview(mLinkSourceListView.getId());
            }else{
                setLinkDebitview(0);
            }
        }else{
        	
        	// With no funding sources, the header shows the empty-state title. The info text names
        	// bank cards or cards depending on link-bank permission, and then the link options are
        	// filled in.
        	mHeaderView.setText(getString(getAttributeResourceID(R.attr.StringAddMoneyHeadEmptyLabelTitle)));
        	mAddmoney_link_accounts_label_title.setText(getString(getAttributeResourceID(R.attr.StringAddMoneyLinkFundingSourceTitle)));
        	if(ServeDataUtils.hasLinkBankAccountPermission(mActivity)){
                 mAddmoney_link_accounts_label_info.setText(String.format(getString(R.string.addmoney_link_funding_source_info), getString(R.string.fragment_bank_card_title)));
        	}else{
        		 mAddmoney_link_accounts_label_info.setText(String.format(getString(R.string.addmoney_link_funding_source_info), getString(R.string.fragment_cards_title)));
        	}
        	updateLinkSourceList();
        }
        // Each adapter reads its list directly, so both lists must be complete before this point.
        mLinkSourceListAdapter = new SourceListAdapter(mLinkSourceList, getLayoutInflater(savedInstanceState));
        mSourceListAdapter = new SourceListAdapter(mSourceList, getLayoutInflater(savedInstanceState));
        mLinkSourceListView.setAdapter(mLinkSourceListAdapter);
        mSourceListView.setAdapter(mSourceListAdapter);
        mSourceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SourceItem sourceItem = mSourceListAdapter.getItem(position);

                // Sends each item type to its own callback, and a type not listed here does
                // nothing on tap.
                switch (sourceItem.getItemType()) {
                    case BANK:
                        getCallback().onAddMoneyBankSourceSelected(sourceItem);
                        break;
                    case CREDIT:
                        getCallback().onAddMoneyCreditSourceSelected(sourceItem);
                        break;
                    case DEBIT:
                        getCallback().onAddMoneyDebitSourceSelected(sourceItem);
                        break;
                    case CHECK:
                        getCallback().onAddMoneyCheckSourceSelected(sourceItem);
                        break;
                    case DIRECT_DEPOSIT:
                        getCallback().onAddMoneyDirectDepositSourceSelected(sourceItem);
                        break;
                    case TAX_REFUND:
                        getCallback().onAddMoneyTaxRefundSourceSelected(sourceItem);
                        break;
                    case ADD_FROM_BANK:
                        getCallback().onAddMoneyFromBankSourceSelected(sourceItem);
                        break;
                    case BARCODE:
                        getCallback().onAddMoneyBarcodeSourceSelected(sourceItem);
                        break;

                }
            }
        });
        mLinkSourceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SourceItem sourceItem = mLinkSourceListAdapter.getItem(position);
                // Rows whose isVerified() is true go to the link callback, and any other row
                // starts deposit verification for that funding source.
                if (sourceItem.isVerified()) {
                	
                    getCallback().onAddMoneyHeadLinkSourceSelected(mLinkSourceListAdapter.getItem(position));
                } else {
                	
                    // The funding source's name and last four account digits identify which source
                    // to verify.
                    String fundingSourceName = sourceItem.getSource().FundingSourceName;
                    String fundingSourceAccount = sourceItem.getSource().AccountLast4Digits;
                    getCallback().onAddMoneyVerifyBankDepositsSelected(fundingSourceName, fundingSourceAccount);
                }
            }
        });

        return view;
    }


    /**
     * Shows the link title, info and list only when viewId equals the link list's view id. Any other
     * value, such as the 0 passed above, hides all three.
     */
    private void  setLinkDebitview(int viewId){
        if (viewId == mLinkSourceListView.getId()) {
            mAddmoney_link_accounts_label_title.setVisibility(View.VISIBLE);
            mAddmoney_link_accounts_label_info.setVisibility(View.VISIBLE);
            mLinkSourceListView.setVisibility(View.VISIBLE);
        }else{
            mAddmoney_link_accounts_label_title.setVisibility(View.GONE);
            mAddmoney_link_accounts_label_info.setVisibility(View.GONE);
            mLinkSourceListView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a link option for each of link bank, link debit and link credit found among the
     * account's security functions, in that order. It then shows the link section even when none
     * was added.
     */
    private void updateLinkSourceList() {

        Collection<String> mFunctions = getServeData().getAccountDetails().getSecurityFunctions();
        if(mFunctions.contains(getString(R.string.security_function_link_bank))) {
            mLinkSourceList.add(new SourceItem(
                    getString(getAttributeResourceID(R.attr.StringAddMoneyLinkUSBankAccount)),
                    getAttributeResourceID(R.attr.DrawableCommonDetailedButtonAddPayee),
                    SourceItem.Type.BANK, true));
        }
        if(mFunctions.contains(getString(R.string.security_function_link_debit))) {
            mLinkSourceList.add(new SourceItem(
                    getString(getAttributeResourceID(R.attr.StringAddMoneyLinkDebitCard)),
                    getAttributeResourceID(R.attr.DrawableCommonDetailedButtonAddPayee),
                    SourceItem.Type.DEBIT,
                    true));
        }
        if(mFunctions.contains(getString(R.string.security_function_link_credit))) {
            mLinkSourceList.add(new SourceItem(
                    getString(getAttributeResourceID(R.attr.StringAddMoneyLinkCreditCardTitle)),
                    getAttributeResourceID(R.attr.DrawableCommonDetailedButtonAddPayee),
                    SourceItem.Type.CREDIT,
                    true));
        }
        setLinkDebitview(mLinkSourceListView.getId());
    }

    /**
     * Holds the list it was given, not a copy, so getCount and getItem follow that list.
     */
    public class SourceListAdapter extends BaseAdapter {
        public final LayoutInflater mLayoutInflator;
        public ArrayList<SourceItem> mData;

        public SourceListAdapter(final ArrayList<SourceItem> data, final LayoutInflater layoutInflater) {
            mData = data;
            mLayoutInflator = layoutInflater;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public SourceItem getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id, so ids change whenever items move.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;

            // Row views are reused: a new one is inflated only when none is offered, and its child
            // views are cached in a Holder stored as the view's tag.
            if (convertView == null) {
                holder = new Holder();

                // inflate a new view and setup the view holder for future use
                convertView = mLayoutInflator.inflate(R.layout.add_money__head_source_list_item, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.addmoney_head_list_item_label);
                holder.last4digits = (TextView) convertView.findViewById(R.id.addmoney_head_list_item_label_last_4_digits);
                holder.icon = (ImageView) convertView.findViewById(R.id.addmoney_head_list_item_icon);
                convertView.setTag(holder);
            } else {
                // view already defined, retrieve view holder
                holder = (Holder) convertView.getTag();
            }

            SourceItem item = getItem(position);
            // For a title of "Checking - 1234" the parts are "Checking " and " 1234", so the rows
            // read "Checking" and "- 1234". Only the first two parts are used, so "A-B-C" shows
            // "A" and "-B", and a title with no dash leaves the second label empty.
            String strs[] = item.getTitle().split("-");
            String first=strs[0];
            String second="";
            if(strs.length>1 && strs[1]!=null){
            	second =" -"+ strs[1];
            }
            holder.title.setText(first.trim());
            holder.last4digits.setText(second.trim());
            holder.icon.setImageResource(item.getIconResource());
            return convertView;
        }

        /**
         * The private constructor still lets the enclosing adapter create holders, because Java
         * grants nested classes access to it.
         */
        public class Holder {
            public TextView title;
            public TextView last4digits;
            public ImageView icon;

            private Holder() {}
        }
    }

    @Override
    public int getLayout() {
        return R.layout.add_money__head_fragment;
    }

    /**
     * Give the source list focus when the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mSourceListView != null) {
            mSourceListView.requestFocus();
        }
    }

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    @Override
    public boolean showAvailableBalance() {
        return true;
    }

    /**
     * The host implements one method per add-money source type, plus methods for a link-list tap,
     * deposit verification and back navigation.
     */
    public interface AddMoneyHeadListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        public void onAddMoneyHeadLinkSourceSelected(SourceItem item);

        public void onAddMoneyVerifyBankDepositsSelected(String fundingSourceName, String bankLastFour);

        public void onAddMoneyBankSourceSelected(SourceItem item);

        public void onAddMoneyCreditSourceSelected(SourceItem item);

        public void onAddMoneyDebitSourceSelected(SourceItem item);

        public void onAddMoneyCheckSourceSelected(SourceItem item);

        public void onAddMoneyDirectDepositSourceSelected(SourceItem item);

        public void onAddMoneyTaxRefundSourceSelected(SourceItem item);

        public void onAddMoneyFromBankSourceSelected(SourceItem item);

        public void onBackClickFinishTheFragmentsFromBackStack();

        public void onAddMoneyBarcodeSourceSelected(SourceItem item);

    }

}
