/*
 * Binds a 23-view layout to a TransferInViewModel, and its one live binding is the loading
 * spinner's visibility, driven by the view model's showProgress LiveData. The constructor gathers
 * the views into slots through mapBindings and passes them to the superclass constructor, then
 * calls invalidateAll. After that, setViewModel or a showProgress change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-registers the
 * LiveData observer and applies VISIBLE or GONE. Every method that touches mDirtyFlags does so
 * inside synchronized(this).
 */
package com.solbetor.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;

public class TransferInFragmentBindingImpl extends TransferInFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts for mapBindings to bind.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 2 to 22. Slot 0 (the
        // root ConstraintLayout) and slot 1 (the spinner) are not listed here, because mapBindings
        // finds views that carry binding tags by those tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.add_amount_scorll_view, 4);
        sViewsWithIds.put(R.id.from_details_container, 5);
        sViewsWithIds.put(R.id.from_label, 6);
        sViewsWithIds.put(R.id.from_text_view, 7);
        sViewsWithIds.put(R.id.from_account_balance_text_view, 8);
        sViewsWithIds.put(R.id.from_account_type_label, 9);
        sViewsWithIds.put(R.id.fromContainerDivider, 10);
        sViewsWithIds.put(R.id.to_details_container, 11);
        sViewsWithIds.put(R.id.to_label, 12);
        sViewsWithIds.put(R.id.to_text_view, 13);
        sViewsWithIds.put(R.id.to_account_balance_text_view, 14);
        sViewsWithIds.put(R.id.to_account_type_label, 15);
        sViewsWithIds.put(R.id.toContainerDivider, 16);
        sViewsWithIds.put(R.id.currency_field, 17);
        sViewsWithIds.put(R.id.balance_view, 18);
        sViewsWithIds.put(R.id.balance_text_view, 19);
        sViewsWithIds.put(R.id.balance_error_text_view, 20);
        sViewsWithIds.put(R.id.transfer_agreement_textview, 21);
        sViewsWithIds.put(R.id.transfer_button, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransferInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, slots 0 through 22, so it must stay one above the highest slot
        // number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TransferInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only showProgress is observed, as id
        // 0. That id must match both updateLiveDataRegistration(0, ...) and case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.solbetor.platform.util.ServeActionBar) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.solbetor.platform.widgets.CurrencyEditText) bindings[17]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solbetor.platform.widgets.CircularLoadingSpinner) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            );
        // Clears the binding tags that mapBindings used to locate the spinner and the root, so
        // they no longer sit on the views.
        this.loadingSpinnerLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Queues the first binding pass, so the spinner's visibility is set even if no view model
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone falls inside the 0x7 mask
                // that executeBindings checks, so it forces a full recompute whatever bits were
                // set before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value, which
            // invalidateAll replaces during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, and a non-null value of another type would fail the cast.
        if (13 == variableId) {
            setViewModel((com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next executeBindings re-reads
            // showProgress from the new instance, which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever being registered with the showProgress
                // LiveData in executeBindings.
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true marks the binding dirty, and
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one synchronized step means a change that
            // arrives while binding runs sets fresh bits and leads to another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowProgressGet = null;
        com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet = false;

        // 0x7 covers showProgress (0x1), viewModel (0x2) and invalidate-all (0x4), and any of them
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, showProgress stays null, so the registration below drops
                // any earlier observer and the spinner becomes GONE.
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
            // Re-registering on every pass moves the observer to the current LiveData, so a
            // replaced view model stops driving the spinner.
            updateLiveDataRegistration(0, viewModelShowProgress);


            if ((dirtyFlags & 0x7L) != 0) {
                // Each of these cases unboxes to false: a LiveData that holds no value, a null
                // value, or a missing LiveData.
                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGet);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 are set only on the local copy, so they never reach
                // mDirtyFlags or affect hasPendingBindings.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.get()) ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, showProgress holding true gives VISIBLE, while false or null gives
            // GONE, which removes the spinner from layout.
            this.loadingSpinnerLogin.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
