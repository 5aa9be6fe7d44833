/*
 * Forwards the moment a dialog is shown to AccountsDetailFragment. The action code set at
 * construction chooses the dialog (0), sheet (1) or panel (any other value) handler, the same code
 * layout as the dismiss handler.
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsDetailShowHandler implements android.content.DialogInterface.OnShowListener {
    public final int action;
    public final AccountsDetailFragment fragment;

    public AccountsDetailShowHandler(AccountsDetailFragment accountsDetailFragment, int action) {
        this.action = action;
        this.fragment = accountsDetailFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(android.content.DialogInterface dialogInterface) {
        // The DialogInterface is passed through unchanged so the chosen handler can act on the
        // shown window.
        switch (this.action) {
            case 0:
                AccountsDetailFragment.onDialogShown(this.fragment, dialogInterface);
                break;
            case 1:
                AccountsDetailFragment.onSheetShown(this.fragment, dialogInterface);
                break;
            default:
                AccountsDetailFragment.onPanelShown(this.fragment, dialogInterface);
                break;
        }
    }
}
