/*
 * Shows two rows, send money and request money, for the account passed to newInstance, and reports
 * the user's choice to the host through SendMoneyHeadListener. The account details travel in the
 * fragment arguments and are read back in onCreate, and onInitFragment then builds the rows and
 * the adapter. onItemClick uses the row's title and active state to decide whether to report a
 * type, show a disabled message or report an inactive choice.
 */
package com.solbetor.platform.sendrequestmoney;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.CardStatus;

import java.util.ArrayList;

public class SendRequestHeadFragment extends CIMPActionFragment<SendRequestHeadFragment.SendMoneyHeadListener>
        implements AdapterView.OnItemClickListener {

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * The tag this fragment is registered under, as returned by getFragmentTag.
     */
    public static String FRAGMENT_TAG = "SendMoneyHeadFragment";

    /************************************************************************/
    /* Request constants and vars */
    /***************************************************************************
     */

    public static final String ACCOUNT_DETAILS = "ACCOUNT_DETAILS";

    public AccountDetailsV2 mAccountDetailsV2;

    public static final String EXTRA_SOURCE_LIST = "extra_source_list";

    /************************************************************************/
    /* UI variables */
    /***************************************************************************
     */
    public ListView mSourceListView;
    public SourceListAdapter mSourceListAdapter;

    /************************************************************************/
    /* Logic variables */
    /***************************************************************************
     */
    public ArrayList<SourceItem> mHeaderList = new ArrayList<SourceItem>();

    /**
     * Putting the account in the arguments Bundle means it is still there after the system
     * recreates the fragment.
     */
    public static SendRequestHeadFragment newInstance(AccountDetailsV2 accountDetails) {
        SendRequestHeadFragment f = new SendRequestHeadFragment();

        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT_DETAILS, accountDetails);

        f.setArguments(args);
        return f;
    }


    /************************************************************************/
    /* Fragment Life Cycle */
    /***************************************************************************
     */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // The fragment must be created through newInstance, because the arguments are used here
        // without a null check.
        mAccountDetailsV2 = (AccountDetailsV2) b.getParcelable(ACCOUNT_DETAILS);
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {

        setHasOptionsMenu(false);
        mSourceListView = (ListView) rootView.findViewById(R.id.common_selectionlistcell_label_title);

        // The list is rebuilt each time the view is created, so recreating the view does not
        // duplicate rows.
        mHeaderList = new ArrayList<SourceItem>();

        // Title Header
        mHeaderList.add(new SourceItem(getString(R.string.send_request_money_send_money_text)));
        // The order sets the positions: 0 is send and 1 is request.
        mHeaderList.add(new SourceItem(getString(R.string.send_request_money_request_money_text)));


        mSourceListAdapter = new SourceListAdapter(mHeaderList,
                getLayoutInflater(savedInstanceState), getActivity(), mAccountDetailsV2);
        mSourceListView.setAdapter(mSourceListAdapter);
        mSourceListView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SourceItem selectedListItem = mSourceListAdapter.getItem(position);

        // The row is identified by comparing its title with the send string, not by its position,
        // so any other row is handled as request.
        if (selectedListItem.getTitle().equals(getString(
                R.string.send_request_money_send_money_text))) {
            // An active row reports SEND. An inactive row shows a disabled toast when the card
            // status is OPEN; for any other status it calls onInActiveItemSelected.
            if (selectedListItem.isActive()) {
                getCallback().onItemSelected(RequestDetails.Type.SEND);

            } else if (mAccountDetailsV2.getCardStatus() == CardStatus.OPEN) {
                Toast.makeText(getActivity(), R.string.functionality_disabled, Toast.LENGTH_SHORT).show();
            } else {
                getCallback().onInActiveItemSelected();
            }

        } else {
            // The same three-way choice as the send row, but it reports REQUEST.
            if (selectedListItem.isActive()) {
                getCallback().onItemSelected(RequestDetails.Type.REQUEST);

            } else if (mAccountDetailsV2.getCardStatus() == CardStatus.OPEN) {
                Toast.makeText(getActivity(), R.string.functionality_disabled, Toast.LENGTH_SHORT).show();
            } else {
                getCallback().onInActiveItemSelected();
            }
        }

    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.send_request_money_head_title;
    }

    @Override
    public int getLayout() {
        return R.layout.send_request_money_head_fragment;
    }

    @Override
    public boolean showAvailableBalance() {
        // Returning true tells the base fragment to show the available balance.
        return true;
    }

    /************************************************************************/
    /* Inner Class/Interfaces */
    /***************************************************************************
     */

    /**
     * Callback to notify the parent activity that an item has been selected.
     * 
     */
    public interface SendMoneyHeadListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * Called with SEND or REQUEST when the user taps an active row.
         */
        void onItemSelected(RequestDetails.Type type);

        /**
         * Called when the user taps an inactive row and the card status is not OPEN.
         */
        void onInActiveItemSelected();
    }



}
