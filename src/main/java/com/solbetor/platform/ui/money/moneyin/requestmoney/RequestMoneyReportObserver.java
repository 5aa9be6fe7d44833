/*
 * Forwards each Observer update, cast to Report, to one of three static RequestMoneyFragment
 * handlers chosen by the index given at construction.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney;

import androidx.lifecycle.Observer;

import com.solbetor.platform.remote.Report;

public final class RequestMoneyReportObserver implements Observer {
    public final int index;
    public final RequestMoneyFragment fragment;

    public RequestMoneyReportObserver(RequestMoneyFragment requestMoneyFragment, int index) {
        this.index = index;
        this.fragment = requestMoneyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A non-null value that is not a Report throws ClassCastException here; null passes
        // through to the handler.
        Report report = (Report) value;
        // 0 goes to the request-money status handler, 1 to the general status handler, any other
        // value to the error handler.
        switch (this.index) {
            case 0:
                RequestMoneyFragment.onRequestMoneyStatusChanged(this.fragment, report);
                return;
            case 1:
                RequestMoneyFragment.onStatusChanged(this.fragment, report);
                return;
            default:
                RequestMoneyFragment.onErrorStatusChanged(this.fragment, report);
                return;
        }
    }
}
