/*
 * Shows the user's savings history: a total-savings header, a description line, a section title,
 * and one row per past offer. On a fresh start it sends a savings-history request through
 * BaseService. The response arrives as a sticky EventBus event on the main thread while the
 * fragment is registered between onResume and onPause. A successful response is turned into
 * OffersSourceItem rows plus a total string, then finishAdapter adds the headers, builds an
 * empty-state view and attaches the adapter. After recreation, the list and total come back from
 * the saved-state bundle, and the view is rebuilt without a request when a total had been
 * received.
 */
package com.solbetor.platform.amexoffers;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetSavingsHistoryRequest;
import com.solbetor.sdk.wire.subclasses.GetSavingsHistoryResponse;
import com.solbetor.sdk.wire.subclasses.SavingHistoryDetail;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * This is the AmexViewHistoryFragment class to view Savings History
 * in the Amex Offers Place
 */
public class AmexViewHistoryFragment
        extends CIMPActionFragment<AmexViewHistoryFragment.AmexViewHistoryFragmentListener> {

	/**
	 * Bundle key for the parcelable row list written in onSaveInstanceState.
	 */
	public static final String SAVED_OFFERS = "SAVED_OFFERS";

	public static final String SAVED_TOTAL_SAVINGS = "SAVED_TOTAL_SAVINGS";

	public static String FRAGMENT_TAG = "AmexViewHistoryFragment";
	/**
	 * Created once in onCreate with this fragment, but attached to the list view only in
	 * finishAdapter.
	 */
	public AmexOffersHistoryAdapter mAmexOffersPlaceAdapter;
	public AmexOffersActivity mActivity;
	public ArrayList<OffersSourceItem> mDataList = new ArrayList<OffersSourceItem>();
	public ListView mListviewAmexOffers;
	/**
	 * Stays empty until a successful response arrives. onActivityCreated uses that emptiness to
	 * decide whether restored state is enough to rebuild the view.
	 */
	public String mTotalSavings = "";

	public interface AmexViewHistoryFragmentListener
			extends CIMPBaseActionFragmentListener {
	}

	public static AmexViewHistoryFragment newInstance() {
		return new AmexViewHistoryFragment();
	}

	@Override
	public boolean allowViewToScroll() {
		return false;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getFragmentTitleResource() {
		return getAttributeResourceID(R.attr.StringHomeAmexOffersPlaceViewHistory);
	}

	@Override
	public int getLayout() {
		return R.layout.amex_view_history_fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A non-null bundle means the fragment is being recreated, so data comes from saved state
		// instead of a new request.
		if (savedInstanceState != null) {
			mDataList = savedInstanceState.getParcelableArrayList(SAVED_OFFERS);
			mTotalSavings = savedInstanceState.getString(SAVED_TOTAL_SAVINGS);

			// An empty total means no successful response was saved, so there is nothing to build
			// the headers from.
			if (!mTotalSavings.isEmpty()) {
				finishAdapter();
			}
		} else {
			// send the Get History web service request
			BaseService.simpleAPI(mActivity,
					new GetSavingsHistoryRequest.Builder().
							AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName())).
							build());
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (AmexOffersActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is not retained across configuration changes, so its data must travel
		// through onSaveInstanceState.
		super.setRetainInstance(false);

		mAmexOffersPlaceAdapter = new AmexOffersHistoryAdapter(this);
	}

	// Process HTTP response on the main thread
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetSavingsHistoryResponse response) {

		// On an error response the list and total keep their previous values and no views are
		// built, but the loading display is still hidden below.
		if (!response.hasErrors()) {
			mDataList = getOffersList(response.OfferSavingHistory);
			mTotalSavings = response.TotalSavings;
			finishAdapter();
		}

		// dismiss the loading dialog and process the service response
		mActivity.hideLoadingDisplay();

		// remove the sticky event since we are done with it
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState) {
		mListviewAmexOffers = (ListView) view.findViewById(R.id.listview_amex_view_history);
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();

		// Always unregister when an object no longer should be on the bus.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Refreshes any rows already bound before registering for new events.
		mAmexOffersPlaceAdapter.notifyDataSetChanged();

		// Always register when the object should listen to the bus.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// putParcelableArrayList needs an ArrayList of Parcelable items, which this list of
		// OffersSourceItem provides.
		outState.putParcelableArrayList(SAVED_OFFERS, mDataList);
		outState.putString(SAVED_TOTAL_SAVINGS, mTotalSavings);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Adds the amount, description and history-title headers in that order, each with no data and
	 * not selectable. It does so before setAdapter, the order older platform versions require for
	 * header views.
	 */
	private void finishAdapter() {
		mListviewAmexOffers.addHeaderView(getAmountHeader(), null, false);
		mListviewAmexOffers.addHeaderView(getHeaderAmmountDescription(), null, false);
		mListviewAmexOffers.addHeaderView(getHeaderOfferHistory(), null, false);
		processEmptySetsView();
		mListviewAmexOffers.setAdapter(mAmexOffersPlaceAdapter);
	}

	/**
	 * @param totalSavings
	 * @return As BigDecimal value of total Savings
	 */
	private BigDecimal getAccountBalance(String totalSavings) {
		// Strips grouping commas before parsing; for example, "1,234.50" becomes "1234.50" and
		// then the BigDecimal 1234.50 under the 16-digit DECIMAL64 context. Text that is still not
		// numeric makes the constructor throw NumberFormatException.
		totalSavings = totalSavings.replaceAll(",", "");
		BigDecimal balance = new BigDecimal(totalSavings, MathContext.DECIMAL64);

		return balance;
	}

	/**
	 * @return Amount Header Layout
	 */
	private View getAmountHeader() {
		LayoutInflater layoutInflater = getActivity().getLayoutInflater();
		View viewAmmountHeader = layoutInflater.inflate(R.layout.amex_view_history_list_item_amount_header, null, true);

		TypefaceTextView dollarRounded = (TypefaceTextView) viewAmmountHeader.findViewById(R.id.amex_view_history_fragment_label_amount_rounded);
		TypefaceTextView dollarDecimal = (TypefaceTextView) viewAmmountHeader.findViewById(R.id.amex_view_history_fragment_label_amount_decimal);
		TypefaceTextView dollarCurrency = (TypefaceTextView) viewAmmountHeader.findViewById(R.id.amex_view_history_fragment_label_accountbalancecurrency);

		// CurrencyUtils splits the parsed total into a whole-number part and a decimal part, shown
		// in separate labels.
		dollarRounded.setText(CurrencyUtils.getNumberDisplayNoDecimal(getAccountBalance(mTotalSavings)));
		dollarDecimal.setText(CurrencyUtils.getDecimalValueAsString(getAccountBalance(mTotalSavings)));

		// Hides the details label, the inner header and both dividers, leaving only the amount and
		// the currency symbol.
		viewAmmountHeader.findViewById(R.id.amex_view_history_fragment_label_amount_details).setVisibility(View.GONE);
		viewAmmountHeader.findViewById(R.id.amex_view_history_fragment__header).setVisibility(View.GONE);
		viewAmmountHeader.findViewById(R.id.divedr__below_view).setVisibility(View.GONE);
		viewAmmountHeader.findViewById(R.id.divedr__above_view).setVisibility(View.GONE);

		dollarCurrency.setText(CurrencyUtils.getCurrencySymbol());

		// A total below zero replaces the symbol label with a minus sign followed by the symbol.
		if (getAccountBalance(mTotalSavings).compareTo(BigDecimal.ZERO) < 0) {
			dollarCurrency.setText(new StringBuilder("-").append(CurrencyUtils.getCurrencySymbol()).toString());
		}

		return viewAmmountHeader;
	}

	/**
	 * @return Amount Description
	 */
	private View getHeaderAmmountDescription() {

		// Built in code instead of inflated: centred grey text at size 12, with 10 dip padding
		// above and 20 dip below.
		TypefaceTextView headerAmmountDescription = new TypefaceTextView(getActivity());
		headerAmmountDescription.setGravity(Gravity.CENTER);
		headerAmmountDescription.setTypeface(getActivity(), getString(getAttributeResourceID(R.attr.FontBentoSans)));
		headerAmmountDescription.setTextColor(Color.parseColor("#8B8D9C"));
		headerAmmountDescription.setText(R.string.amex_offers_total_refunded_to_account);
		headerAmmountDescription.setTextSize(12);
		headerAmmountDescription.setPadding(0, PixelUtils.dipToPixels(getActivity(), 10), 0, PixelUtils.dipToPixels(getActivity(), 20));

		return headerAmmountDescription;
	}

	/**
	 * @return List Offer History Header Layout
	 */
	private View getHeaderOfferHistory() {

		LayoutInflater layoutInflater = getActivity().getLayoutInflater();
		View headerOffers = layoutInflater.inflate(R.layout.amex_offers_list_header, null, true);

		TextView textSectionHeader = (TextView) headerOffers.findViewById(R.id.amex_offers_list_label_header);
		textSectionHeader.setText(R.string.amex_offers_offer_history);
		// Replaces the resource text with its upper-case form under the device's default locale.
		textSectionHeader.setText(textSectionHeader.getText().toString().toUpperCase(Locale.getDefault()));

		return headerOffers;
	}

	/**
	 * @param historyDetail Record in Web-Service response
	 * @return Record in View Format
	 */
	private ArrayList<OffersSourceItem> getOffersList(List<SavingHistoryDetail> historyDetail) {

		ArrayList<OffersSourceItem> offers = new ArrayList<OffersSourceItem>();

		// An empty history gives an empty list, which leaves the adapter empty and lets the empty
		// view from processEmptySetsView show.
		for (SavingHistoryDetail offer : historyDetail) {
			// Fills only the merchant name, the discount amount and the transaction date, which is
			// formatted as MM/dd/yy from a seconds value; the remaining slots get 0, null or -1.
			OffersSourceItem newOffer = new OffersSourceItem(
					0,
					null,
					null,
					offer.MerchantName,
					offer.TotalDiscountAmount.getValue(),
					DateTimeUtils.formatDateSeconds(offer.TransactionDate, "MM/dd/yy"),
					null,
					-1);

			offers.add(newOffer);
		}

		return offers;
	}

	/**
	 * Handle the corner case, in which the user has no offers in the history.
	 */
	private void processEmptySetsView() {

		// A ScrollView wraps the empty-state content so it can scroll when it is taller than the
		// screen.
		ScrollView linearLayoutOutside = new ScrollView(getActivity());

		LinearLayout linearLayoutInside = new LinearLayout(getActivity());
		linearLayoutInside.setPadding(PixelUtils.dipToPixels(getActivity(), 20), 0, PixelUtils.dipToPixels(getActivity(), 20), 0);
		linearLayoutInside.setOrientation(LinearLayout.VERTICAL);

		// View amountHeader
		View viewAmmountHeader = getAmountHeader();
		viewAmmountHeader.setPadding(0, 0, 0, PixelUtils.dipToPixels(getActivity(), 30));
		linearLayoutInside.addView(viewAmmountHeader);

		// View emptySetLabel
		View viewEmptySetLabel = getActivity().getLayoutInflater().inflate(R.layout.amex_offers__history_empty_set_header, null);
		linearLayoutInside.addView(viewEmptySetLabel);

		// View emptySetDescription
		View viewEmptySetDescription = getActivity().getLayoutInflater().inflate(R.layout.amex_offers__history_empty_set_message, null);
		linearLayoutInside.addView(viewEmptySetDescription);

		linearLayoutOutside.addView(linearLayoutInside);

		((ViewGroup) mListviewAmexOffers.getParent()).addView(linearLayoutOutside);
		mListviewAmexOffers.setEmptyView(linearLayoutOutside);
	}
}
