/*
 * Lists the offers the user is eligible for, in a pull-to-refresh ListView. It asks for them with
 * a GetOffersRequest that carries the user's coordinates when a usable location exists, and no
 * coordinates otherwise. initOffersRequest uses a last-known fix up to ten minutes old, unless the
 * user is pulling to refresh. Otherwise it subscribes to the network or GPS provider and schedules
 * mLocationListenerKiller five seconds later. Either a fix arriving in onLocationChanged or that
 * timeout leads to exactly one request and stops the updates, coordinated through mLocationFound
 * and mListenerTriggered. updateOffersList stores the returned offers in the activity's list and
 * rebuilds the adapter, and this list is shared with the activity.
 */
package com.solbetor.platform.amexoffers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.LocationUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetOffersRequest;
import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.CustomerOfferStatus;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinateType;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinates;
import com.solbetor.sdk.wire.subclasses.GetOffersResponse;

import java.util.ArrayList;

public class AmexAddOffersFragment extends CIMPActionFragment<AmexAddOffersFragment.AmexAddOffersFragmentListener> implements AdapterView.OnItemClickListener, LocationListener {

    public static String FRAGMENT_TAG = "AmexAddOffersFragment";

    public static String PULL_TO_REFRESH_RUNNING = "PULL_TO_REFRESH_RUNNING";

    public static final String NETWORK_PROVIDER = "network";

    public static final String GPS_PROVIDER = "gps";

    /**
     * The value is in seconds (600), because it is compared with a fix's age computed in whole
     * seconds.
     */
    public static final int TEN_MINUTES = 10 * 60;

    /**
     * The value is in milliseconds and is used as the postDelayed delay, so a fresh fix gets 5
     * seconds to arrive before the fallback runs.
     */
    public static final int GPS_FIX_TOLERANCE = 5000;

    public SwipeRefreshLayout swipeLayout;

    public AmexOffersActivity mAmexOffersActivity;

    public ListView mListviewAmexOffers;

    public AmexOffersPlaceAdapter mAmexOffersPlaceAdapter;

    /**
     * Becomes true once a usable location has been obtained. The killer checks it so that a
     * timeout does not send a second request.
     */
    public boolean mLocationFound;

    /**
     * Set when location updates are requested. The killer only falls back to a request if this is
     * true.
     */
    public boolean mListenerTriggered;

    public LocationManager mLocationManager;

    /**
     * Holds this fragment while updates are registered. It is nulled after removeUpdates so
     * removal happens once, and managerListenerCheck restores it before the next request.
     */
    public LocationListener mLocationListener;

    public boolean isPullToRefreshAnimationRunning = false;

    public static final String AMEX_DETAIL = "AMEX_DETAIL";

    public AmexOffersDetail mAmexOffersDetail = new AmexOffersDetail();

    /**
     * Runs after GPS_FIX_TOLERANCE, or straight after a fix arrives. If updates were requested but
     * no fix came, it falls back to the last-known fix when it is at most ten minutes old, and
     * otherwise sends the request without coordinates. In every case it then unregisters the
     * listener.
     */
    public Runnable mLocationListenerKiller = new Runnable() {

        @Override
        public void run() {
            if (!mLocationFound && mListenerTriggered && mLocationManager != null) {
                final Location lastKnownLoc = mLocationManager.getLastKnownLocation(LocationUtils.getBestProvider(mAmexOffersActivity));
                if (checkLastKnownLocValidity(lastKnownLoc)) {
                    executeLocationAmexOffersApiRequest(lastKnownLoc);
                } else {
                    executeLocationAmexOffersApiRequest(null);
                }
            }
            if (mLocationListener != null) {
                mLocationManager.removeUpdates(mLocationListener);
                mLocationListener = null;
            }
        }
    };

    public static AmexAddOffersFragment newInstance() {
        AmexAddOffersFragment amexAddOffersFragment = new AmexAddOffersFragment();

        return amexAddOffersFragment;
    }

    /**
     * Age in seconds = (now - fix time) / 1000. For example, a fix taken 540 s ago passes (540 <=
     * 600) and one taken 660 s ago fails. A valid fix also sets mLocationFound as a side effect,
     * and a null location is invalid.
     */
    private boolean checkLastKnownLocValidity(Location lastKnownLoc) {
        boolean isValid = false;
        if (lastKnownLoc != null) {
            final int lastKnowLocLatency = (int) ((System.currentTimeMillis() - lastKnownLoc.getTime()) / 1000);
            if (lastKnowLocLatency <= TEN_MINUTES) {
                isValid = mLocationFound = true;
            }
        }
        return isValid;
    }

    @Override
    public boolean allowViewToScroll() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.amex_add_offers_fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringHomeAmexOffersPlaceAddOffers);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty offer list in the activity triggers a normal load, which may reuse a recent
        // last-known fix. A non-empty list is shown as it is, without a new request.
        if (mAmexOffersActivity.getmAmexOffersListData().size() == 0) {
            initOffersRequest(false);
        } else {
            if (mAmexOffersPlaceAdapter == null) {
                mAmexOffersPlaceAdapter = new AmexOffersPlaceAdapter(mAmexOffersActivity.getmAmexOffersListData());
            }
            finishAdapter();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AmexOffersActivity, or this cast throws ClassCastException. The
        // LocationManager and listener are prepared here so they exist before any request.
        mAmexOffersActivity = (AmexOffersActivity) activity;
        managerListenerCheck();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is rebuilt on configuration changes, so the refresh flag and details
        // survive only through onSaveInstanceState.
        setRetainInstance(false);
    }

    @Override
    public View onInitFragment(View inflatedView, Bundle savedInstanceState) {
        swipeLayout = (SwipeRefreshLayout) inflatedView.findViewById(R.id.swipe_container);
        swipeLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mListviewAmexOffers = (ListView) inflatedView.findViewById(R.id.listview_amex_offers_name);
        mListviewAmexOffers.setDivider(null);
        final TypefaceTextView amexAddHeaderText = (TypefaceTextView) inflatedView.findViewById(R.id.amex_add_offer_header);
        amexAddHeaderText.setText(getAttributeResourceID(R.attr.StringAmexOffersAvailable));
        // Restoring the saved flag puts the spinner back if a refresh was in progress. It also
        // keeps onRefresh from starting another one.
        if (savedInstanceState != null) {
            isPullToRefreshAnimationRunning = savedInstanceState.getBoolean(PULL_TO_REFRESH_RUNNING, false);
            swipeLayout.setRefreshing(isPullToRefreshAnimationRunning);
            mAmexOffersDetail = (AmexOffersDetail) savedInstanceState.getParcelable(AMEX_DETAIL);
        }
        mListviewAmexOffers.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean enable = true;
                if (mListviewAmexOffers != null && mListviewAmexOffers.getChildCount() > 0) {

                    boolean firstItemVisible = mListviewAmexOffers.getFirstVisiblePosition() == 0;
                    final boolean topOfFirstItemVisible = mListviewAmexOffers.getChildAt(0).getTop() == 0;

                    enable = firstItemVisible && topOfFirstItemVisible;
                }

                swipeLayout.setEnabled(enable);

            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // This guard keeps overlapping refreshes from starting. updateOffersList clears
                // the flag when a response arrives.
                if (!isPullToRefreshAnimationRunning) {
                    swipeLayout.setRefreshing(true);
                    isPullToRefreshAnimationRunning = true;
                    initOffersRequest(true);
                }
            }
        });
        return inflatedView;
    }

    private void initOffersRequest(boolean isPullToRefresh) {
        // Without location permission, location handling is skipped and offers are requested
        // without coordinates.
        if (PermissionUtil.checkPermissions(mAmexOffersActivity, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
            mAmexOffersActivity.showLoadingDisplay();
            // This call runs again because onPause or the killer may have nulled the listener
            // since onAttach.
            managerListenerCheck();
            // The flag is reset before the validity check, because that check may set it true
            // again.
            mLocationFound = false;
            final Location lastKnownLoc = mLocationManager.getLastKnownLocation(LocationUtils.getBestProvider(mAmexOffersActivity));
            // A pull-to-refresh always asks for a fresh fix and ignores even a recent last-known
            // location. Short-circuiting also skips the validity check, so mLocationFound stays
            // false.
            if (isPullToRefresh || !checkLastKnownLocValidity(lastKnownLoc)) {
                // The network provider is preferred when both providers are enabled. When neither
                // is enabled, the request goes out without coordinates.
                if (mLocationManager.isProviderEnabled(NETWORK_PROVIDER) || mLocationManager.isProviderEnabled(GPS_PROVIDER)) {
                    String provider = null;
                    if (mLocationManager.isProviderEnabled(NETWORK_PROVIDER)) {
                        provider = NETWORK_PROVIDER;
                    } else if (mLocationManager.isProviderEnabled(GPS_PROVIDER)) {
                        provider = GPS_PROVIDER;
                    }
                    if (mLocationManager.isProviderEnabled(provider)) {
                        // Updates come at most every 500 ms with no minimum distance, so the first
                        // available fix is delivered.
                        mLocationManager.requestLocationUpdates(provider, 500L, 0, mLocationListener);
                        mListenerTriggered = true;
                        mMainLooperHandler.postDelayed(mLocationListenerKiller, GPS_FIX_TOLERANCE);
                    }
                } else {
                    executeLocationAmexOffersApiRequest(null);
                }
            } else {
                executeLocationAmexOffersApiRequest(lastKnownLoc);
            }
        } else {
            executeLocationAmexOffersApiRequest(null);
        }
    }

    /**
     * The request carries an authentication ticket built from the current user name and is limited
     * to ELIGIBLE offers. A null location sends no coordinates. A fix is sent as a CENTER-type
     * latitude and longitude pair. The call is sent through BaseService.simpleAPI.
     */
    private void executeLocationAmexOffersApiRequest(Location location) {
        mAmexOffersActivity.showLoadingDisplay();
        if (location == null) {
            BaseService.simpleAPI(mAmexOffersActivity, new GetOffersRequest.Builder().AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName())).Coordinates(null).OfferStatus(CustomerOfferStatus.ELIGIBLE).build());
        } else {
            final GeographicalCoordinates coordinates = new GeographicalCoordinates();
            coordinates.setType(GeographicalCoordinateType.CENTER);
            coordinates.setLatitude(location.getLatitude());
            coordinates.setLongititude(location.getLongitude());
            BaseService.simpleAPI(mAmexOffersActivity, new GetOffersRequest.Builder().AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName())).Coordinates(coordinates).OfferStatus(CustomerOfferStatus.ELIGIBLE).build());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created lazily from the activity's list and refreshed on each resume, so
        // edits to that list made while paused are shown.
        if (mAmexOffersPlaceAdapter == null) {
            mAmexOffersPlaceAdapter = new AmexOffersPlaceAdapter(mAmexOffersActivity.getmAmexOffersListData());
        }
        mAmexOffersPlaceAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The position indexes the activity's list directly. This is correct because the adapter
        // is always built from that same list.
        getCallback().onAddOffersClick(mAmexOffersActivity.getmAmexOffersListData().get(position));
    }

    private void finishAdapter() {
        mListviewAmexOffers.setAdapter(mAmexOffersPlaceAdapter);
        // The entrance animation runs as the rows are laid out for the new adapter.
        final LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(getActivity(), R.anim.transaction_entrance));
        mListviewAmexOffers.setLayoutAnimation(controller);
        mListviewAmexOffers.setOnItemClickListener(this);
        processEmptySetsView();
    }

    public void updateOffersList(GetOffersResponse getOffersResponse) {
        // The spinner and refresh flag are cleared whatever the outcome. On an error response, the
        // previous list and adapter are kept.
        swipeLayout.setRefreshing(false);
        isPullToRefreshAnimationRunning = false;
        if (!getOffersResponse.hasErrors()) {
            // Null offers become an empty list, so the adapter is still built and the empty-state
            // view can show.
            mAmexOffersActivity.mAmexOffersListData = getOffersResponse.getOffers() != null ? getOffersResponse.getOffers() : new ArrayList<AmexOffer>();
            mAmexOffersPlaceAdapter = new AmexOffersPlaceAdapter(mAmexOffersActivity.getmAmexOffersListData());
            finishAdapter();
        }
    }

    @SuppressLint("InflateParams")
    private void processEmptySetsView() {
        final ScrollView scrollView = new ScrollView(getActivity());
        final ViewGroup emptyView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.common__empty_sets, null, false);
        final ImageView imageView = (ImageView) emptyView.findViewById(R.id.common_empty_sets_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(getAttributeResourceID(R.attr.DrawableAmexOffersNoOffers));

        final TypefaceTextView descriptionView = (TypefaceTextView) emptyView.findViewById(R.id.common_empty_sets_label_description);
        descriptionView.setVisibility(View.VISIBLE);
        descriptionView.setText(getString(getAttributeResourceID(R.attr.StringAmexOffersCheckBackSoon)));

        final TypefaceTextView titleView = (TypefaceTextView) emptyView.findViewById(R.id.common_empty_sets_label_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(getAttributeResourceID(R.attr.StringAmexOffersNoAvailableOffers)));
        scrollView.addView(emptyView);

        final View oldEmptyView = mListviewAmexOffers.getEmptyView();
        if (oldEmptyView != null) {
            ((ViewGroup) mListviewAmexOffers.getParent()).removeView(oldEmptyView);
        }
        ((ViewGroup) mListviewAmexOffers.getParent()).addView(scrollView);

        mListviewAmexOffers.setEmptyView(scrollView);

    }

    @Override
    public void onLocationChanged(Location location) {
        // The flag is set first so the killer does not send a second request. The killer is then
        // posted to unregister updates. The delayed killer that fires later finds the flag set and
        // the listener null, and does nothing.
        mLocationFound = true;
        executeLocationAmexOffersApiRequest(location);
        mMainLooperHandler.post(mLocationListenerKiller);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates when the fragment pauses. A killer still pending may fire later and send
        // the fallback request if no fix was found.
        if (mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onInitFragment can restore the spinner state and offer details after
        // recreation.
        outState.putBoolean(PULL_TO_REFRESH_RUNNING, isPullToRefreshAnimationRunning);
        outState.putParcelable(AMEX_DETAIL, mAmexOffersDetail);
        super.onSaveInstanceState(outState);
    }

    /**
     * Safe to call repeatedly. It fetches the LocationManager once and reattaches this fragment as
     * the listener whenever it was cleared.
     */
    private void managerListenerCheck() {
        if (mLocationManager == null)
            mLocationManager = (LocationManager) mAmexOffersActivity.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationListener == null)
            mLocationListener = this;
    }

    /**
     * The host implements this to open the chosen offer.
     */
    public interface AmexAddOffersFragmentListener extends CIMPBaseActionFragmentListener {

        public void onAddOffersClick(AmexOffer amexOffer);

    }
}
