/*
 * Feeds two observed values of different types into SendMoneyListContactsFragment: an Account for
 * id 0 and a Boolean loading flag for any other id. Each instance serves one source, and the
 * handler's result is returned unchanged.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import com.solbetor.platform.models.network.response.Account;

import kotlin.jvm.functions.Function1;

// Routes an observed value to the fragment handler selected by callbackId.
public final class SendMoneyListContactsCallback implements Function1 {
    public final int callbackId;
    public final SendMoneyListContactsFragment fragment;

    public SendMoneyListContactsCallback(SendMoneyListContactsFragment sendMoneyListContactsFragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = sendMoneyListContactsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast depends on the id. Pairing id 0 with a Boolean source, or any other id with an
        // Account source, throws ClassCastException on the first value delivered.
        switch (this.callbackId) {
            case 0:
                return SendMoneyListContactsFragment.onAccountReceived(this.fragment, (Account) value);
            default:
                return SendMoneyListContactsFragment.onLoadingChanged(this.fragment, (Boolean) value);
        }
    }
}
