/*
 * Binds the close-account layout to CloseAccountViewModel through a single expression: the loading
 * spinner is VISIBLE while the model's showProgress LiveData holds true, and GONE otherwise.
 * Construction maps every view into an array by id or binding tag, then marks everything dirty.
 * Three triggers each set their own bit in mDirtyFlags: invalidateAll sets 0x4, setViewmodel sets
 * 0x2, and a change to the observed showProgress value sets 0x1. executeBindings takes and clears
 * those bits under the object lock, re-reads the model, re-registers the LiveData observer and
 * applies the visibility.
 */
package com.solbetor.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;

public class CloseAccountFragmentBindingImpl extends CloseAccountFragmentBinding {

    /**
     * No included layouts, so mapBindings is told there are none to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // the root and the spinner are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serveActionBar, 2);
        sViewsWithIds.put(R.id.close_account_subtitle, 3);
        sViewsWithIds.put(R.id.close_account_checklist, 4);
        sViewsWithIds.put(R.id.llSubAccountSection, 5);
        sViewsWithIds.put(R.id.subAccountSectionArrow, 6);
        sViewsWithIds.put(R.id.llGoalsSection, 7);
        sViewsWithIds.put(R.id.goalsSectionArrow, 8);
        sViewsWithIds.put(R.id.llTransactionSection, 9);
        sViewsWithIds.put(R.id.transactionSectionArrow, 10);
        sViewsWithIds.put(R.id.llWithdrawFundSection, 11);
        sViewsWithIds.put(R.id.withdrawFundSectionArrow, 12);
        sViewsWithIds.put(R.id.withdraw_funds_divider, 13);
        sViewsWithIds.put(R.id.close_account_confirmation, 14);
        sViewsWithIds.put(R.id.spinner_close_reason_widget, 15);
        sViewsWithIds.put(R.id.close_account_additional_notes, 16);
        sViewsWithIds.put(R.id.close_account_button, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CloseAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 through 17, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CloseAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the showProgress LiveData is the one observable watched,
        // as local field 0; each slot is cast to the exact view type the layout declares, so a
        // type change in the layout surfaces here as ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.solbetor.platform.widgets.CircularLoadingSpinner) bindings[1]
            , (com.solbetor.platform.util.ServeActionBar) bindings[2]
            , (com.solbetor.platform.widgets.SpinnerWidget) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags the mapper used to find the spinner and the root, leaving those
        // tags free for other code.
        this.loadingSpinnerLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, so the
        // spinner's visibility is set even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone already falls inside the 0x7 mask that
                // executeBindings tests, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id this binding treats as viewmodel, the same id it reports in
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (14 == variableId) {
            setViewmodel((com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 records a new model, so the next executeBindings re-reads showProgress from
            // it and moves the LiveData observer over.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told first; the rebind that follows is only scheduled, not run
        // inline.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateLiveDataRegistration in
                // executeBindings, so only the showProgress LiveData reaches this branch; other
                // field ids return false and cause no rebind.
                return onChangeViewmodelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowProgress, int fieldId) {
        // A LiveData value change arrives with fieldId 0; setting 0x1 and returning true tells the
        // base class to schedule a rebind.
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
            // Snapshot and clear under the lock, so a change that lands while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowProgressViewVISIBLEViewGONE = 0;
        com.solbetor.platform.ui.dashboard.accounts.settings.cards.CloseAccountViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowProgress = null;
        java.lang.Boolean viewmodelShowProgressGetValue = null;
        boolean safeUnboxViewmodelShowProgressGetValue = false;

        // 0x7 covers all three trigger bits, so the visibility is recomputed whenever any of them
        // fired.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showProgress
                    viewmodelShowProgress = viewmodel.getShowProgress();
                }
                // Runs even when the model or its LiveData is null, which drops the observer on
                // the previous LiveData; observing the new one also needs a lifecycle owner set on
                // the binding.
                updateLiveDataRegistration(0, viewmodelShowProgress);

                if (viewmodelShowProgress != null) {
                    // read viewmodel.showProgress.getValue()
                    viewmodelShowProgressGetValue = viewmodelShowProgress.getValue();
                }

                // read safeUnbox(viewmodel.showProgress.getValue())
                safeUnboxViewmodelShowProgressGetValue = ViewDataBinding.safeUnbox(viewmodelShowProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewmodelShowProgressGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewmodel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                viewmodelShowProgressViewVISIBLEViewGONE = (safeUnboxViewmodelShowProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: showProgress holding true gives VISIBLE, while false, null, a null LiveData
            // or a null model all unbox to false and give GONE.
            this.loadingSpinnerLogin.setVisibility(viewmodelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
