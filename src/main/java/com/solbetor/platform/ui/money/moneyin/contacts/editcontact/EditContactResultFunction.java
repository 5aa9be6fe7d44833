/*
 * Turns observed values from the edit-contact flow into RequestMoneyEditContactFragment callbacks
 * through Kotlin's Function1. The int type chooses both the callback and the cast on the value.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact;

import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class EditContactResultFunction implements Function1 {
    public final int type;
    public final RequestMoneyEditContactFragment fragment;

    public EditContactResultFunction(RequestMoneyEditContactFragment requestMoneyEditContactFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyEditContactFragment;
    }

    // Forwards the observed value to the fragment callback selected by type.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // 0 and 1 both cast to Boolean, for loading and deletion; any other type casts to Report,
        // so a mismatched value throws ClassCastException.
        switch (this.type) {
            case 0:
                return RequestMoneyEditContactFragment.onLoadingChanged(this.fragment, (Boolean) value);
            case 1:
                return RequestMoneyEditContactFragment.onContactDeleted(this.fragment, (Boolean) value);
            default:
                return RequestMoneyEditContactFragment.onReportReceived(this.fragment, (Report) value);
        }
    }
}
