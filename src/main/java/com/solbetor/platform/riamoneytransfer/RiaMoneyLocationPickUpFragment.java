/*
 * Lets the user pick the state where money will be picked up, from a spinner whose first entry is
 * a placeholder and whose second may be a current-location entry. onInitFragment fills the list
 * and either preselects the recipient's state for a transfer to others or, with permission and
 * location services on, looks up the device's state. The current-location entry is added and
 * removed through onResume, the provider-change receiver and the permission callbacks, all editing
 * mSpinnerData. Continue is enabled when a real state is selected, and its click passes that
 * state's text to the listener.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.LocationUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.RiaUtils;
import com.solbetor.platform.utils.dialogutils.LocationData;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiaMoneyLocationPickUpFragment extends CIMPActionFragment<RiaMoneyLocationPickUpFragment.RiaMoneyLocationPickUpListener> implements IRiaLocationPermissionsAccessed {

    public static final String FRAGMENT_TAG = RiaMoneyLocationPickUpFragment.class.getSimpleName();

    @BindView(R.id.ria_money_location_picker)
    public Spinner mLocationPicker;

    @BindView(R.id.ivLocationEnabled)
    public ImageView mLocationEnabledImage;

    @BindView(R.id.ria_info_confirm_continue_btn)
    public TypefaceButton mContinueButton;

    @BindView(R.id.ria_money_location_pickup_instructions)
    public TypefaceTextView mMoneyLocationPickupInstruction;
    
    /**
     * Handed to the spinner's adapter in onInitFragment; each later edit is followed by
     * notifyDataSetChanged on that adapter.
     */
    public ArrayList<String> mSpinnerData;

    public boolean mIsTransferToOthers = false;

    /**
     * Offers the current-location entry only when location services are on and the location
     * permission's don't-ask-again flag is not set; in every other case the entry is removed.
     */
    public BroadcastReceiver mLocationServiceChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("android.location.PROVIDERS_CHANGED")) {
                if (LocationUtils.isLocationServicesEnabled(getActivity()) && !Preferences.sInstance.isDontAskAgainChecked("location_permission")) {
                    addCurrentLocationOption();
                } else {
                    removeCurrentLocationOption();
                }
            }
        }
    };

    private void addCurrentLocationOption() {

        // The contains check keeps the entry from being added twice, since both onResume and the
        // receiver call this.
        if (!mSpinnerData.contains(getString(R.string.ria_state_picker_current_location))) {

            // Inserted at index 1, right after the placeholder, which is where
            // onLocationPickerItemSelected looks for it; the list must already hold at least one
            // entry.
            mSpinnerData.add(1, getString(R.string.ria_state_picker_current_location));
            ((AdapterRiaLocations) mLocationPicker.getAdapter()).notifyDataSetChanged();

            if (PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
                getAndSelectState();
            }
        }
    }

    public static RiaMoneyLocationPickUpFragment newInstance(Bundle arguments) {
        RiaMoneyLocationPickUpFragment fragment = new RiaMoneyLocationPickUpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.ria_money_location_pick_up_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.ria_money_location_pickup_header_text;
    }

    @OnClick(R.id.ria_info_confirm_continue_btn)
    public void onContinueButtonClicked() {

        // The selected entry's text is passed on as is; continue is disabled while the placeholder
        // or current-location entry is selected.
        String state = mLocationPicker.getSelectedItem().toString();

        getCallback().onLocationSelected(state);

    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (null != args) {
            if (args.containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
                mIsTransferToOthers = getArguments().getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
            }
        }

        FooterView footer = (FooterView) view.findViewById(R.id.ria_footer_view);
        FooterUtils.FragmentTypeEnum fragmentType = mIsTransferToOthers
                ? FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment : FooterUtils.FragmentTypeEnum.RiaFragment;

        setupFragmentFooter(fragmentType, footer);

        mSpinnerData = RiaUtils.getPickerList(getActivity());
        mLocationPicker.setAdapter(new AdapterRiaLocations(getActivity(), R.layout.row_state_spinner, mSpinnerData, getString(R.string.ria_state_picker_current_location)));

        mMoneyLocationPickupInstruction.setText(mIsTransferToOthers
                ? R.string.ria_money_location_pickup_instructions_text
                : R.string.ria_money_location_pickup_instruction_text);

        // For a transfer to others, a recipient state in the arguments takes precedence over the
        // location lookup. It is converted with RiaUtils.getStateName and selected without showing
        // the location icon.
        if (mIsTransferToOthers && null != args && args.containsKey("RIA_MONEY_TRANSFER_RECIPIENT_STATE")) {

            // set selection
            String recipientState = args.getString("RIA_MONEY_TRANSFER_RECIPIENT_STATE");
            String stateCd = RiaUtils.getStateName(recipientState);

            // locate the state
            selectState(stateCd, false);
        } else if (PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS) && LocationUtils.isLocationServicesEnabled(getActivity())) {
            // permissions granted and location services enabled: find the users state
            getAndSelectState();
        }

        return view;
    }

    @OnItemSelected(R.id.ria_money_location_picker)
    public void onLocationPickerItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is the placeholder entry, so continue is disabled.
        if (position == 0) {
            mContinueButton.setEnabled(false);
        } else {
            // Position 1 counts as current location only if its text matches that label, because
            // the entry is absent when location is off and a real state then sits at index 1.
            if (position == 1 && parent.getAdapter().getItem(position).toString().equalsIgnoreCase(getString(R.string.ria_state_picker_current_location))) {

                mContinueButton.setEnabled(false);

                if (PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
                    getAndSelectState();
                } else {
                    // Without permission, the spinner goes back to the placeholder and permission
                    // is requested; onLocationPermissionGranted then repeats the lookup.
                    mLocationPicker.setSelection(0);
                    PermissionUtil.requestPermission(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS, PermissionUtil.LOCATION_REQUEST);
                }

            } else {
                mContinueButton.setEnabled(true);

            }
        }
    }

    @OnItemSelected(R.id.ria_money_location_picker)
    public void onNothingSelected(AdapterView<?> parent) {
        // can be ignored
    }

    public void getAndSelectState() {
        // Resets to the placeholder first, so if no state is found the current-location entry does
        // not stay selected.
        mLocationPicker.setSelection(0);

        String stateCd = LocationUtils.sInstance.getStateName(FRAGMENT_TAG, getActivity());
        if (null != stateCd) {
            selectState(stateCd, true);
        }
    }

    /**
     * Empty names do nothing. A name is found by exact match in mSpinnerData, and a name missing
     * from the list gives indexOf -1 and no change. colorPicker shows the location icon for device
     * lookups but not for a recipient's state.
     */
    private void selectState(String stateCd, boolean colorPicker) {
        if (!TextUtils.isEmpty(stateCd)) {
            int position = mSpinnerData.indexOf(stateCd);

            if (-1 != position) {
                CIMPBaseFragment.Log.d(FRAGMENT_TAG, FRAGMENT_TAG + " state found " + stateCd);

                mContinueButton.setEnabled(true);
                mLocationPicker.setSelection(position);

                if(colorPicker) {
                    mLocationEnabledImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean showAvailableBalance() {
        return true;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onLocationPermissionGranted() {
        getAndSelectState();
    }

    @Override
    public void onNeverAskAgainRequested() {
        removeCurrentLocationOption();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registrations in onResume, so each resume and pause registers and then
        // unregisters the subscriber and the receiver once.
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mLocationServiceChangeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        if(PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS) && LocationUtils.isLocationServicesEnabled(getActivity())){
            // Granted permission with location on clears the stored don't-ask-again flag, so the
            // receiver will offer current location again.
            Preferences.sInstance.setDontAskChecked("location_permission", false);
            addCurrentLocationOption();
        }
        // Registered after the check above, so provider changes from now on add or remove the
        // current-location entry.
        getActivity().registerReceiver(mLocationServiceChangeReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LocationData event) {
        // Clearing the sticky event keeps it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void removeCurrentLocationOption() {
        // Removes the first entry equal to the current-location label, and the list is unchanged
        // if the entry is absent. The icon is still hidden and the spinner reset to the
        // placeholder.
        mSpinnerData.remove(getString(R.string.ria_state_picker_current_location));
        mLocationEnabledImage.setVisibility(View.GONE);
        ((AdapterRiaLocations) mLocationPicker.getAdapter()).notifyDataSetChanged();
        mLocationPicker.setSelection(0);
    }

    public interface RiaMoneyLocationPickUpListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onLocationSelected(String location);
    }
}
