package com.solbetor.platform.ui.money.moneyin.contacts;

import com.solbetor.platform.models.network.response.Account;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Observer callback shared by six data streams. Type must match the stream's value type, because
 * each case casts value and a mismatch throws ClassCastException.
 */
public final class ContactsResultFunction implements Function1 {
    public final int type;
    public final RequestMoneyListContactsFragment fragment;

    public ContactsResultFunction(RequestMoneyListContactsFragment requestMoneyListContactsFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyListContactsFragment;
    }

    // Forwards the observed value to the fragment callback selected by type.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return RequestMoneyListContactsFragment.onAccountLoaded(this.fragment, (Account) value);
            case 1:
                return RequestMoneyListContactsFragment.onLoadingChanged(this.fragment, (Boolean) value);
            case 2:
                // Types 2, 4 and the default all take a raw List, and the element type is not
                // checked here.
                return RequestMoneyListContactsFragment.onContactsLoaded(this.fragment, (List) value);
            case 3:
                return RequestMoneyListContactsFragment.onContactDeleted(this.fragment, (Boolean) value);
            case 4:
                return RequestMoneyListContactsFragment.onRecentContactsLoaded(this.fragment, (List) value);
            default:
                return RequestMoneyListContactsFragment.onFilteredContactsLoaded(this.fragment, (List) value);
        }
    }
}
