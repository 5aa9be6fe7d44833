/*
 * Shows the Ria money transfer home screen: a list that holds no data rows, only two clickable
 * header rows (make a transfer, view history), a static header that opens onboarding and a footer,
 * plus a pager of recent transactions above it. The "RIA_MONEY_TRANSFER_TO_OTHERS" argument, read
 * in onCreate, switches every text, the footer type, the callback codes and the requested account
 * type. It must be read before onInitFragment builds the rows. onResume requests account
 * transactions, and updateRiaDashboard takes a transaction map to fill the pager. Row taps go to
 * the host through onRiaHomeListItemClick.
 */
package com.solbetor.platform.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.riamoneytransfer.RiaMultipleTransactionsViewPagerAdapter;
import com.solbetor.platform.riamoneytransfer.RiaOnboardingActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.platform.widget.CirclePageIndicator;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetOpenAPIAccountTransactionsRequest;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.CardStatus;

import java.io.Serializable;
import java.util.Map;

public class HomeRiaMoneyTransferPlaceFragment extends CIMPPlaceFragment<HomeRiaMoneyTransferPlaceFragment.HomeRiaMoneyTransferPlaceFragmentListner>
                                                                                implements AdapterView.OnItemClickListener, DialogPositiveNegativeInterface{

    public ListView mListviewRiaMoneyTransfer;

    public static String FRAGMENT_TAG = HomeRiaMoneyTransferPlaceFragment.class.getSimpleName();

    public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    /**
     * Codes passed to onRiaHomeListItemClick; each row has an own-account code and a
     * transfer-to-others code.
     */
    public static final int RIA_MAKE_MONEY_TRANSFER = 2;
    public static final int RIA_VIEW_HISTORY_TRANSACTION = 3;
    public static final int RIA_MONEY_TRANSFER_TO_OTHERS = 4;
    public static final int RIA_VIEW_HISTORY_TRANSACTION_TRANSFER_TO_OTHERS = 5;
    public CirclePageIndicator mReferenceIndicator;
    public ViewPager mRiaViewPager;
    public View mLineSeparator;
    public RiaMultipleTransactionsViewPagerAdapter mMultipleTransactionsViewPagerAdapter;
    /**
     * Read from the arguments in onCreate and re-highlighted in the navigation drawer on every
     * resume.
     */
    public int mNavigationItemPosition;
    //Set true to display RiaTransferToOthers
    public boolean mIsTransferToOthers = false;

    /**
     * Set in onAttach by casting the context, so the host must be a HomeActivity or attaching
     * throws ClassCastException.
     */
    public HomeActivity mHomeActivity;

    /**
     * Order matters: headers take list positions in the order they are added, and onItemClick
     * relies on position 0 being make-transfer and 1 being view-history. The third header and the
     * footer are added as not selectable.
     */
    private void addHeaders(){
        mListviewRiaMoneyTransfer.addHeaderView(getMakeTransferHeader(), null, true);
        mListviewRiaMoneyTransfer.addHeaderView(getViewHistoryHeader(), null, true);
        mListviewRiaMoneyTransfer.addHeaderView(getStaticHeader(), null, false);

        //Footer
        mListviewRiaMoneyTransfer.addFooterView(getRiaFooter(),null,false);
    } 

    private View getRiaFooter(){
        FooterView footerView = (FooterView) mHomeActivity.getLayoutInflater().inflate(R.layout.footer_view, null, true);
        // The footer variant follows the same flag as the rows.
        FooterUtils.FragmentTypeEnum fragmentType = mIsTransferToOthers? FooterUtils.FragmentTypeEnum.RiaSendToOthersFragmentWithLogo:FooterUtils.FragmentTypeEnum.RiaFragmentWithLogo;
        setupFragmentFooter(fragmentType,footerView);
        return footerView;
    }

    private View getMakeTransferHeader(){
        View header = mHomeActivity.getLayoutInflater().inflate(R.layout.home_ria_money_transfer_place_list_item, null, true);
        TextView headerTitle = (TextView) header.findViewById(R.id.home_ria_list_label_title);
        TextView headerDesc = (TextView) header.findViewById(R.id.home_ria_list_label_desc);
        headerTitle.setText(mIsTransferToOthers? R.string.ria_money_transfer_to_others_list_header_1:R.string.ria_money_transfer_list_header_1);
        headerDesc.setText(mIsTransferToOthers? R.string.ria_money_transfer_to_others_list_desc_1:R.string.ria_money_transfer_list_desc_1);
        return header;
    }

    private View getViewHistoryHeader(){
        View header = mHomeActivity.getLayoutInflater().inflate(R.layout.home_ria_money_transfer_place_list_item, null, true);
        TextView headerTitle = (TextView) header.findViewById(R.id.home_ria_list_label_title);
        TextView headerDesc = (TextView) header.findViewById(R.id.home_ria_list_label_desc);
        // The title is the same in both modes; only the description changes.
        headerTitle.setText(R.string.ria_money_transfer_list_header_2);
        headerDesc.setText(mIsTransferToOthers ? R.string.ria_money_transfer_to_others_list_desc_2:R.string.ria_money_transfer_list_desc_2);
        return header;
    }

    private View getStaticHeader(){
        View header = mHomeActivity.getLayoutInflater().inflate(R.layout.home_ria_money_transfer_place_list_item_header, null, true);
        TextView headerText = (TextView) header.findViewById(R.id.home_ria_list_label_header);
        headerText.setText(mIsTransferToOthers? R.string.ria_money_transfer_to_others_list_header_3:R.string.ria_money_transfer_list_header_3);
        // The static header is not selectable, so the list does not report taps on it; this
        // listener on its text opens onboarding and passes the mode flag on.
        headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mHomeActivity, RiaOnboardingActivity.class);
                intent.putExtra("RIA_MONEY_TRANSFER_TO_OTHERS", mIsTransferToOthers);
                startActivity(intent);
            }
        });
        return header;
    }

    @Override
    public boolean allowViewToScroll() {
        return super.allowViewToScroll();
    }

    public static HomeRiaMoneyTransferPlaceFragment newInstance(Bundle args) {
        HomeRiaMoneyTransferPlaceFragment fragment = new HomeRiaMoneyTransferPlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeRiaMoneyTransferPlaceFragment(){
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mHomeActivity = (HomeActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // getArguments() must be non-null here. If the key is absent the flag keeps its default
        // false, and a missing position reads as 0.
        if(getArguments().containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
            mIsTransferToOthers = getArguments().getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
        }
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
        // Tracking fires only on a fresh creation, not when the fragment is restored from saved
        // state.
        if(savedInstanceState == null) {
            OmnitureUtils.sInstance.initTrackRIAMoneyInitial(getActivity(), mIsTransferToOthers);
        }

        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
    }

    @Override
    public int getLayout() {
        return com.solbetor.platform.R.layout.home_ria_money_transfer_place_fragment;
    }

    @Override
    public View onInitFragment(View content, Bundle savedInstanceState) {
        mListviewRiaMoneyTransfer = (ListView) content.findViewById(com.solbetor.platform.R.id.listview_ria_money_transfer);
        mListviewRiaMoneyTransfer.setOnItemClickListener(this);

        mReferenceIndicator = (CirclePageIndicator) content.findViewById(R.id.historyViewPagerIndicator);
        mRiaViewPager = (ViewPager) content.findViewById(R.id.historyViewPager);
        mLineSeparator = content.findViewById(R.id.lineSeparator);

        addHeaders();

        // A ListView shows header and footer views only once an adapter is set, so an empty
        // adapter is attached; every clickable row is therefore a header.
        String[] basicListItem = new String[0];
        final ArrayAdapter<String> basicAdapter = new ArrayAdapter<String>(mHomeActivity,
                android.R.layout.simple_list_item_1, android.R.id.text1, basicListItem);

        mListviewRiaMoneyTransfer.setAdapter(basicAdapter);

        return content;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch(position){
            case 0:
                // A level 2 account whose card is still PENDING_ACTIVATION gets a dialog carrying
                // ACTIVATE_CARD instead of starting a transfer. Otherwise, for example, with the
                // to-others flag set the host receives 4, and without it 2.
                if ((getServeData().getAccountDetails().getAccountLevel() == 2)
                       && (getServeData().getAccountDetails().getCardStatus() == CardStatus.PENDING_ACTIVATION)) {
                    DialogHelper.showCustomDialog(mHomeActivity,
                            getString(R.string.ria_l2_alert_dialog_title),
                            getString(R.string.ria_l2_alert_dialog_description),
                            getString(R.string.ria_l2_alert_dialog_activate_button),
                            getString(R.string.ria_l2_alert_dialog_cancel_button),
                            HomeActivityDialogPayload.Type.ACTIVATE_CARD);
                }else {
                    getCallback().onRiaHomeListItemClick(
                                mIsTransferToOthers ? RIA_MONEY_TRANSFER_TO_OTHERS : RIA_MAKE_MONEY_TRANSFER);
                }
                break;
            case 1:
                getCallback().onRiaHomeListItemClick(mIsTransferToOthers? RIA_VIEW_HISTORY_TRANSACTION_TRANSFER_TO_OTHERS:RIA_VIEW_HISTORY_TRANSACTION);
                break;
            // Position 2, the static header, and the footer are not handled here.
            default:
                break;
        }
    }

    /**
     * Runs on every resume: resets the tint, sets the title for the mode, highlights the drawer
     * item, then sends a transactions request stamped with the current time, with an empty
     * sub-account email and RiaCashTransfer or RiaCashWithdraw by mode. The response is not
     * handled in this method.
     */
    @Override
    public void onResume() {
        super.onResume();
        mHomeActivity.setTintDefault();
        mHomeActivity.enableActionBarStandardMode((mIsTransferToOthers ? R.string.ria_money_transfer_header_text : R.string.ria_header_text));
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);

        //Load ria portal data
        BaseService.simpleAPI(mHomeActivity, new GetOpenAPIAccountTransactionsRequest.Builder()
                .DateRequested(System.currentTimeMillis())
                .ClientProfile(ServeSdk.sInstance.mClientProfile)
                .SubAccountEmail("")
                .AccountType(mIsTransferToOthers ? AccountType.RiaCashTransfer : AccountType.RiaCashWithdraw)
                .build());
    }

    @Override
    public void positiveButton(Serializable serializable, int type) {
        // Payloads other than HomeActivityDialogPayload.Type are ignored; of the types, only
        // ACTIVATE_CARD acts.
        if(!(serializable instanceof HomeActivityDialogPayload.Type)) {return;}
        HomeActivityDialogPayload.Type payloadType = (HomeActivityDialogPayload.Type)serializable;
        switch (payloadType) {
            case ACTIVATE_CARD: {
                getCallback().launchActivateCardActivity();
            }
            break;
        }
    }

    @Override
    public void negativeButton(Serializable serializable, int type) {
        //do nothing
    }


    /**
     * Each non-empty call builds a new adapter from the map. An empty map hides the pager and
     * separator but leaves the indicator's visibility as it was. The loading display is hidden in
     * both cases, and a null map throws.
     */
    public void updateRiaDashboard(Map<String, AccountTransactionV3> mapTransactions) {
        if(mapTransactions.size() > 0) {
            mRiaViewPager.setVisibility(View.VISIBLE);
            mLineSeparator.setVisibility(View.VISIBLE);
            //initialize adapter
            mMultipleTransactionsViewPagerAdapter = new RiaMultipleTransactionsViewPagerAdapter(mapTransactions, this, mIsTransferToOthers);
            //set Adapter
            mRiaViewPager.setAdapter(mMultipleTransactionsViewPagerAdapter);
            //keep every page alive when it goes off-screen
            mRiaViewPager.setOffscreenPageLimit(mMultipleTransactionsViewPagerAdapter.getCount());

            //setup pagination
            if(mMultipleTransactionsViewPagerAdapter.getCount() <= 1) {
                // A single page (count 1) needs no dots. With more pages the indicator is bound to
                // the pager and reset to page 0.
                mReferenceIndicator.setVisibility(View.GONE);
            } else {
                mReferenceIndicator.setVisibility(View.VISIBLE);
                mReferenceIndicator.setViewPager(mRiaViewPager);
                mReferenceIndicator.setCurrentItem(0);
            }

        } else {
            mRiaViewPager.setVisibility(View.GONE);
            mLineSeparator.setVisibility(View.GONE);
        }
        mHomeActivity.hideLoadingDisplay();
    }


     /**
      * The host must implement this to receive the codes 2 to 5 defined above.
      */
     public interface HomeRiaMoneyTransferPlaceFragmentListner extends CIMPPlaceFragment.CIMPPlaceFragmentListener {
        void onRiaHomeListItemClick(int position);
    }

}
