/*
 * Maps clicks on the payee info screen to one of six fragment handlers. The index captured at
 * construction decides the target, and the clicked view is handed on unchanged.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import android.view.View;

public final class PayeeInfoClickListener implements View.OnClickListener{
    public final int caseIndex;
    public final PayeeInfoFragment fragment;

    public PayeeInfoClickListener(PayeeInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 cover save, delete, error line and payee name, and index 4 calls
        // onClickCase4.
        switch (caseIndex) {
            case 0:
                PayeeInfoFragment.onSaveClicked(fragment, view);
                break;
            case 1:
                PayeeInfoFragment.onDeleteClicked(fragment, view);
                break;
            case 2:
                PayeeInfoFragment.onErrorLineClicked(fragment, view);
                break;
            case 3:
                PayeeInfoFragment.onPayeeNameClicked(fragment, view);
                break;
            case 4:
                PayeeInfoFragment.onClickCase4(fragment, view);
                break;
            // Index 5 and any unlisted value trigger restore, so an out-of-range index restores
            // instead of failing.
            default:
                PayeeInfoFragment.onRestoreClicked(fragment, view);
                break;
        }
    }
}
