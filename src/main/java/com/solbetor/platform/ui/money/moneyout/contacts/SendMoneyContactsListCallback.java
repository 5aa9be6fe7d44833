/*
 * Delivers an observed contact list to one of three static handlers on
 * SendMoneyListContactsFragment. A boolean flag fixed at construction is passed along with the
 * list, and the handler's result is returned to the caller unchanged.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes an observed contact list to the fragment handler selected by callbackId.
public final class SendMoneyContactsListCallback implements Function1 {
    public final int callbackId;
    public final SendMoneyListContactsFragment fragment;
    public final boolean isBluebirdToWalmart;

    public SendMoneyContactsListCallback(SendMoneyListContactsFragment sendMoneyListContactsFragment, boolean isBluebirdToWalmart, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = sendMoneyListContactsFragment;
        this.isBluebirdToWalmart = isBluebirdToWalmart;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast runs before the switch, so a non-List value throws ClassCastException whatever
        // the id. The list's element type is not checked here.
        List list = (List) value;
        // Ids 0 and 1 are matched; any other id reaches the filtered-contacts handler.
        switch (this.callbackId) {
            case 0:
                return SendMoneyListContactsFragment.onContactsLoaded(this.fragment, this.isBluebirdToWalmart, list);
            case 1:
                return SendMoneyListContactsFragment.onRecentContactsLoaded(this.fragment, this.isBluebirdToWalmart, list);
            default:
                return SendMoneyListContactsFragment.onFilteredContactsLoaded(this.fragment, this.isBluebirdToWalmart, list);
        }
    }
}
