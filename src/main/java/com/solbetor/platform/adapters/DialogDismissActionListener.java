/*
 * Forwards a dialog's dismissal to one of six static handlers, each receiving the stored item view
 * model and the dialog. The selector fixed at construction picks the handler. Selectors 0 and 1 go
 * to the transaction detail and transaction list view holders, 2 to 4 go to the first three Helper
 * dismiss handlers, and any other value goes to the fourth.
 */
package com.solbetor.platform.adapters;

import android.content.DialogInterface;

import com.solbetor.platform.ui.ItemViewModel;
import com.solbetor.platform.util.Helper;

public final class DialogDismissActionListener implements DialogInterface.OnDismissListener {

    public final int selector;
    public final ItemViewModel viewModel;

    public DialogDismissActionListener(ItemViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (selector) {
            case 0:
                TransactionDetailListAdapter.ViewHolder.onDialogDismiss(viewModel, dialog);
                break;
            case 1:
                TransactionListAdapter.ViewHolder.onDialogDismiss(viewModel, dialog);
                break;
            case 2:
                Helper.onFirstDialogDismiss(viewModel, dialog);
                break;
            case 3:
                Helper.onSecondDialogDismiss(viewModel, dialog);
                break;
            case 4:
                Helper.onThirdDialogDismiss(viewModel, dialog);
                break;
            default:
                Helper.onFourthDialogDismiss(viewModel, dialog);
                break;
        }
    }
}
