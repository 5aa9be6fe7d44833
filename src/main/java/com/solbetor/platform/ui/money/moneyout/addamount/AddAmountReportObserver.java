/*
 * Feeds each Report delivered to this lifecycle Observer into one of three fragment handlers,
 * picked once by the construction index.
 */
package com.solbetor.platform.ui.money.moneyout.addamount;

import androidx.lifecycle.Observer;

import com.solbetor.platform.remote.Report;

public final class AddAmountReportObserver implements Observer<Report> {
    public final int caseIndex;
    public final AddAmountFragment fragment;

    public AddAmountReportObserver(AddAmountFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Report report) {
        // Index 0 goes to the send-refused handler and 1 to the amount-refused handler. Index 2,
        // or any other value, reaches the default-case handler, and the report is forwarded
        // unchanged in every case.
        switch (caseIndex) {
            case 0:
                AddAmountFragment.onSendRefused(fragment, report);
                break;
            case 1:
                AddAmountFragment.onAmountRefused(fragment, report);
                break;
            default:
                AddAmountFragment.onReportDefaultCase(fragment, report);
                break;
        }
    }
}
