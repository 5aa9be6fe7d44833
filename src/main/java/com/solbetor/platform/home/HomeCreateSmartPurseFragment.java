/*
 * Shows the screen for an empty smart purse. Its single button opens an external-link confirmation
 * dialog and then records a tracking action. The dialog message comes from a theme attribute read
 * through the host HomeActivity, and the URL comes from a string resource. onCreate reads the
 * navigation position from the arguments set by newInstance, and onResume highlights that item and
 * switches the action bar to list mode with a translucent colour.
 */
package com.solbetor.platform.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;

import java.util.Hashtable;

public class HomeCreateSmartPurseFragment extends CIMPPlaceFragment<HomeCreateSmartPurseFragment.HomeCreateSmartPurseFragmentListener> {

    public static String FRAGMENT_TAG = "HomeCreateSmartPurseFragment";
    public final static String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    public HomeActivity mHomeActivity;

    public int mNavigationItemPosition;

    public TypefaceButton mHomeEmptySmartPurseButton;

    // Smart Purse Interface
    public interface HomeCreateSmartPurseFragmentListener extends CIMPPlaceFragmentListener {

    }

    /**
     * Stores the navigation position under the key that onCreate reads back.
     */
    public static HomeCreateSmartPurseFragment newInstance(int navigationItemPosition) {
        HomeCreateSmartPurseFragment smartPurseFragment = new HomeCreateSmartPurseFragment();

        Bundle args = new Bundle();
        args.putInt(NAVIGATION_ITEM_POSITION, navigationItemPosition);
        smartPurseFragment.setArguments(args);

        return smartPurseFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a HomeActivity. The click handler
        // and onResume use this field.
        mHomeActivity = (HomeActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
    }

    @Override
    public View onInitFragment(final View rootView, Bundle savedInstanceState) {

        mHomeEmptySmartPurseButton = (TypefaceButton)rootView.findViewById(R.id.home__empty_smart_purse_button);

        mHomeEmptySmartPurseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message is resolved through mHomeActivity, so the fragment must be attached
                // when clicked. The dialog is shown before tracking runs.
                showCancelConfirmationDialog(rootView.getContext(), AttrUtils.getAttributeResourceString(mHomeActivity,
                        R.attr.StringGenericExitPopupMessage),
                        rootView.getContext().getString(R.string.sp_savings_catcher_url));

                // Track Learn More Button Clicked for Smart Purse
                initTrackLearnMoreButtonClicked();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
        // Color.argb(103, 0, 0, 0) is black at 103 of 255 alpha, about 40 percent opaque, matching
        // the reserve account screen.
        mHomeActivity.restorePreviousActionBarColors(Color.argb(103, 0, 0, 0));
        mHomeActivity.enableActionBarListMode();
    }

    /**
     * Reuses the reserve account exit popup title. Only the message is taken from the caller, and
     * the request code is fixed.
     */
    public void showCancelConfirmationDialog(Context context, String message, String externalLinkUrl) {
        String resourceTitle = context.getString(R.string.home_empty_reserve_account_exit_popup_title);
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), resourceTitle,
                message, externalLinkUrl, BaseHomeActivity.OMNITURE_LEARN_MORE_WALMART_CALLBACK);
    }

    @Override
    public int getLayout() {
        return R.layout.home__empty_smart_purse;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    // ***************************************
    //      Omniture Tracking
    // ***************************************

    private void initTrackLearnMoreButtonClicked() {

        // Fixed action and page strings. Unlike the reserve account screen, no theme prefix is
        // read here.
        String rmAction = "Learn>More";
        String currentPage = "PartnerCard$Account:Dashboard";
        Hashtable<String, Object> dictionary = TrackingHelper.getDictionary();

        ServeTrackingHelper.setRMAction(rmAction, currentPage, dictionary);
    }
}
