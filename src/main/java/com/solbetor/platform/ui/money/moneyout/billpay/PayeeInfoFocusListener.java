/*
 * Forwards focus changes on payee info fields to one of seven fragment handlers, passing along
 * both the view and whether it gained or lost focus. The index stored at construction fixes the
 * handler, so each field needs its own listener instance.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import android.view.View;

public final class PayeeInfoFocusListener implements View.OnFocusChangeListener{
    public final int caseIndex;
    public final PayeeInfoFragment fragment;

    public PayeeInfoFocusListener(PayeeInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Index 0 goes to the nickname handler and 1 to the account number handler. Indices 2 to 5
        // reach the handlers named for those case numbers.
        switch (caseIndex) {
            case 0:
                PayeeInfoFragment.onNicknameFocusChanged(fragment, view, hasFocus);
                break;
            case 1:
                PayeeInfoFragment.onAccountNumberFocusChanged(fragment, view, hasFocus);
                break;
            case 2:
                PayeeInfoFragment.onFocusChangeCase2(fragment, view, hasFocus);
                break;
            case 3:
                PayeeInfoFragment.onFocusChangeCase3(fragment, view, hasFocus);
                break;
            case 4:
                PayeeInfoFragment.onFocusChangeCase4(fragment, view, hasFocus);
                break;
            case 5:
                PayeeInfoFragment.onFocusChangeCase5(fragment, view, hasFocus);
                break;
            // Index 6 and any other value reach onFocusChangeDefaultCase, which receives the
            // hasFocus flag for both gaining and losing focus.
            default:
                PayeeInfoFragment.onFocusChangeDefaultCase(fragment, view, hasFocus);
                break;
        }
    }
}
