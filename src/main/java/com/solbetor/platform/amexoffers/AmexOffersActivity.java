/*
 * Hosts the offer screens and runs the save-offer flow. On a fresh launch onCreate reads the
 * AMEX_OFFER_TYPE extra to show either one saved offer's details, the list of available offers, or
 * the history. When the user saves an offer, onSavePromo records the offer and its kind in
 * mAmexOffersDetail and sends an AddOfferRequest. The AddOfferResponse handler reads that shared
 * detail to build the confirmation screen, so the detail must be set before a response arrives.
 * The detail and the offer list are carried across recreation through the saved-state bundle, and
 * GetOffersResponse events feed the available-offers list.
 */
package com.solbetor.platform.amexoffers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.AddOfferRequest;
import com.solbetor.sdk.wire.subclasses.AddOfferResponse;
import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.GetOffersResponse;
import com.solbetor.sdk.wire.subclasses.OfferFulfillmentType;
import com.solbetor.sdk.wire.subclasses.SelectionType;
import com.solbetor.sdk.wire.subclasses.SelectionValue;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AmexOffersActivity extends CIMPActionActivity implements
        AmexAddOffersFragment.AmexAddOffersFragmentListener, AmexOfferDetailsFragment.AmexOfferDetailsFragmentListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener, DialogPositiveNegativeInterface {

    /**
     * Bundle key for mAmexOffersDetail in saved state; the FROM_ values tell the details fragment
     * which variant to show, and the OMNITURE_ values come back through the dialog callbacks to
     * identify which dialog was confirmed.
     */
    public static final String AMEX_DETAIL = "AMEX_DETAIL";
    public static final int FROM_SAVED_OFFER_TRANSACTION = 1;
    public static final int FROM_AVAIL_OFFER_TRANSACTION = 2;
    public static final int OMNITURE_OPEN_MAP_CALLBACK = 10;
    public static final int OMNITURE_GO_TO_STORE_CALLBACK = 11;

    public AmexOffersDetail mAmexOffersDetail;
    public static final String AMEX_OFFER_ITEM = "AMEX_OFFER_ITEM";
    public static String AMEX_OFFERS_LIST = "AMEX_OFFERS_LIST";

    /**
     * Offers held by the activity; it survives recreation only when non-empty, because
     * onSaveInstanceState skips an empty list.
     */
    public ArrayList<AmexOffer> mAmexOffersListData = new ArrayList<>();

    /**
     * Hands out the activity's own list, not a copy, so callers see the removal done after a
     * successful save.
     */
    public ArrayList<AmexOffer> getmAmexOffersListData() {
        return mAmexOffersListData;
    }

    @Override
    public void onAddOffersClick(AmexOffer amexOffer) {
        // An offer picked from the available list opens with FROM_AVAIL_OFFER_TRANSACTION (2),
        // which makes the details fragment show the accept button.
        AmexOfferDetailsFragment fragment = AmexOfferDetailsFragment.Factory
                .getDetailsFragment(amexOffer, FROM_AVAIL_OFFER_TRANSACTION);
        swapFragment(fragment);
        saveFragmentFinishTo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The pending offer detail is restored before anything can deliver a sticky response.
        if (savedInstanceState != null) {
            mAmexOffersDetail = savedInstanceState.getParcelable(AMEX_DETAIL);
        }
        super.onCreate(savedInstanceState);
        // Fragments are chosen only on a fresh launch; after recreation the fragment already on
        // screen is not replaced here.
        if (savedInstanceState == null) {
            // Values 1, 2 and 3 select saved-offer details, available offers and history; any
            // other value swaps in no fragment, and a missing extra reads as 0.
            int type = getIntent().getExtras().getInt("AMEX_OFFER_TYPE");
            switch (type) {
                case 1:
                    swapFragment(AmexOfferDetailsFragment.Factory.getDetailsFragment((AmexOffer) getIntent().getParcelableExtra(AMEX_OFFER_ITEM), FROM_SAVED_OFFER_TRANSACTION));
                    break;

                case 2:
                    swapFragment(AmexAddOffersFragment.newInstance());
                    OmnitureUtils.sInstance.intitTrackAvailableAmexOffers();
                    break;

                case 3:
                    swapFragment(AmexViewHistoryFragment.newInstance());
                    OmnitureUtils.sInstance.intitTrackAmexOffersHistory();
                    break;
            }
        }
    }

    /**
     * Sticky delivery on the main thread means a response posted while the activity was not
     * registered is still handled once it registers, and the UI can be changed directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddOfferResponse event) {
        if (!event.hasErrors()) {
            // Depends on mAmexOffersDetail set by onSavePromo or restored in onCreate.
            getServeData().addSavedAmexOffer(mAmexOffersDetail.getmAmexOffer());
            Bundle bundle = new Bundle();

            // OFFERS comes from a COUPONLESS offer and COUPON from any other; the COUPON
            // confirmation carries no second description line.
            switch (mAmexOffersDetail.mType) {
                case OFFERS:
                    bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringAmexOffersExtraTitle));
                    bundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringAmexOffersAddExtraHeader)));
                    bundle.putString("extra_description_one", getString(getAttributeResourceID(R.attr.StringAmexOffersExtraDescOne)));
                    bundle.putString("extra_description_two", getString(getAttributeResourceID(R.attr.StringAmexOffersExtraDescTwo)));
                    OmnitureUtils.sInstance.intitTrackAmexOfferAddOfferSuccess(mAmexOffersDetail.getmAmexOffer().getOfferId());
                    break;

                case COUPON:
                    bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringAmexOffersCouponSavedExtraHeaderTitle));
                    bundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringAmexOffersCouponSavedExtraHeader)));
                    bundle.putString("extra_description_one", getString(getAttributeResourceID(R.attr.StringAmexOffersCouponSavedExtraDescOne)));
                    OmnitureUtils.sInstance.intitTrackAmexCouponSavedOfferSuccess(mAmexOffersDetail.getmAmexOffer().getOfferId());
                    break;
            }
            // ArrayList.remove(Object) removes only the first element equal to the saved offer; if
            // none matches, the list is unchanged.
            mAmexOffersListData.remove(mAmexOffersDetail.getmAmexOffer());
            swapFragment(CIMPConfirmationFragment.newInstance(bundle));
        } else {
            // On error only the loading display is hidden, so the current screen stays.
            hideLoadingDisplay();
        }
        // Clearing the sticky event stops it from being delivered again on a later registration,
        // which would save the offer and show the confirmation a second time.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // A null result means the list was empty when saved, and the empty list created with the
        // field is kept.
        ArrayList<AmexOffer> savedList = savedInstanceState
                .getParcelableArrayList(AMEX_OFFERS_LIST);
        // The list is only saved when it is not empty
        if (savedList != null) {
            mAmexOffersListData = savedList;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (mAmexOffersListData.size() > 0) {
            outState.putParcelableArrayList(AMEX_OFFERS_LIST, mAmexOffersListData);
        }
        // Written even when null, which happens if nothing has been saved yet.
        outState.putParcelable(AMEX_DETAIL, mAmexOffersDetail);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSavePromo(AmexOffer event) {
        // Each save replaces the previous detail, so only the latest request's offer is used by
        // the response handler.
        mAmexOffersDetail = new AmexOffersDetail();
        mAmexOffersDetail.setmAmexOffer(event);
        // A COUPONLESS offer is enrolled as OFFERS with fulfillment COUPONLESS; every other
        // fulfillment type, null included, goes as COUPON with COUPONFULL. Both send ENROLL with Y
        // and a ticket built from the stored user name.
        if (event.FulfillmentType == OfferFulfillmentType.COUPONLESS) {
            mAmexOffersDetail.mType = AmexOffersDetail.Type.OFFERS;
            BaseService.simpleAPI(this, new AddOfferRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.
                            authenticationTicketProtoWire(getServeData().
                                    getUserName()))
                    .OfferId(event.OfferId)
                    .OfferSourceId(event.OfferSourceId)
                    .OfferFulfillmentType(OfferFulfillmentType.COUPONLESS)
                    .Type(SelectionType.ENROLL)
                    .Value(SelectionValue.Y)
                    .build());
        } else {
            mAmexOffersDetail.mType = AmexOffersDetail.Type.COUPON;
            BaseService.simpleAPI(this, new AddOfferRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.
                            authenticationTicketProtoWire(getServeData().
                                    getUserName()))
                    .OfferId(event.OfferId)
                    .OfferSourceId(event.OfferSourceId)
                    .OfferFulfillmentType(OfferFulfillmentType.COUPONFULL)
                    .Type(SelectionType.ENROLL)
                    .Value(SelectionValue.Y)
                    .build());
        }
    }

    @Override
    public void onViewStoreClick(String link) {
        OmnitureUtils.sInstance.intitTrackAmexOfferOnViewStoreClicked();
        String title = getString(R.string.home_empty_reserve_account_exit_popup_title);
        String message = getString(R.string.app_exit_text);
        // The callback value lets positiveButton tell this dialog apart from the map dialog.
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getSupportFragmentManager(), title, message, link, OMNITURE_GO_TO_STORE_CALLBACK);

    }

    @Override
    public void positiveButton(Serializable request, final int callBackValue) {
        // Only the store dialog's confirmation is tracked; OMNITURE_OPEN_MAP_CALLBACK and any
        // other value fall through with no action.
        switch (callBackValue) {
            case OMNITURE_GO_TO_STORE_CALLBACK:
                OmnitureUtils.sInstance.intitTrackAmexOfferOnViewStoreOkClicked();
                break;
        }
    }

    @Override
    public void negativeButton(Serializable request, final int callBackValue) {
    }

    @Override
    public void showMap(Double longitude, Double latitude, String placeName) {
        OmnitureUtils.sInstance.intitTrackAmexOfferViewMap();
        String title = getString(R.string.amex_offers_map_view_exit_popup_title);
        // The url puts latitude first, the reverse of the parameter order: showMap(-106.61, 34.99,
        // "Store") gives geo:0,0?q=34.99,-106.61(Store).
        String message = getString(R.string.amex_offers_map_view_exit_popup_message);
//        geo:0,0?q=34.99,-106.61(Title)
        String url = "geo:0,0?q=" + latitude + "," + longitude + "(" + placeName + ")";
        DialogHelper.showExternalLinkModalAlert(this, title, message, url, OMNITURE_OPEN_MAP_CALLBACK);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(GetOffersResponse event) {
        if (!event.hasErrors()) {
            // The list is updated only when the fragment in the content frame is the
            // available-offers one; otherwise the response is dropped and the loading display is
            // left as it is.
            Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
            if (fragment instanceof AmexAddOffersFragment) {
                AmexAddOffersFragment availOfferFragment = (AmexAddOffersFragment) fragment;
                availOfferFragment.updateOffersList(event);
                hideLoadingDisplay();
            }
        } else {
            hideLoadingDisplay();
        }
        // Removed so the same list response is not redelivered on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
