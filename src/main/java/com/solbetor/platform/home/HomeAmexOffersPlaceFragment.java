/*
 * Shows the user's saved Amex offers in a list below two clickable rows (add offers, view history)
 * and a "my offers" label, with boxed-offer footers that subclasses supply. onInitFragment
 * attaches the header rows. onActivityCreated posts to the main thread and waits for the
 * saved-offers call held in serve data to complete, then builds the empty-state view and the
 * adapter. Taps on the rows, the offers and the empty-state button go to the host through the
 * listener interface, each with a transaction code. Each resume updates the action bar and, once
 * an adapter exists, reloads it from serve data.
 */
package com.solbetor.platform.home;

import java.util.ArrayList;
import com.solbetor.platform.amexoffers.AmexOffersPlaceAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.support.maintained.MaintainCallState;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AmexOffer;

public abstract class HomeAmexOffersPlaceFragment extends
		CIMPPlaceFragment<HomeAmexOffersPlaceFragment.HomeAmexOffersPlaceFragmentListner> implements
		AdapterView.OnItemClickListener {

	/** The tag. */
	public static String FRAGMENT_TAG = "HomeAmexOffersPlaceFragment";

	public static final int VIEW_HISTORY_CLICK = 1;
	public static final int ADD_OFFER_CLICK = 0;
	public static final int SAVED_OFFER_TRANSACTION = 1;
	public static final int VIEW_HISTORY_TRANSACTION = 3;
	public static final int ADD_OFFER_TRANSACTION = 2;

	public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

	/**
	 * Static and bound to the main looper, so posted work runs on the UI thread after the current
	 * lifecycle callback returns; one handler serves every instance.
	 */
	public static final Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Null until the saved-offers call completes; refreshAdapter relies on this to skip reloading
	 * before then.
	 */
	public AmexOffersPlaceAdapter mAdapter;
	public HomeActivity mHomeActivity;
	public ListView mListviewAmexSavedOffers;
	/**
	 * Read from the fragment arguments in onCreate and passed to the activity on each resume to
	 * highlight the matching navigation item.
	 */
	public int mNavigationItemPosition;

	/**
	 * Adds the list headers and, when boxed offers exist, the boxed offer footers.
	 */
	private void addHeaders() {
		// Header order matters because onItemClick maps position 0 to add offers and position 1 to
		// view history. The saved-offers label is added as non-selectable, so it takes position 2
		// but produces no click.
		mListviewAmexSavedOffers.addHeaderView(getAddOfferHeader(), null, true);
		mListviewAmexSavedOffers.addHeaderView(getViewHistoryHeader(), null, true);
		mListviewAmexSavedOffers.addHeaderView(getSavedOfferHeader(), null, false);
		// Boxed views are added only when serve data reports boxed offers, and a null from either
		// subclass getter leaves that footer out.
		if (ServeDataUtils.hasBoxedOffers(mHomeActivity)) {
			View boxedComHeader = getBoxedComHeader(mHomeActivity);
			if (boxedComHeader != null) {
				mListviewAmexSavedOffers.addFooterView(boxedComHeader, null, false);
			}
			View boxedComView = getBoxedComView(mHomeActivity);
			if (boxedComView != null) {
				mListviewAmexSavedOffers.addFooterView(boxedComView, null, false);
			}
		}
	}

	/**
	 * Gets the add offer header.
	 * 
	 * @return the add offer header
	 */
	private View getAddOfferHeader() {
		View header = mHomeActivity.getLayoutInflater().inflate(R.layout.home_amex_offers_place_list_item,
				null, true);
		TextView title = (TextView) header.findViewById(R.id.amex_offers_list_label_title);
		TextView desc = (TextView) header.findViewById(R.id.amex_offers_list_label_desc);
		ImageView icon = (ImageView) header.findViewById(R.id.img_icon);
		title.setText(R.string.amex_offers_add_offers);
		desc.setText(R.string.amex_offers_explore_select_save);
		icon.setBackgroundResource(R.drawable.add_offer);
		return header;
	}

	/**
	 * Gets the saved offers header.
	 * 
	 * @return the saved offers header
	 */
	private View getSavedOfferHeader() {

		View header = mHomeActivity.getLayoutInflater().inflate(R.layout.amex_offers_list_header, null,
				true);
		header.findViewById(R.id.divider_one).setVisibility(View.GONE);
		TextView label = (TextView) header.findViewById(R.id.amex_offers_list_label_header);
		label.setText(R.string.amex_offers_my_offers);
		// The resource text is upper-cased at runtime rather than stored in capitals.
		label.setText(label.getText().toString().toUpperCase());
		return header;

	}

	/**
	 * Gets the view history header.
	 * 
	 * @return the view history header
	 */
	private View getViewHistoryHeader() {
		View header = mHomeActivity.getLayoutInflater().inflate(R.layout.home_amex_offers_place_list_item,
				null, true);
		TextView title = (TextView) header.findViewById(R.id.amex_offers_list_label_title);
		TextView desc = (TextView) header.findViewById(R.id.amex_offers_list_label_desc);
		ImageView icon = (ImageView) header.findViewById(R.id.img_icon);
		title.setText(R.string.amex_offers_view_history);
		desc.setText(R.string.amex_offers_watch_your_credits);
		icon.setBackgroundResource(R.drawable.view_history);
		return header;
	}

	/**
	 * Builds a scrollable copy of the two action rows, a separator line, an empty-set message with
	 * an add-offers button, and the boxed-offer views. It then adds this to the list's parent and
	 * registers it as the list's empty view. The real headers live inside the list, so these
	 * copies need their own click listeners and a selector drawable for pressed feedback.
	 */
	private void initializeEmptySet() {
		ScrollView scroll = new ScrollView(mHomeActivity);

		LinearLayout mainContainer = new LinearLayout(mHomeActivity);
		mainContainer.setOrientation(LinearLayout.VERTICAL);

		View header = getAddOfferHeader();
		// newDrawable gives each row its own drawable instance, so the pressed state of one row
		// does not show on the other.
		header.setBackgroundDrawable(mListviewAmexSavedOffers.getSelector().getConstantState().newDrawable());
		header.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getCallback().onAddOffersClick(ADD_OFFER_TRANSACTION);
				// The tracking call records whether the coarse and fine location permissions are
				// granted at the moment of the tap.
				if (PermissionUtil.checkPermissions(mHomeActivity, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS))
					OmnitureUtils.sInstance.intitTrackAddAmexOffers(true);
				else
					OmnitureUtils.sInstance.intitTrackAddAmexOffers(false);
			}
		});
		mainContainer.addView(header);

		View headerTwo = getViewHistoryHeader();
		headerTwo.setBackgroundDrawable(mListviewAmexSavedOffers.getSelector().getConstantState()
				.newDrawable());
		headerTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getCallback().onViewHistoryClick(VIEW_HISTORY_TRANSACTION);
			}
		});
		mainContainer.addView(headerTwo);

		View line = new View(mHomeActivity);
		line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dipToPixels(
				mHomeActivity, 1.0F)));
		line.setBackgroundColor(Color.parseColor("#DADADA"));
		mainContainer.addView(line);

		ViewGroup empty = (ViewGroup) mHomeActivity.getLayoutInflater().inflate(
				R.layout.common__empty_sets, null, false);
		TypefaceTextView description = (TypefaceTextView) empty
				.findViewById(R.id.common_empty_sets_label_description);
		description.setVisibility(View.VISIBLE);
		description.setText(mHomeActivity.getString(R.string.amex_offers_tap_to_add));
		TypefaceTextView titleEmpty = (TypefaceTextView) empty
				.findViewById(R.id.common_empty_sets_label_title);
		titleEmpty.setVisibility(View.VISIBLE);
		titleEmpty.setText(mHomeActivity.getString(R.string.amex_offers_no_saved_offers));

		LinearLayout buttonView = (LinearLayout) empty.findViewById(R.id.button_view);
		TypefaceButton buttonOne = (TypefaceButton) empty.findViewById(R.id.common_empty_sets_button_one);
		buttonOne.setVisibility(View.VISIBLE);
		buttonOne.setText(mHomeActivity.getString(R.string.home_amex_offers_place_add_offers));
		buttonView.setVisibility(View.VISIBLE);

		buttonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getCallback().onSavedOffersEmptySetClick();
			}
		});

		mainContainer.addView(empty);
		scroll.addView(mainContainer);

		if (ServeDataUtils.hasBoxedOffers(mHomeActivity)) {

			View boxedComHeader = getBoxedComHeader(mHomeActivity);
			if (boxedComHeader != null) {
				mainContainer.addView(boxedComHeader);
			}
			View boxedComView = getBoxedComView(mHomeActivity);
			if (boxedComView != null) {
				mainContainer.addView(boxedComView);
			}
		}
		((ViewGroup) mListviewAmexSavedOffers.getParent()).addView(scroll);

		// ListView shows this scroll view in its place while the adapter reports no items, and
		// hides it otherwise.
		mListviewAmexSavedOffers.setEmptyView(scroll);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Posting defers the check until after activity creation finishes, still on the main
		// thread.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				CIMPBaseFragment.Log.d(HomeAmexOffersPlaceFragment.class.getSimpleName(),
						"Is Processing: " + getServeData().getmAmexGetOffersSaved().getCallState().name());
				// The loading display appears only while the call is still running; the completed
				// listener hides it.
				if (getServeData().getmAmexGetOffersSaved().isProcesing())
					mHomeActivity.showLoadingDisplay();
				getServeData().getmAmexGetOffersSaved().addListener(
						new MaintainCallState.CompletedListener() {
							@Override
							public void completed(MaintainCallState subject) {
								// The empty view is attached before setAdapter, so the list can
								// switch to it as soon as the adapter is set with no saved offers.
								mHomeActivity.hideLoadingDisplay();
								initializeEmptySet();
								setAdapter();
							}
						});
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
	 * .AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header positions
		switch (position) {
		case 0:
			getCallback().onAddOffersClick(ADD_OFFER_TRANSACTION);
			break;
		case 1:
			getCallback().onViewHistoryClick(VIEW_HISTORY_TRANSACTION);
			break;
		// Offer rows follow the three headers, so the list index is position minus the header
		// count. With three headers, position 3 maps to offer 0 and position 5 to offer 2.
		default:
			getCallback().onSavedOffersClick(SAVED_OFFER_TRANSACTION,
							getServeData().getmAmexGetOffersSaved().getSavedAmexOffers()
									.get(position - mListviewAmexSavedOffers.getHeaderViewsCount()));
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mHomeActivity = (HomeActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance is not retained across configuration changes, so the fragment is recreated
		// and rebuilds its views.
		super.setRetainInstance(false);
		// getInt yields 0 when the key is absent.
		mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
	}

	/* (non-Javadoc)
	 * @see com.solbetor.platform.CIMPPlaceFragment#onInitFragment(android.view.View, android.os.Bundle)
	 */
	@Override
	public View onInitFragment(final View rootView, Bundle savedInstanceState) {
		removeFixedOrientationFromFragment();
		mListviewAmexSavedOffers = (ListView) rootView.findViewById(R.id.listview_amex_offers);
		addHeaders();
		OmnitureUtils.sInstance.intitTrackAmexOffersPlace();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		mHomeActivity.setTintDefault();
		mHomeActivity.enableActionBarStandardMode(R.string.home_navigation_items_amex_offers);
		mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);

		refreshAdapter();
	}

	/**
	 * Refresh Saved Offers List
	 */
	private void refreshAdapter() {
		// Returns early before the saved-offers call completes, when setAdapter has not yet run.
		if (mAdapter == null)
			return;
		// The saved offers as they stand now: a flow that saved one hands back serve data of its own.
		mAdapter.mAmexOffers = new ArrayList<>(getServeData().getmAmexGetOffersSaved().getSavedAmexOffers());
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Sets the adapter.
	 */
	private void setAdapter() {
		mAdapter = new AmexOffersPlaceAdapter(new ArrayList<>(getServeData().getmAmexGetOffersSaved().getSavedAmexOffers()));
		mListviewAmexSavedOffers.setAdapter(mAdapter);
		mListviewAmexSavedOffers.setOnItemClickListener(this);
	}

	/**
	 * Either getter may return null to omit its view. Both are called again for the empty-state
	 * view, and a view can have only one parent, so each call must return a new view.
	 */
	public abstract View getBoxedComHeader(HomeActivity contientContect);
	
	public abstract View getBoxedComView(HomeActivity contientContect);

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getLayout() {
		return R.layout.home_amex_offers_place_fragment;
	}
	
	/**
	 * Host callbacks. The int passed is one of the transaction constants above; for example, both
	 * add-offer rows pass ADD_OFFER_TRANSACTION.
	 */
	public abstract interface HomeAmexOffersPlaceFragmentListner extends CIMPPlaceFragmentListener {

		public abstract void onAddOffersClick(int transaction);

		public abstract void onViewHistoryClick(int transaction);

		public abstract void onSavedOffersClick(int transaction, AmexOffer offer);
		
		public abstract void onSavedOffersEmptySetClick();
		
		
	}

}
