/*
 * Shows a deposited check's front and back images for one transaction, fetching them once and
 * keeping them across recreation. onCreate inflates and binds the section. It then restores a
 * saved response or sends a GetRDCCheckDetailRequest for the transaction's DepositId. onEvent
 * receives the response while the fragment is registered on the event bus between onResume and
 * onPause, decodes the images and switches both animators to the image child. onSaveInstanceState
 * stores the last successful response so that a recreated fragment skips the request.
 */
package com.solbetor.platform.transactiondetails;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetRDCCheckDetailRequest;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.GetRDCCheckDetailResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionDetailsRCCFragment extends TransactionDetailsFragmentBase {
    /**
     * This is the child index that both animators switch to once a response is handled or
     * restored.
     */
    public static final int DISPLAY_IMAGE = 1;
    public static final String SAVED_RESPONSE = "SAVED_RESPONSE";

    /**
     * Set only from a response without errors or from saved state; it stays null after an error.
     */
    public GetRDCCheckDetailResponse mResponse;
    public View middleView;
    public ViewAnimator mImageOneAnimator, mImageTwoAnimator;
    public ImageView mFrontImage;
    public ImageView mBackImage;
    public AccountTransactionV3 mTransactionDetails;

    /**
     * Requires mResponse and both image views to be set. The Base64 strings are decoded to bytes,
     * then to bitmaps. If the bytes are not a decodable image, decodeByteArray returns null and
     * the view shows no bitmap.
     */
    private void updateImagesFromResponse() {
        final byte[] frontImage = Base64.decode(mResponse.FrontImage, Base64.DEFAULT);
        final byte[] backImage = Base64.decode(mResponse.BackImage, Base64.DEFAULT);
        mFrontImage.setImageBitmap(BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length));
        mBackImage.setImageBitmap(BitmapFactory.decodeByteArray(backImage, 0, backImage.length));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);

        // The section is inflated here rather than in onInflateMiddleSection, so the views exist
        // before any event arrives. onInflateMiddleSection then reuses this same view.
        middleView = getActivity().getLayoutInflater().inflate(R.layout.transaction_detail_rcc, null);

        mFrontImage = (ImageView) middleView.findViewById(R.id.transaction_detail_check_front);
        mBackImage = (ImageView) middleView.findViewById(R.id.transaction_detail_check_back);
        mImageOneAnimator = (ViewAnimator) middleView.findViewById(R.id.image_one_animator);
        mImageTwoAnimator = (ViewAnimator) middleView.findViewById(R.id.image_two_animator);

        // The arguments must carry the transaction under this key. Its DepositId selects the check
        // to fetch.
        mTransactionDetails = getArguments().getParcelable("TRANSACTION_DETAILS");
        CIMPBaseFragment.Log.d(TransactionDetailsRCCFragment.class.getSimpleName(), mTransactionDetails.toString());

        // A restored response is shown right away, and no network request is made.
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_RESPONSE)) {
            mResponse = savedInstanceState.getParcelable(SAVED_RESPONSE);
            updateImagesFromResponse();
            mImageOneAnimator.setDisplayedChild(DISPLAY_IMAGE);
            mImageTwoAnimator.setDisplayedChild(DISPLAY_IMAGE);
        } else {
            // There is no saved response, so a request is sent. The answer is handled by onEvent.
            BaseService.simpleAPI(mActivity, new GetRDCCheckDetailRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()))
                    .DepositID(mTransactionDetails.DepositId)
                    .build());
        }
    }

    /**
     * Because the subscription is sticky, a response posted while the fragment was unregistered is
     * still delivered when onResume registers it again. On an error response the images stay as
     * they were, but both animators still leave their current child and show the image slot.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) 
    public void onEvent(GetRDCCheckDetailResponse response) {
        mActivity.hideLoadingDisplay();
        if (!response.hasErrors()) {
            mResponse = response;
            updateImagesFromResponse();
        }
        mImageOneAnimator.setDisplayedChild(DISPLAY_IMAGE);
        mImageTwoAnimator.setDisplayedChild(DISPLAY_IMAGE);
        // Removing the sticky event stops the same response from being delivered again after the
        // next register.
        EventBus.getDefault().removeStickyEvent(response);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Registering only while resumed means UI updates happen only when the views are on
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onInflateMiddleSection(LinearLayout preMiddle, AccountTransactionV3 accountTransactionV3) {
        // The estimated date row shows only for a non-null date with a positive value.
        if (accountTransactionV3.getOtherDate() != null && accountTransactionV3.getOtherDate().getDate() > 0) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_est_delivery_date_right_title)).setText(DateTimeUtils.formatDateSeconds(accountTransactionV3.getOtherDate().getDate(), "MMM. dd, yyyy"));
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_est_avail_date_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_est_avail_date_seprator).setVisibility(View.VISIBLE);
        }
        preMiddle.addView(middleView);
        return preMiddle;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Nothing is saved when no successful response exists, so a recreated fragment requests
        // again.
        if (mResponse != null) {
            outState.putParcelable(SAVED_RESPONSE, mResponse);
        }
        super.onSaveInstanceState(outState);
    }
}
