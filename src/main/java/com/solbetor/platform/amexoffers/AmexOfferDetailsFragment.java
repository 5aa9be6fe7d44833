/*
 * Shows the details of one offer and, for offers not redeemed purely online, fetches and lists the
 * places where it can be used. The host activity is cast and kept in onAttach, onInitFragment
 * binds the views and list listeners, and onActivityCreated fills the text, sets the store URL and
 * either sends an offer content request or shows the online store row. The sticky response comes
 * back through the event bus, which the fragment joins only between onResume and onPause, and
 * fills the shared header and child collections that back the expandable list. The terms footer
 * switches between four lines and its full text, and subclasses supply the offer and some button
 * and label details.
 */
package com.solbetor.platform.amexoffers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.LocationUtils;
import com.solbetor.platform.utils.OffersUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetOfferContentRequest;
import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinateType;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinates;
import com.solbetor.sdk.wire.subclasses.GetOfferContentResponse;
import com.solbetor.sdk.wire.subclasses.OfferFulfillmentType;
import com.solbetor.sdk.wire.subclasses.OfferLocation;
import com.solbetor.sdk.wire.subclasses.RedemptionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AmexOfferDetailsFragment extends CIMPActionFragment<AmexOfferDetailsFragment.AmexOfferDetailsFragmentListener>
        implements ExpandableListView.OnChildClickListener, View.OnClickListener {

    /**
     * Picks the concrete detail fragment from the offer's fulfillment type: COUPONFULL offers get
     * the coupon fragment, and every other type gets the offer fragment. Both receive the same
     * arguments: the offer under EXTRA_SOURCE_ITEM and the saved-or-offer flag under
     * "SAVED_OR_OFFER".
     */
    public static class Factory {
        public static AmexOfferDetailsFragment getDetailsFragment(AmexOffer sourceItem, int savedOrOffer) {
            Bundle args = new Bundle();
            args.putInt("SAVED_OR_OFFER", savedOrOffer);
            args.putParcelable(EXTRA_SOURCE_ITEM, sourceItem);
            if (sourceItem.getFulfillmentType() != OfferFulfillmentType.COUPONFULL) {
                return AmexOffersDetailsOfferFragment.newFragInstance(args);
            }
            return AmexOfferDetailsCouponFragment.newFragInstance(args);
        }
    }

    /**
     * Argument key under which the factory stores the offer.
     */
    public static final String EXTRA_SOURCE_ITEM = "EXTRA_SOURCE_ITEM";

    /**
     * Set in onAttach and used for strings, dialogs and the master scroll view, so it is only
     * usable while the fragment is attached.
     */
    public AmexOffersActivity mAmexOfferActivity;

    public TypefaceTextView mTitle;
    public TypefaceTextView mSubTitle;
    public TypefaceTextView mExpiring;
    public TypefaceTextView mTerms;
    public TypefaceTextView mStartDate;
    public TypefaceTextView mEndDate;
    public TypefaceTextView mSavedDescription;
    public TypefaceButton mAcceptButton;
    public LinearLayout mGotoOfferAtStore;
    public LinearLayout mOfferSavedLayout; // When the offer is SAVED
    public TypefaceTextView mExpandOrCollapseTerms;

    public TypefaceTextView mOfferDescription;
    public TypefaceTextView mOfferTerms;

    public TypefaceTextView mAmexOffersDetailsLabelSavedHeaderDesc;
    public TypefaceTextView mOfferFooterDescription;
    public TypefaceTextView mOfferFooterSingleLink;

    public RelativeLayout layout;

    // Locations
    public ExpandableListView mListviewViewLocations;
    public RelativeLayout mViewLocationsDunmmy;
    public LocationsAdapter mLocationsListAdapter;
    public View lineView;

    // Locator Data
    public ArrayList<String> mListDataHeader = new ArrayList<>();
    /**
     * Children of each group, keyed by the group title string, so the key must match the entry in
     * mListDataHeader.
     */
    public HashMap<String, List<OfferDetailsSourceItem>> mListDataChild = new HashMap<>();

    /**
     * Whether the terms footer shows its full text; toggled by swapTerms and read by updateTerms.
     */
    public boolean mTermsExpanded = false;
    /**
     * Set when the user taps the placeholder header before locations arrive, so the first group is
     * expanded once the response comes in.
     */
    public boolean mExpandOnLoad = false;
    /**
     * Store link for the online row and the available-online button; set in setupLocationsListView
     * from the destination URL, falling back to the merchant URL.
     */
    public String mUrl;
    public LinearLayout mTermsContainer;

    public ProgressBar mProgressBar;
    public boolean isMultiMerchant = false;
    /**
     * True only when the response carries a non-empty store locator URL; controls the extra link
     * under the list.
     */
    public boolean isMoreLinkEnabled = false;
    /**
     * Tracks whether the user collapsed the locations group, so a rebuilt view does not show the
     * extra link for a collapsed list.
     */
    public boolean isCollapsed = false;
    /**
     * Store locator URL after a missing scheme is added; opened by the extra link.
     */
    public String mMultiMerchantUrl = null;

    public abstract AmexOffer getSourceItem();
    public abstract int getButtonTextResourceID();
    public abstract String getSavedOfferDescription();
    public abstract boolean showSeeFullTermsBelow();

    /**
     * Binds the views, wires the group listeners and click listeners, and restores the extra link
     * when it was enabled and the list was not collapsed. lineView is looked up here before the
     * listeners that change its visibility can run.
     */
    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {

        getViews(v);
        lineView = v.findViewById(R.id.amex_locations_list_single_label_view_line);

        // Collapsing hides the extra link and its divider, since they belong under the expanded
        // list.
        mListviewViewLocations.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                mOfferFooterSingleLink.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                isCollapsed = true;

            }
        });

        // Expanding shows the extra link again, but only when the last response enabled it.
        mListviewViewLocations.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                if(isMoreLinkEnabled) {
                    makeExtraLinkVisible();
                }
                isCollapsed = false;

            }
        });

        if(isMoreLinkEnabled && !isCollapsed) {
            makeExtraLinkVisible();
        }

        setOnClickListeners(v);

        return v;
    }

    /**
     * Shows the store locator link and its divider; tapping it asks the user to confirm leaving
     * the app before mMultiMerchantUrl is opened.
     */
    public void makeExtraLinkVisible() {
        mOfferFooterSingleLink.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        mOfferFooterSingleLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = mAmexOfferActivity
                        .getString(R.string.common_exit_popup_title);
                String description = mAmexOfferActivity.getString(R.string.multisku_app_exit_text);
                DialogHelper.showExternalLinkModalAlert(mAmexOfferActivity, title, description, mMultiMerchantUrl, -1);
            }
        });

    }

    /**
     * The order matters: setupLocationsListView sets mUrl before processOfferType may read it, and
     * updateTerms(false) draws the collapsed footer without scrolling.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setDefaultText();
        setupLocationsListView();
        processOfferType();
        handleExpirey();
        updateTerms(false);
    }

    /**
     * Shows the expiry line only when OffersUtils returns text for it; otherwise the view is
     * removed from the layout.
     */
    private void handleExpirey() {

        String expiryDate = OffersUtils.getExpiryDate(getSourceItem());

        if (expiryDate != null) {
            mExpiring.setVisibility(View.VISIBLE);
            mExpiring.setText(expiryDate);
        } else {
            mExpiring.setVisibility(View.GONE);
        }

    }

    /**
     * Every redemption type except ONLINE goes through the default branch, which includes
     * ONLINEORINSTORE. When no locations are loaded yet it shows the placeholder header and sends
     * an offer content request with the user's last known position, or 0.0, 0.0 when location
     * permission is not granted. When locations are already held it rebuilds the adapter from them
     * without a new request.
     */
    private void processOfferType() {
        switch (getSourceItem().getRedemptionType()) {
            default:
                if (isDataInitialized()) {
                    mViewLocationsDunmmy.setVisibility(View.VISIBLE);
                    mGotoOfferAtStore.setVisibility(View.GONE);
                    GeographicalCoordinates coordinates = new GeographicalCoordinates();
                    coordinates.setType(GeographicalCoordinateType.CENTER);
                    if (PermissionUtil.checkPermissions(getActivity(),
                            PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
                        LocationUtils.LastKnownLocation lastLocation = LocationUtils.sInstance
                                .getLastKnownLocation(true);
                        coordinates.setLatitude(lastLocation.getLatitude());
                        coordinates.setLongititude(lastLocation.getLogitude());
                    } else {
                        coordinates.setLatitude(0.0);
                        coordinates.setLongititude(0.0);
                    }
                    GetOfferContentRequest getOfferContentRequest = new GetOfferContentRequest.Builder()
                            .AuthenticationTicket(
                                    ServeSdk.sInstance.authenticationTicketProtoWire(getServeData()
                                            .getUserName())).Coordinates(coordinates).OfferId(getSourceItem().OfferId).build();

                    // The result does not come back here; it arrives later as a
                    // GetOfferContentResponse in onEvent.
                    BaseService.simpleAPI(mAmexOfferActivity, getOfferContentRequest);
                } else {
                    mViewLocationsDunmmy.setVisibility(View.GONE);
                    mGotoOfferAtStore.setVisibility(View.GONE);
                    mListviewViewLocations.setVisibility(View.VISIBLE);
                    mLocationsListAdapter = new LocationsAdapter(getActivity(), mListDataHeader,
                            mListDataChild, isMultiMerchant);
                    mListviewViewLocations.setAdapter(mLocationsListAdapter);
                }
                break;
            // Online-only offers skip the request entirely, so the progress bar is hidden here
            // rather than in onEvent.
            case ONLINE:
                mGotoOfferAtStore.setVisibility(View.VISIBLE);
                mListviewViewLocations.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns true only when both the header list and the child map are empty, that is, before
     * populateLocationArray has filled them.
     */
    private boolean isDataInitialized() {
        return mListDataHeader.isEmpty() && mListDataChild.isEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here delivers any sticky GetOfferContentResponse already posted while the
        // fragment was paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister((this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAmexOfferActivity = (AmexOffersActivity) activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The placeholder header only records that the list should open once loaded and shows the
     * progress bar; the request itself was already sent from processOfferType.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.amex_offers_details_accept_button) {
            getCallback().onSavePromo(getSourceItem());
        } else if (v.getId() == R.id.amex_offers_description_footer_container) {
            swapTerms();
        } else if (v.getId() == R.id.amex_offer_details_offer_available_online) {
            getCallback().onViewStoreClick(mUrl);

        } else if (v.getId() == R.id.amex_locations_list_single_header_label_header_dummy) {
            if (mListDataHeader.size() == 0) {
                mExpandOnLoad = true;
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        OfferDetailsSourceItem sourceItem = (OfferDetailsSourceItem) mLocationsListAdapter
                .getChild(groupPosition, childPosition);

        if (sourceItem.getItemType() == OfferDetailsSourceItem.Type.OFFLINE) {
            OfferLocation offerLocation = sourceItem.getmOfferLocation();
            getCallback().showMap(offerLocation.getLongitude(), offerLocation.getLatitude(),
                    offerLocation.getStreetAdressLine1() + ", " + offerLocation.getCity() + ", "
                            + offerLocation.getState());
            OmnitureUtils.sInstance.intitTrackAmexOfferViewLocations();

        } else {
            getCallback().onViewStoreClick(sourceItem.getmUrl());
            OmnitureUtils.sInstance.intitTrackAmexOfferOnViewStoreClicked();
        }
        return false;
    }

    /**
     * Turns a null location list into an empty one, so populateLocationArray can still add the
     * online row for offers that have no stores.
     */
    private ArrayList<OfferLocation> ensureLocationsInitialized(ArrayList<OfferLocation> locations) {
        if (locations == null) {
            locations = new ArrayList<>();
        }
        return locations;
    }

    /**
     * Puts the offer's terms and conditions text into the terms string resource; the result is
     * HTML that setFooterTerms renders.
     */
    private String getTerms() {
        return String
                .format(getString(R.string.amex_offers_offer_terms), getSourceItem().getOfferDetailContent().getTermsAndConditions());
    }

    private void getViews(View v) {
        layout = v.findViewById(R.id.amex_offers_description_footer_container);
        mTitle = v.findViewById(R.id.amex_offers_coupon_details_label_title);
        mSubTitle = v.findViewById(R.id.amex_offers_coupon_details_label_spend_data);
        mExpiring = v.findViewById(R.id.amex_offers_coupon_details_label_expiring);
        mTerms = v.findViewById(R.id.amex_offers_coupon_details_label_terms);
        mStartDate = v.findViewById(R.id.amex_offers_coupon_details_label_offer_starts_date);
        mEndDate = v.findViewById(R.id.amex_offers_coupon_details_label_offer_ends_date);
        mSavedDescription = v.findViewById(R.id.amex_offers_details_label_coupon_desc);
        mAcceptButton = v.findViewById(R.id.amex_offers_details_accept_button);
        mOfferSavedLayout = v.findViewById(R.id.amex_offers_details_saved_text);
        mExpandOrCollapseTerms = v.findViewById(R.id.amex_offers_coupon_details_label_offer_terms_expander);
        mOfferDescription = v.findViewById(R.id.amex_offers_details_label_header_desc);
        mOfferFooterDescription = v.findViewById(R.id.amex_offers_details_label_footer_desc);
        mProgressBar = v.findViewById(R.id.progress_bar);

        mViewLocationsDunmmy = v
                .findViewById(R.id.amex_locations_list_single_header_label_header_dummy);
        mListviewViewLocations = v.findViewById(R.id.listview_view_locations);
        mGotoOfferAtStore = v.findViewById(R.id.amex_offer_details_offer_available_online);
        mAmexOffersDetailsLabelSavedHeaderDesc = v
                .findViewById(R.id.amex_offers_details_label_saved_header_desc);

        mOfferFooterSingleLink = v.findViewById(R.id.amex_locations_list_single_label_view_link);
    }

    /**
     * Fills the fixed texts. Both dates are formatted in GMT as MM/dd/yy, and a null long
     * description is shown as a single space in the saved header. The four-line limit matches the
     * collapsed terms state.
     */
    private void setDefaultText() {

        if (getSourceItem().getOfferName() != null) {
            mTitle.setText(getSourceItem().getOfferName());
        }
        mSubTitle.setText(getSourceItem().getChannelShortDescription());
        mStartDate.setText(DateTimeUtils.formatDateMiliSecondsGMT(getSourceItem().getOfferDuration().getValidityStartDate(),
                "MM/dd/yy"));
        mEndDate.setText(DateTimeUtils.formatDateMiliSecondsGMT(getSourceItem().getOfferDuration().getValidityEndDate(),
                "MM/dd/yy"));
        mAcceptButton.setText(getButtonTextResourceID());

        mOfferDescription.setText(getSourceItem().getOfferDetailContent().getChannelLongDescription());

        String offerHeaderText = getSourceItem().getOfferDetailContent().getChannelLongDescription();
        mAmexOffersDetailsLabelSavedHeaderDesc
                .setText(offerHeaderText == null ? " " : offerHeaderText);

        mOfferFooterDescription.setVisibility(View.VISIBLE);
        mOfferFooterDescription.setMaxLines(4);
        mViewLocationsDunmmy.setOnClickListener(this);
    }

    private void setFooterTerms() {

        SpannableTextUtils.setTextViewHTML(mAmexOfferActivity, mOfferFooterDescription,
                getTerms(), new SpannableTextUtils.SpanDressing() {
                    @Override
                    public void dressSpan(Context context, SpannableStringBuilder spannableStringBuilder,
                                          final URLSpan span) {
                        SpannableTextUtils.makeLinkClickable(context, spannableStringBuilder,
                                span, new SpannableTextUtils.ClickableLinkCallback() {
                                    @Override
                                    public void onClick() {
                                        String title = mAmexOfferActivity
                                                .getString(R.string.common_exit_popup_title);
                                        String description = mAmexOfferActivity
                                                .getString(R.string.app_exit_text);
                                        String url = fixMalformedOffersUrl(span.getURL());
                                        DialogHelper.showExternalLinkModalAlert(
                                                mAmexOfferActivity, title, description, url,
                                                -1);
                                    }
                                });
                    }
                });
    }

    private String fixMalformedOffersUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        } else {
            return "http://" + url;
        }
    }

    private void setOnClickListeners(View v) {

        mGotoOfferAtStore.setOnClickListener(this);
        mListviewViewLocations.setOnChildClickListener(this);
        mAcceptButton.setOnClickListener(this);
        layout.setOnClickListener(this);
    }

    /**
     * Places the group indicator near the right edge: its left bound is the screen width minus
     * 80dp and its right bound the width minus 60dp. For example, on a 1080 px wide screen at
     * density 3 the bounds are 840 and 900 px.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setupLocationsListView() {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int collapsedIndicatorWidth = PixelUtils.dipToPixels(mAmexOfferActivity, 80);
        int expandedIndicatorWidth = PixelUtils.dipToPixels(mAmexOfferActivity, 60);
        mListviewViewLocations.setIndicatorBoundsRelative(width - collapsedIndicatorWidth, width
                - expandedIndicatorWidth);

        mUrl = getSourceItem().getDestinationURL() != null ? getSourceItem()
                .getDestinationURL() : getSourceItem().getMerchantURL();
    }

    /**
     * Flips the terms state and redraws with scrolling, so opening the terms brings the newly
     * shown text into view.
     */
    private boolean swapTerms() {
        mTermsExpanded = !mTermsExpanded;
        updateTerms(true);
        return mTermsExpanded;
    }

    /**
     * Both branches render the footer again after changing the line limit. When expanding with
     * scroll, the scroll is posted so it runs after the longer text has been laid out; otherwise
     * fullScroll would use the old height.
     */
    private void updateTerms(boolean scroll) {
        if (mTermsExpanded) {
            mExpandOrCollapseTerms.setText(R.string.amex_offer_offer_terms_close);
            mOfferFooterDescription.setMaxLines(Integer.MAX_VALUE);
            setFooterTerms();
            if (scroll) {
                mOfferFooterDescription.post(new Runnable() {
                    @Override
                    public void run() {
                        mAmexOfferActivity.getMasterScrollView().fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }

        } else {
            mExpandOrCollapseTerms.setText(R.string.amex_offer_offer_terms_full_terms);
            mOfferFooterDescription.setMaxLines(4);
            setFooterTerms();
        }
    }

    /**
     * Handles the offer content answer on the main thread. On success it stores the multi-merchant
     * flag, rebuilds the single locations group and shows the list, expanding it if the user had
     * already tapped the header; with no entries the placeholder header stays. The progress bar is
     * hidden even when the response has errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GetOfferContentResponse response) {
        if (!response.hasErrors()) {
            ArrayList<OfferLocation> locations = response.getOfferDetail().getLocations() == null ? null
                    : new ArrayList<OfferLocation>(response.getOfferDetail().getLocations());
            isMultiMerchant = response.getOfferDetail().getSummaryContent().getMultiMerchantOffer();
            // The count includes the online row, so an ONLINEORINSTORE offer with no stores still
            // returns 1 and shows the list.
            int size = populateLocationArray(ensureLocationsInitialized(locations));
            if (size > 0) {
                // Must run before the adapter is set, because expanding the group triggers the
                // expand listener, which reads isMoreLinkEnabled.
                isLinkEnabled(response);
                mViewLocationsDunmmy.setVisibility(View.GONE);
                mGotoOfferAtStore.setVisibility(View.GONE);
                mListviewViewLocations.setVisibility(View.VISIBLE);
                mLocationsListAdapter = new LocationsAdapter(getActivity(), mListDataHeader,
                        mListDataChild, isMultiMerchant);
                mListviewViewLocations.setAdapter(mLocationsListAdapter);
                if (mExpandOnLoad)
                    mListviewViewLocations.expandGroup(0);
                mListviewViewLocations.setVisibility(View.VISIBLE);
            } else {
                mViewLocationsDunmmy.setVisibility(View.VISIBLE);
                mGotoOfferAtStore.setVisibility(View.GONE);
            }
        }
        mProgressBar.setVisibility(View.GONE);
        // Removing the sticky event stops the same response from being handled again when the
        // fragment registers in a later onResume.
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     * Enables the extra link only for a non-null, non-empty store locator URL, and normalises that
     * URL with fixMalformedOffersUrl.
     */
    private void isLinkEnabled(GetOfferContentResponse response) {
        isMoreLinkEnabled = response.getOfferDetail().getSummaryContent().getMerchantStoreLocatorURL() != null
                && response.getOfferDetail().getSummaryContent().getMerchantStoreLocatorURL().length() != 0 ? true
                : false;
        if(isMoreLinkEnabled) {
            mMultiMerchantUrl = response.getOfferDetail().getSummaryContent().getMerchantStoreLocatorURL();
            mMultiMerchantUrl = fixMalformedOffersUrl(mMultiMerchantUrl);
        }

    }

    /**
     * Resets both collections to one group titled with the view-locations string. For
     * ONLINEORINSTORE offers the first child is an online row pointing at mUrl, followed by one
     * OFFLINE child for each location. For example, two locations give three children, and the
     * method returns that child count.
     */
    private int populateLocationArray(ArrayList<OfferLocation> locations) {

        List<OfferDetailsSourceItem> onlineAndLocations = new ArrayList<>();
        mListDataHeader.clear();
        mListDataHeader.add(getString(R.string.amex_offers_view_locations));
        if (getSourceItem().getRedemptionType() == RedemptionType.ONLINEORINSTORE) {
            onlineAndLocations.add(new OfferDetailsSourceItem(OfferDetailsSourceItem.Type.ONLINE,
                    mUrl));
        }

        for (int i = 0; i < locations.size(); i++) {
            onlineAndLocations.add(new OfferDetailsSourceItem(
                    OfferDetailsSourceItem.Type.OFFLINE, locations.get(i)));
        }

        mListDataChild.clear();
        mListDataChild.put(mListDataHeader.get(0), onlineAndLocations);
        return onlineAndLocations.size();
    }

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    /**
     * Callbacks the host supplies for saving the offer, opening a store URL and showing a location
     * on a map.
     */
    public interface AmexOfferDetailsFragmentListener extends CIMPBaseActionFragmentListener {
        void onSavePromo(AmexOffer sourceItem);

        void onViewStoreClick(String amexurl);

        /**
         * Longitude comes before latitude, matching the order in which onChildClick passes them.
         */
        void showMap(Double longitude, Double latitude, String locationString);
    }
}
