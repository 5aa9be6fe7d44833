/*
 * Adapts observed values into RequestMoneyAddContactFragment callbacks as a Kotlin Function1,
 * returning whatever the callback returns. The int type picks both the callback and the cast
 * applied to the value.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class AddContactResultFunction implements Function1 {
    public final int type;
    public final RequestMoneyAddContactFragment fragment;

    public AddContactResultFunction(RequestMoneyAddContactFragment requestMoneyAddContactFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyAddContactFragment;
    }

    // Forwards the observed value to the fragment callback selected by type.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // 0 casts to Boolean for loading and 1 to Report; any other type casts to ERROR_TYPE, so a
        // value of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                return RequestMoneyAddContactFragment.onLoadingChanged(this.fragment, (Boolean) value);
            case 1:
                return RequestMoneyAddContactFragment.onReportReceived(this.fragment, (Report) value);
            default:
                return RequestMoneyAddContactFragment.onErrorReceived(this.fragment, (ERROR_TYPE) value);
        }
    }
}
