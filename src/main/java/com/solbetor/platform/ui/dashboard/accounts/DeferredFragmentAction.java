/*
 * A Runnable that lets one class carry several deferred actions for different screens. The action
 * code picks a static method, and the untyped target is cast to that method's type only when run()
 * executes.
 */
package com.solbetor.platform.ui.dashboard.accounts;

import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupScreenFragment;
import com.solbetor.platform.ui.splash.SplashFragment;
import com.solbetor.platform.util.ImpervaTokenProvider;

public final class DeferredFragmentAction implements Runnable {
    public final int action;
    public final Object target;

    public DeferredFragmentAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong class throws ClassCastException at run time, not at construction.
        // Any code above 2 treats the target as a Function1.
        switch (this.action) {
            case 0:
                AccountsDetailFragment.refreshData((AccountsDetailFragment) this.target);
                return;
            case 1:
                CashPickupScreenFragment.runDeferred((CashPickupScreenFragment) this.target);
                return;
            case 2:
                SplashFragment.dismissDialogs((SplashFragment) this.target);
                return;
            default:
                ImpervaTokenProvider.deliverEmptyToken((kotlin.jvm.functions.Function1) this.target);
                return;
        }
    }
}
