/*
 * Adapts a Kotlin one-argument function to seven MoneyOut fragment callbacks, each of which takes
 * a Boolean flag. The index given at construction picks which callback every invoke call reaches,
 * and that callback's return value goes back to the caller.
 */
package com.solbetor.platform.ui.money.moneyout;

import kotlin.jvm.functions.Function1;

public final class MoneyOutFunction implements Function1 {
    public final int caseIndex;
    public final MoneyOutFragment fragment;

    public MoneyOutFunction(MoneyOutFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for a non-Boolean value before any handler runs. A
        // null passes the cast and reaches the chosen handler as null.
        Boolean show = (Boolean) value;
        switch (caseIndex) {
            case 0:
                return MoneyOutFragment.onShowSendMoneyChanged(fragment, show);
            case 1:
                return MoneyOutFragment.onShowBillPayChanged(fragment, show);
            case 2:
                return MoneyOutFragment.onShowCashPickupChanged(fragment, show);
            case 3:
                return MoneyOutFragment.onShowMoneyTransferChanged(fragment, show);
            case 4:
                return MoneyOutFragment.onShowAtmFinderChanged(fragment, show);
            case 5:
                return MoneyOutFragment.onShowOverdraftProtectionChanged(fragment, show);
            // Index 6 lands here, and so does any index outside 0 to 5, so a mistyped index drives
            // the progress handler without any error.
            default:
                return MoneyOutFragment.onShowProgressChanged(fragment, show);
        }
    }
}
