/*
 * Collects identity details for a money transfer: an issuing location, an ID type, an ID number
 * and an expiration date. It enables Continue only when all four are filled. The location spinner
 * can hold an extra current-location entry at index 1. That entry is added or removed as location
 * services, permission and the saved don't-ask flag change, through onResume, a providers-changed
 * broadcast receiver and the permission callbacks. Choosing the entry looks up the device's state
 * name and selects the matching row. The picked date arrives as a sticky EventBus event that fills
 * the date field, and Continue converts the inputs and hands them to the listener.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.LocationUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.RiaUtils;
import com.solbetor.platform.utils.dialogutils.DateDialogFragment;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.LocationData;
import com.solbetor.platform.utils.dialogutils.OnDateSet;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.sdk.wire.subclasses.IdentificationType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiaConfirmIdentityFragment extends CIMPActionFragment<RiaConfirmIdentityFragment.RiaConfirmIdentityListener>
        implements IRiaLocationPermissionsAccessed {

    public static final String FRAGMENT_TAG = RiaConfirmIdentityFragment.class.getSimpleName();

    @BindView(R.id.ria_confirm_identity_id_state_picker)
    public Spinner mLocationPicker;

    @BindView(R.id.ria_confirm_identity_id_type_picker)
    public Spinner mIdTypePicker;

    @BindView(R.id.ria_confirm_identity_continue_btn)
    public Button mContinueButton;

    @BindView(R.id.ria_confirm_identity_id_type_editor)
    public TypefaceEditText mIdNumberText;

    @BindView(R.id.ria_confirm_identity_id_state_expiration_editor)
    public TypefaceEditText mIdExpirationDateText;

    @BindView(R.id.ivLocationEnabled)
    public ImageView mLocationEnabledImage;

    @BindView(R.id.ria_footer_view)
    public FooterView lFooterView;

    //Format of the expiration date in the editor. The date is submitted as a long.
    public final String dateFormat = "MM/dd/yyyy";
    /**
     * Set from the fragment arguments in onInitFragment; when true, the expired-ID alert is shown.
     */
    public boolean idExpired = false;
    /**
     * Keeps the expired-ID alert to at most once per fragment instance, even if onInitFragment
     * runs again.
     */
    public boolean mHasShownIdDialog = false;
    /**
     * Backing list of the location adapter. It is changed in place so that notifyDataSetChanged
     * shows additions and removals, and index 0 counts as no selection in validateScreen.
     */
    public ArrayList<String> mLocationSpinnerData;

    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while the fragment is
     * resumed.
     */
    public BroadcastReceiver mLocationServiceChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                // The current-location entry is offered only when location services are on and the
                // don't-ask-again flag for location permission is not set; in every other case it
                // is removed.
                if (LocationUtils.isLocationServicesEnabled(getActivity())
                        && !Preferences.sInstance.isDontAskAgainChecked("location_permission")) {
                    addCurrentLocationOption();
                } else {
                    removeCurrentLocationOption();
                }
            }
        }
    };

    private void addCurrentLocationOption() {
        // The contains check keeps this idempotent, since both onResume and the receiver call it
        // and a second call must not add a duplicate row.
        if (!mLocationSpinnerData.contains(getString(R.string.ria_state_picker_current_location))) {
            // Inserting at index 1 keeps the entry right after position 0, e.g. [placeholder, A,
            // B] becomes [placeholder, current, A, B]; the selection listener looks for it at
            // exactly this position.
            mLocationSpinnerData.add(1, getString(R.string.ria_state_picker_current_location));
            ((AdapterRiaLocations) mLocationPicker.getAdapter()).notifyDataSetChanged();
            // With permission already granted, the device's state is selected at once; without it
            // the entry simply waits to be picked.
            if (PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
                getAndSelectState();
            }
        }
    }

    public static RiaConfirmIdentityFragment newInstance(Bundle argBundle) {
        RiaConfirmIdentityFragment riaConfirmIdentityFragment = new RiaConfirmIdentityFragment();
        riaConfirmIdentityFragment.setArguments(argBundle);
        return riaConfirmIdentityFragment;
    }

    /**
     * List.remove(Object) removes the entry if present and does nothing otherwise. The selection
     * is reset to 0 because after removal index 1 holds a different, ordinary location.
     */
    private void removeCurrentLocationOption() {
        mLocationSpinnerData.remove(getString(R.string.ria_state_picker_current_location));
        mLocationEnabledImage.setVisibility(View.GONE);
        ((AdapterRiaLocations) mLocationPicker.getAdapter()).notifyDataSetChanged();
        mLocationPicker.setSelection(0);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.ria_confirm_identity_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.ria_confirm_identity_fragment_header;
    }

    @Override
    public View onInitFragment(View fragmentContentView, Bundle savedInstanceState) {
        //Check to see if the ID has expired

        Bundle intentExtras = getArguments();
        // The flag is read only when the key is present, so absent arguments leave idExpired
        // false.
        if (intentExtras != null && intentExtras.containsKey("RIA_MONEY_TRANSFER_ID_EXPIRED")) {
            idExpired = intentExtras.getBoolean("RIA_MONEY_TRANSFER_ID_EXPIRED");
        }

        setupFragmentFooter(FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment, lFooterView);

        // The list is fetched again on each init and shared by reference with the adapter; the
        // current-location string is also passed to the adapter.
        mLocationSpinnerData = RiaUtils.getPickerList(getActivity());
        mLocationPicker.setAdapter(new AdapterRiaLocations(getActivity(),
                R.layout.row_state_spinner,
                mLocationSpinnerData,
                getString(R.string.ria_state_picker_current_location)));

        // ID types come from a string array resource; position 0 counts as no selection in
        // validateScreen.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(getActivity(),
                        R.array.ria_id_type_list, R.layout.row_state_spinner);

        mIdTypePicker.setAdapter(adapter);
        mIdTypePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                validateScreen();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });


        mLocationPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 disables Continue. Position 1 is treated as the current-location
                // choice only when its text matches that entry, because without the entry position
                // 1 is an ordinary location. For that choice Continue stays disabled until a state
                // row is actually selected.
                if (position == 0) {
                    mContinueButton.setEnabled(false);
                } else if (position == 1 && parent.getAdapter().getItem(position).toString().equalsIgnoreCase(getString(R.string.ria_state_picker_current_location))) {
                    mContinueButton.setEnabled(false);
                    if (PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
                        getAndSelectState();
                    } else {
                        // Without permission the picker goes back to position 0 and a permission
                        // request starts; the result comes back through
                        // onLocationPermissionGranted or onNeverAskAgainRequested.
                        mLocationPicker.setSelection(0);
                        PermissionUtil.requestPermission(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS, PermissionUtil.LOCATION_REQUEST);
                    }
                } else {
                    // Any other row is a concrete location, so the whole form is checked again.
                    validateScreen();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both text fields are checked again after every change, including text set by the
        // OnDateSet handler.
        mIdNumberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateScreen();
            }
        });

        mIdExpirationDateText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable dateText) {
                validateScreen();
            }
        });

        // The chosen date does not come back as a return value; it arrives later as a sticky
        // OnDateSet event handled in onEvent.
        mIdExpirationDateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // 24 h × 60 min × 60 s × 1000 ms = 86,400,000, so the last argument is exactly one
                // day after now.
                long dayInMillis = 86400000L;
                DateDialogFragment.newInstance(true,
                        currentTime,
                        mIdExpirationDateText.getText().toString(),
                        "MM/dd/yyyy",
                        currentTime + dayInMillis).show(getFragmentManager(), DateDialogFragment.FRAGMENT_TAG);
            }
        });

        mIdExpirationDateText.disableCopyPaste();


        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismissKeyboard(mIdNumberText);
                // Spinner labels are mapped back to an ID type and a state code by RiaUtils, and
                // the date text is parsed with the same dateFormat used to display it.
                IdentificationType idType = RiaUtils.getIdentificationType(mIdTypePicker.getSelectedItem().toString());
                String state = RiaUtils.getStateCode(mLocationPicker.getSelectedItem().toString());
                String idNumber = mIdNumberText.getText().toString();
                String dateInStr = mIdExpirationDateText.getText().toString();
                long dateInMillisecs = DateTimeUtils.dateToMilliSeconds(dateInStr, dateFormat);
                getCallback().onIdInformationSubmit(idType, idNumber, state, dateInMillisecs);
            }
        });

        // Runs after all listeners are set, and marks the alert as shown so a later init on the
        // same instance skips it.
        if (idExpired && !mHasShownIdDialog) {
            showExpiredModal();
            mHasShownIdDialog = true;
        }

        return fragmentContentView;
    }

    public void getAndSelectState() {
        // Resets to position 0 first, so if no state is found the picker is left with no
        // selection.
        mLocationPicker.setSelection(0);
        String state = LocationUtils.sInstance.getStateName(FRAGMENT_TAG, getActivity());
        // A null state name leaves the picker on position 0.
        if (state != null) {
            selectState(state, true);
        }
    }

    private void selectState(String state, boolean isCurrentLocation) {
        // Empty names and names not in the list are ignored. indexOf matches with exact String
        // equality, so a name differing only in case is not found.
        if (!TextUtils.isEmpty(state) && mLocationSpinnerData.indexOf(state) != -1) {
            CIMPBaseFragment.Log.d(FRAGMENT_TAG, FRAGMENT_TAG + " state found " + state);
            mLocationPicker.setSelection(mLocationSpinnerData.indexOf(state));
            // The indicator marks a selection taken from the device location rather than made by
            // hand.
            if (isCurrentLocation) mLocationEnabledImage.setVisibility(View.VISIBLE);
            validateScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering delivers any pending sticky OnDateSet or LocationData event to the handlers
        // below.
        EventBus.getDefault().register(this);
        if (PermissionUtil.checkPermissions(getActivity(), PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS) && LocationUtils.isLocationServicesEnabled(getActivity())) {
            // With permission granted and services on, the saved don't-ask flag is cleared so the
            // receiver's check keeps offering the entry.
            Preferences.sInstance.setDontAskChecked("location_permission", false);
            addCurrentLocationOption();
        }
        getActivity().registerReceiver(mLocationServiceChangeReceiver,
                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    /**
     * Undoes both registrations made in onResume. The two methods must stay paired, since
     * unregisterReceiver throws for a receiver that is not registered.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mLocationServiceChangeReceiver);
    }

    private void validateScreen() {
        // Continue is enabled only when both spinners are off position 0 and both text fields are
        // non-empty. For example, a chosen location and ID type with an empty ID number keeps it
        // disabled.
        if ((mLocationPicker.getSelectedItemPosition() == 0) || (mIdTypePicker.getSelectedItemPosition() == 0)
                || (mIdNumberText.getText().toString().isEmpty()) || (mIdExpirationDateText.getText().toString().isEmpty())) {
            mContinueButton.setEnabled(false);
        } else {
            mContinueButton.setEnabled(true);
        }
    }

    /**
     * The hosting activity is cast to AppCompatActivity for DialogHelper, so the fragment must be
     * hosted by one.
     */
    public void showExpiredModal() {
        DialogHelper.showAlertDialog((AppCompatActivity) getActivity(), getString(R.string.ria_money_transfer_expired_id_title),
                getString(R.string.ria_money_transfer_expired_message)
        );
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OnDateSet onDateSet) {
        // Removing the sticky event stops EventBus from delivering the same date again at the next
        // register in onResume.
        EventBus.getDefault().removeStickyEvent(onDateSet);
        // Starts from the current moment and overrides only year, month and day; the month value
        // goes straight into Calendar.MONTH.
        Calendar idExpirationDate = Calendar.getInstance();
        idExpirationDate.set(Calendar.YEAR, onDateSet.year);
        idExpirationDate.set(Calendar.MONTH, onDateSet.month);
        idExpirationDate.set(Calendar.DAY_OF_MONTH, onDateSet.day);

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Setting the text fires the date field's watcher, which runs validateScreen.
        mIdExpirationDateText.setText(sdf.format(idExpirationDate.getTime()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LocationData data) {
        // The event is only consumed so it is not delivered again; none of its data is used here.
        EventBus.getDefault().removeStickyEvent(data);
    }

    @Override
    public void onLocationPermissionGranted() {
        // After a grant, the device's state is looked up and selected.
        getAndSelectState();
    }

    @Override
    public void onNeverAskAgainRequested() {
        // When the user chose never ask again, the current-location entry is dropped.
        removeCurrentLocationOption();
    }

    /**
     * Implemented by the host, which receives the collected ID data when Continue is pressed.
     */
    public interface RiaConfirmIdentityListener extends CIMPBaseActionFragmentListener {
        void onIdInformationSubmit(IdentificationType idType, String idNumber, String state, long idExpiryDate);
    }
}
