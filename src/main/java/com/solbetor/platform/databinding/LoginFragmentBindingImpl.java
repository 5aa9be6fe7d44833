/*
 * Implements LoginFragmentBinding with no variables and no expressions. Construction maps the view
 * tree once into a thirteen-slot array through sViewsWithIds, casts each slot into the parent's
 * fields, tags the root and schedules a first rebind. mDirtyFlags, guarded by synchronized(this),
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.solbetor.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetor.platform.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_login, 0);
        sViewsWithIds.put(R.id.button_forgot_username_password, 1);
        sViewsWithIds.put(R.id.edit_text_password, 2);
        sViewsWithIds.put(R.id.edit_text_username, 3);
        sViewsWithIds.put(R.id.important_msg_button, 4);
        sViewsWithIds.put(R.id.loading_spinner_login, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.login_container, 7);
        sViewsWithIds.put(R.id.parent, 8);
        sViewsWithIds.put(R.id.quick_balance_layout, 9);
        sViewsWithIds.put(R.id.remember_username_checkbox, 10);
        sViewsWithIds.put(R.id.version_text_view, 11);
        sViewsWithIds.put(R.id.welcome_sub_desc_view, 12);
    }

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per entry in sViewsWithIds. sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbetor.platform.util.ServeActionBar) bindings[0]
            , (android.widget.Button) bindings[1]
            , (com.solbetor.platform.widgets.ServeEditText) bindings[2]
            , (com.solbetor.platform.widgets.ServeEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (com.solbetor.platform.widgets.QuickBalance) bindings[9]
            , (com.solbetor.platform.widgets.ServeCheckBox) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Records this binding on the root view. invalidateAll then sets the dirty flag and
        // requests the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts no variable: every variableId returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. With no expressions to evaluate, a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1. Any nonzero
     * value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
