/*
 * Brand home screen: builds the navigation drawer rows, supplies this brand's fragments for cash
 * load locations and offers, and starts the camera and crop activities for a custom photo.
 * getDrawerItems builds a new list on every call, adding some rows only when the account's
 * capabilities or permissions allow them, so the list can change as that data arrives; onEvent
 * rebuilds it when an eligibility response lands. takePicture and startCropImage only start
 * activities, and their outcomes come back through onActivityResult under the request codes passed
 * here.
 */
package com.solbetor.platform.wrapper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;

import com.solbetor.platform.R;
import com.solbetor.platform.home.DrawerNavigationItem;
import com.solbetor.platform.home.DrawerNavigationItem.Navigation;
import com.solbetor.platform.home.DrawerNavigationItemsList;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.home.HomeAmexOffersPlaceFragment;
import com.solbetor.platform.home.HomeCashLoadLocationsFragment;
import com.solbetor.platform.utils.FileUtils;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.sdk.wire.subclasses.CheckEligibilityResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home of this brand.
 */
public class tHomeActivity extends HomeActivity {

    /**
     * Adds one drawer row; a name of 0 gives a row with no label (the header and the divider
     * line), and any other value is looked up as a string resource. Activity is null for every row
     * here except the five that name a brand activity class.
     */
    private void addItem(DrawerNavigationItemsList items, Navigation navigation, int name, Class<?> activity) {
        items.add(new DrawerNavigationItem(navigation, name == 0 ? null : getString(name), 0, 0, true, activity));
    }

    @Override
    public DrawerNavigationItemsList getDrawerItems() {
        // Row order here is drawer order: header, transactions, the money rows, the conditional
        // rows, a divider line, then the tools and legal rows. The list holds 12 rows when none of
        // the six conditions holds and 18 when all do.
        DrawerNavigationItemsList items = new DrawerNavigationItemsList();
        addItem(items, Navigation.HEADER, 0, null);
        addItem(items, Navigation.TRANSACTIONS, R.string.home_navigation_transactions, null);
        addItem(items, Navigation.NOTIFICATIONS, R.string.home_navigation_notifications, null);
        addItem(items, Navigation.ADD_MONEY, R.string.home_navigation_add_money, tAddMoneyActivity.class);
        addItem(items, Navigation.SEND_AND_REQUEST, R.string.home_navigation_send_and_request, tSendRequestMoneyActivity.class);
        addItem(items, Navigation.PAY_BILL, R.string.home_navigation_pay_bill, tPayABillActivity.class);
        addItem(items, Navigation.TRANSFER, R.string.home_navigation_transfer, tTransferMoneyActivity.class);
        // Checked on every build, so the write-a-check row appears on the first rebuild after the
        // serve data reports check writing.
        if (getServeData().getCheckCapabilities().canChecKWriting()) {
            addItem(items, Navigation.WRITE_CHECK, R.string.check_writing__header_msg, tCheckWritingActivity.class);
        }
        if (hasRiaMoneyTransfer()) {
            addItem(items, Navigation.RIA_MONEY_TRANSFER, R.string.ria_header_text, null);
        }
        if (hasRiaMoneyTransferToOthers()) {
            addItem(items, Navigation.RIA_MONEY_TRANSFER_TO_OTHERS, R.string.ria_money_transfer_header_text, null);
        }
        if (ServeDataUtils.hasCashBack(this)) {
            addItem(items, Navigation.CASH_BACK, R.string.old_string_home_navigation_cash_back, null);
        }
        if (haveAmexOffers()) {
            addItem(items, Navigation.AMEX_OFFERS, R.string.home_navigation_items_amex_offers, null);
        }
        addItem(items, Navigation.LINE, 0, null);
        addItem(items, Navigation.ATM_FINDER, R.string.home_navigation_atm_finder, null);
        addItem(items, Navigation.LOAD_LOCATIONS, R.string.home_navigation_load_locations, null);
        addItem(items, Navigation.REPLACE_A_CARD, R.string.sso_replace_card_title, null);
        if (ServeDataUtils.hasVirtualCardPermission(this)) {
            addItem(items, Navigation.VIRTUAL_CARD, R.string.sso_virtual_card_title, null);
        }
        addItem(items, Navigation.LEGAL_PRIVACY, R.string.home_navigation_legal_privacy, null);
        return items;
    }

    /** The eligibility answer login asked for comes after the drawer is built: the write-a-check row comes with it. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final CheckEligibilityResponse response) {
        super.onEvent(response);
        // The rebuild runs after super.onEvent, so any state super records from the response is
        // already in place when getDrawerItems is asked again.
        updateNavigationList();
    }

    @Override
    public int getInitialSelectedNavigationItemPosition() {
        // Builds a whole new drawer list only to find where the transactions row sits in it.
        return getDrawerItems().getTransactionsNavigationItemPosition();
    }

    @Override
    public HomeCashLoadLocationsFragment getCashLoadLocationsFragment(Bundle bundle) {
        // The brand subclass is returned in place of the base fragment, and the bundle becomes its
        // arguments unchanged.
        HomeCashLoadLocationsFragment fragment = new tHomeCashLoadLocationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HomeAmexOffersPlaceFragment getHomeAmexOffersPlaceFragment(Bundle bundle) {
        // Same pattern as above: the brand offers fragment, with the bundle as its arguments.
        HomeAmexOffersPlaceFragment fragment = new tHomeAmexOffersPlaceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void takePicture() {
        // No EXTRA_OUTPUT is set, so the camera app decides where the picture goes; the outcome
        // arrives in onActivityResult with SET_CAMERA_REQUEST_CODE.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), SET_CAMERA_REQUEST_CODE);
    }

    @Override
    public void startCropImage() {
        // A file URI may not leave the app (Android 7 and later): the photo goes as a content URI the crop app may write.
        Uri photo = FileProvider.getUriForFile(this, "com.solbetor.platform.fileprovider", FileUtils.getTemporaryFileLocationCustomPhoto(this));
        // The same content URI is both the input and EXTRA_OUTPUT, so the crop result overwrites
        // the temporary photo file in place. The read and write grant flags let the crop app open
        // that URI. getUriForFile throws IllegalArgumentException if the file lies outside the
        // paths that the provider with this authority shares.
        final Intent crop = new Intent("com.android.camera.action.CROP")
                .setDataAndType(photo, "image/*")
                .putExtra(MediaStore.EXTRA_OUTPUT, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Posting to the UI thread lets callers invoke startCropImage from a background thread;
        // when already on the main thread, the runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivityForResult(crop, REQUEST_CODE_CROP_IMAGE);
            }
        });
    }

    @Override
    public void viewTermsAndConditions() {
        // Terms and conditions open the legal screen.
        launchLegalActivity();
    }
}
