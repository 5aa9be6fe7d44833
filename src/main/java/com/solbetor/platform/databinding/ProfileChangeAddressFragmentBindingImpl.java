/*
 * Binds the change-address layout to a ProfileChangeAddressViewModel, copying three Boolean
 * LiveData values onto views: one enables the save button, one shows or hides the loading spinner,
 * and one shows or hides the extra address container. Changes arrive through setViewModel or
 * through the LiveData observers registered in executeBindings. Each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The bits are 0x1, 0x2 and 0x4 for the
 * three LiveData fields, 0x8 for the view model and 0x10 for a full invalidation.
 */
package com.solbetor.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.profile.address.ProfileChangeAddressViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.CircularLoadingSpinner;
import com.solbetor.platform.widgets.ServeEditText;
import com.solbetor.platform.widgets.SpinnerWidget;

public class ProfileChangeAddressFragmentBindingImpl extends ProfileChangeAddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id get fixed slots 4 to 13 of the 14-slot bindings array. Slots 0 to 3 are
        // the root and the three views driven by expressions, which mapBindings finds by their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_edit_address_actionBar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.change_address_layout, 6);
        sViewsWithIds.put(R.id.edit_address_title, 7);
        sViewsWithIds.put(R.id.edit_address_section_content, 8);
        sViewsWithIds.put(R.id.edit_address_edit_text, 9);
        sViewsWithIds.put(R.id.edit_address_2_edit_text, 10);
        sViewsWithIds.put(R.id.edit_address_zip_code_text, 11);
        sViewsWithIds.put(R.id.edit_address_city_text, 12);
        sViewsWithIds.put(R.id.spinner_state_widget, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProfileChangeAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the highest slot used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileChangeAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast index must match the slot given
        // in sViewsWithIds or found by tag.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6]
            , (ServeEditText) bindings[10]
            , (ServeEditText) bindings[12]
            , (ServeEditText) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ServeEditText) bindings[11]
            , (CircularLoadingSpinner) bindings[3]
            , (ServeActionBar) bindings[4]
            , (ScrollView) bindings[5]
            , (SpinnerWidget) bindings[13]
            );
        // Clears the tags mapBindings used to find these views, so those values do not remain on
        // the views.
        this.editAddressExtraContainer.setTag(null);
        this.editAddressSaveChangesButton.setTag(null);
        this.loadingSpinnerLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no view model is set by then, the views get the defaults:
        // button disabled, spinner and container GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers a full pass, since each mask tested in executeBindings
                // (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the data binding id of the viewModel variable
        if (13 == variableId) {
            setViewModel((ProfileChangeAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileChangeAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model rereads all three LiveData values and
            // re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 13, the viewModel variable, before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the save-button
        // flag, 1 the progress flag and 2 the extra-view flag. Returning true makes the base class
        // request a rebind. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSaveButton((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowView((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSaveButton(MutableLiveData<Boolean> ViewModelEnableSaveButton, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is how a LiveData change is reported. With flags 0x1 alone, the 0x19 mask
            // matches but neither 0x1a nor 0x1c does, so only the save button is rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(MutableLiveData<Boolean> ViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowView(MutableLiveData<Boolean> ViewModelShowView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change reported while this
            // pass runs sets new bits and gets its own pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSaveButtonGet = false;
        Boolean viewModelShowProgressGet = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        boolean viewModelShowViewGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowViewGet = false;
        Boolean viewModelEnableSaveButtonGet = null;
        Boolean viewModelShowViewGet = null;
        ProfileChangeAddressViewModel viewModel = mViewModel;
        int viewModelShowViewViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelEnableSaveButton = null;
        MutableLiveData<Boolean> viewModelShowProgress = null;
        MutableLiveData<Boolean> viewModelShowView = null;
        boolean viewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet = false;


        // 0x1f covers every input bit. With none set, all three view updates below are skipped as
        // well.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.getEnableSaveButton()
                    viewModelEnableSaveButton = viewModel.getEnableSaveButton();
                }
                // Registering under id 0 starts observing the current LiveData and drops any
                // earlier one. Passing null, when there is no view model, only drops it.
                updateLiveDataRegistration(0, viewModelEnableSaveButton);


                if (viewModelEnableSaveButton != null) {
                    // read viewModel.getEnableSaveButton().getValue()
                    viewModelEnableSaveButtonGet = viewModelEnableSaveButton.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableSaveButton().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSaveButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSaveButtonGet);
            }
            // Runs on a new view model, a full invalidation or a progress change (bits 0x8, 0x10,
            // 0x2). For example, flags of 0x2 alone enter this block and no other.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.getShowProgress()
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.getShowProgress().getValue()
                    viewModelShowProgressGet = viewModelShowProgress.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowProgress().getValue())
                viewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowProgress().getValue()) ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for the extra container: 0x1c is 0x10, 0x8 and 0x4. true gives VISIBLE,
            // while false, null or a missing view model gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.getShowView()
                    viewModelShowView = viewModel.getShowView();
                }
                updateLiveDataRegistration(2, viewModelShowView);


                if (viewModelShowView != null) {
                    // read viewModel.getShowView().getValue()
                    viewModelShowViewGet = viewModelShowView.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowView().getValue())
                viewModelShowViewGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowViewGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowViewGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowView().getValue()) ? View.VISIBLE : View.GONE
                viewModelShowViewViewVISIBLEViewGONE = ((viewModelShowViewGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowViewGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written only when its own mask matches, so a progress change alone leaves
        // the button and the container untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.editAddressExtraContainer.setVisibility(viewModelShowViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.editAddressSaveChangesButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSaveButtonGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingSpinnerLogin.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
}
