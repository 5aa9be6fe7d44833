package com.solbetor.platform.ui.dashboard.accounts;

/**
 * Routes dialog-show events to one of three fragment handlers, chosen by the fixed action code.
 */
public final class AccountsDetailShowHandler implements android.content.DialogInterface.OnShowListener {
    public final int action;
    public final AccountsDetailFragment fragment;

    public AccountsDetailShowHandler(AccountsDetailFragment accountsDetailFragment, int action) {
        this.action = action;
        this.fragment = accountsDetailFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(android.content.DialogInterface dialogInterface) {
        int i = this.action;
        AccountsDetailFragment accountsDetailFragment = this.fragment;
        switch (i) {
            case 0:
                AccountsDetailFragment.onDialogShown(accountsDetailFragment, dialogInterface);
                break;
            case 1:
                AccountsDetailFragment.onSheetShown(accountsDetailFragment, dialogInterface);
                break;
            // Any code other than 0 or 1 goes to onPanelShown.
            default:
                AccountsDetailFragment.onPanelShown(accountsDetailFragment, dialogInterface);
                break;
        }
    }
}
