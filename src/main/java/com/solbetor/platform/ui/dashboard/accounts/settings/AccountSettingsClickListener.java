package com.solbetor.platform.ui.dashboard.accounts.settings;

import android.view.View;

/**
 * One listener class serves all six options on the settings screen. The action code given at
 * construction picks the fragment handler.
 */
public final class AccountSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final AccountSettingsFragment fragment;

    public AccountSettingsClickListener(AccountSettingsFragment accountSettingsFragment, int action) {
        this.action = action;
        this.fragment = accountSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 4 map to the five option handlers. Any other value, negative ones included,
        // falls through to the back handler, so an unexpected code never throws here.
        switch (this.action) {
            case 0:
                AccountSettingsFragment.onFreezeCardClick(this.fragment, view);
                return;
            case 1:
                AccountSettingsFragment.onReplaceCardClick(this.fragment, view);
                return;
            case 2:
                AccountSettingsFragment.onAutoAcceptClick(this.fragment, view);
                return;
            case 3:
                AccountSettingsFragment.onFeeSummaryClick(this.fragment, view);
                return;
            case 4:
                AccountSettingsFragment.onCloseAccountClick(this.fragment, view);
                return;
            default:
                AccountSettingsFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
