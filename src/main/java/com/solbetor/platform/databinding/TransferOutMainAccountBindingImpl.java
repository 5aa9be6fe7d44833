/*
 * Binds a 23-view layout to a TransferOutMainAccountViewModel, and only the loading spinner's
 * visibility follows data, from the view model's showProgress LiveData. The constructor puts views
 * into slots with mapBindings, hands them to the superclass constructor in its parameter order,
 * then calls invalidateAll. setViewModel and showProgress change notices OR bits into mDirtyFlags
 * and request a rebind. executeBindings consumes those bits, moves the LiveData observer to the
 * current instance and sets VISIBLE or GONE. Each method touching mDirtyFlags locks on this.
 */
package com.solbetor.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;

public class TransferOutMainAccountBindingImpl extends TransferOutMainAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // View id to slot for slots 2 to 22. Slot 8 holds account_balance_text_view and slot 9
        // holds account_type_label. The root in slot 0 and the spinner in slot 1 are found by
        // binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.add_amount_scorll_view, 4);
        sViewsWithIds.put(R.id.from_details_container, 5);
        sViewsWithIds.put(R.id.from_label, 6);
        sViewsWithIds.put(R.id.from_text_view, 7);
        sViewsWithIds.put(R.id.account_balance_text_view, 8);
        sViewsWithIds.put(R.id.account_type_label, 9);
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

    public TransferOutMainAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 23 entries, slots 0 to 22, which must cover every slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TransferOutMainAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices follow the superclass constructor's parameter order, not slot order;
        // for example slots 8 and 9 come first. The 1 is the one observed field, showProgress, at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.solbetor.platform.util.ServeActionBar) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.solbetor.platform.widgets.CurrencyEditText) bindings[17]
            , (android.view.View) bindings[3]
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
        // Removes the binding tags now that mapBindings has found these two views.
        this.loadingSpinnerLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in a dirty state with a rebind requested, so visibility is applied once
        // even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits. 0x4 is inside the 0x7 mask, so every
                // expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the one setViewModel passes to notifyPropertyChanged. Other ids are rejected
        // with false, and a non-null value of the wrong type fails the cast.
        if (13 == variableId) {
            setViewModel((com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces showProgress to be fetched again from the newly assigned, possibly
            // null, view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is only registered with showProgress, which is what makes this cast
                // hold.
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // LiveData notifications use fieldId 0. Only that value dirties bit 0x1 and returns true.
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
            // The bits are copied and zeroed under one lock, so an update during this pass sets
            // new bits and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowProgressGet = null;
        com.solbetor.platform.ui.money.moneyout.transferout.TransferOutMainAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet = false;

        // The mask 0x7 combines the showProgress, viewModel and invalidate-all bits.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves showProgress null, which unregisters slot 0 below and
                // hides the spinner.
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
            // Registering whatever LiveData is current detaches the observer from any previous
            // view model's LiveData.
            updateLiveDataRegistration(0, viewModelShowProgress);


            if ((dirtyFlags & 0x7L) != 0) {
                // A missing LiveData, an unset value or a null value each unbox to false through
                // safeUnbox.
                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGet);
            if((dirtyFlags & 0x7L) != 0) {
                // These two bits are written only to the local dirtyFlags copy and never to
                // mDirtyFlags.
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

            // Worked case: showProgress set to true gives View.VISIBLE; false, null or no view
            // model gives View.GONE.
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
