/*
 * One focus listener class serves five screens: kind chooses which static handler receives the
 * focus event, and target and owner are the two objects forwarded with the view and focus flag.
 * The roles of the two slots vary by kind. For kinds 0 and 1, target is the handler's own class
 * instance; for kinds 2 to 4, target is the view binding and owner is the fragment.
 */
package com.veldazo.mobile.util;

import android.view.View;

import com.solbetor.platform.databinding.AddBusinessPayeeFragmentBinding;
import com.solbetor.platform.databinding.EditBusinessPayeeInfoFragmentBinding;
import com.solbetor.platform.databinding.MoneyInEditGoalFragmentBinding;
import com.solbetor.platform.databinding.SubAccountChangePasswordFragmentBinding;
import com.solbetor.platform.ui.dashboard.subaccount.SubAccountChangePasswordFragment;
import com.solbetor.platform.ui.money.moneyin.goals.editGoal.EditGoalFragment;
import com.solbetor.platform.ui.money.moneyout.billpay.AddBusinessPayeeFragment;
import com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoFragment;
import com.solbetor.platform.widgets.ServeEditText;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * Callers must pair kind with objects of the matching types; nothing is checked until a focus
     * change arrives.
     */
    public FocusChangeDispatcher(Object target, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Copied once into a local so the chain below reads the field a single time per event.
        int kind = this.kind;
        if (kind == 0) {
            GenericFocusWatcher.handleFocusChange((GenericFocusWatcher) this.target, (ServeEditText) this.owner, view, hasFocus);
        } else if (kind == 1) {
            SubAccountChangePasswordFragment.onPasswordFocusChange((SubAccountChangePasswordFragment) this.target,
                    (SubAccountChangePasswordFragmentBinding) this.owner, view, hasFocus);
        } else if (kind == 2) {
            // For kinds 2 to 4 the binding (target) is passed first and the fragment (owner)
            // second, the reverse of the slot order used in kinds 0 and 1.
            EditGoalFragment editGoalFragment = (EditGoalFragment) this.owner;
            EditGoalFragment.onGoalFocusChange((MoneyInEditGoalFragmentBinding) this.target, editGoalFragment, view, hasFocus);
        } else if (kind == 3) {
            AddBusinessPayeeFragment addBusinessPayeeFragment = (AddBusinessPayeeFragment) this.owner;
            AddBusinessPayeeFragment.onPayeeFocusChange((AddBusinessPayeeFragmentBinding) this.target, addBusinessPayeeFragment, view, hasFocus);
        } else {
            // Every kind other than 0 to 3 lands here, so an unexpected kind is routed to the
            // business-payee-info handler and fails with ClassCastException if the objects do not
            // fit.
            EditBusinessPayeeInfoFragment editBusinessPayeeInfoFragment = (EditBusinessPayeeInfoFragment) this.owner;
            EditBusinessPayeeInfoFragment.onPayeeInfoFocusChange((EditBusinessPayeeInfoFragmentBinding) this.target,
                    editBusinessPayeeInfoFragment, view, hasFocus);
        }
    }
}
