package com.solbetor.platform.ui.money.moneyout.addamount;

import android.view.View;

/**
 * One listener class serves several AddAmountFragment views. The caseIndex value, fixed at
 * construction, picks the handler, and any index outside 0 to 4 goes to the default handler.
 */
public final class AddAmountClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AddAmountFragment fragment;

    public AddAmountClickListener(AddAmountFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                AddAmountFragment.onClickCase0(fragment, view);
                break;
            case 1:
                AddAmountFragment.onClickCase1(fragment, view);
                break;
            case 2:
                AddAmountFragment.onClickCase2(fragment, view);
                break;
            case 3:
                AddAmountFragment.onClickCase3(fragment, view);
                break;
            case 4:
                AddAmountFragment.onClickCase4(fragment, view);
                break;
            default:
                AddAmountFragment.onClickDefaultCase(fragment, view);
                break;
        }
    }
}
