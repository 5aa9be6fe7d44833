/*
 * Forwards a dialog's dismissal to AccountsDetailFragment, passing the fragment and the
 * DialogInterface that closed. The action code chosen at construction picks the dialog (0), sheet
 * (1) or panel (any other value) handler.
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsDetailDismissHandler implements android.content.DialogInterface.OnDismissListener {
    public final int action;
    public final AccountsDetailFragment fragment;

    public AccountsDetailDismissHandler(AccountsDetailFragment accountsDetailFragment, int action) {
        this.action = action;
        this.fragment = accountsDetailFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        // Because default catches every code but 0 and 1, a code such as 5 runs the panel handler.
        switch (this.action) {
            case 0:
                AccountsDetailFragment.onDialogDismissed(this.fragment, dialogInterface);
                break;
            case 1:
                AccountsDetailFragment.onSheetDismissed(this.fragment, dialogInterface);
                break;
            default:
                AccountsDetailFragment.onPanelDismissed(this.fragment, dialogInterface);
                break;
        }
    }
}
