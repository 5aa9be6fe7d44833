/*
 * Maps the edit-address layout's six views into the base class fields and keeps the view model
 * reference without binding any expression to it. The root ConstraintLayout fills the zipContainer
 * field. No LiveData is registered and executeBindings writes to no view, so a binding pass only
 * clears the dirty flags.
 */
package com.solbetor.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.profile.address.ProfileEditAddressViewModel;
import com.solbetor.platform.util.ServeActionBar;
import com.solbetor.platform.widgets.ServeEditText;

public class ProfileEditAddressFragmentBindingImpl extends ProfileEditAddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id get slots 1 to 5. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.profile_edit_address_actionBar, 1);
        sViewsWithIds.put(R.id.edit_address_title, 2);
        sViewsWithIds.put(R.id.edit_address_section_content, 3);
        sViewsWithIds.put(R.id.edit_address_zip_code_text, 4);
        sViewsWithIds.put(R.id.edit_address_next_button, 5);
    }
    private long mDirtyFlags = -1L;

    public ProfileEditAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileEditAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes no LiveData, and onFieldChange returns false for
        // any input, so it requests no rebind.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ServeEditText) bindings[4]
            , (ServeActionBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // zipContainer is the root view, bindings[0], so this clears the tag used to find the
        // root.
        this.zipContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. It keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((ProfileEditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileEditAddressViewModel ViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind follows, so a
        // new model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
