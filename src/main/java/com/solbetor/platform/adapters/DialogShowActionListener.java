/*
 * Forwards the moment a dialog is shown to one of six static handlers, passing the stored item
 * view model and the dialog. Selector 0 targets the transaction detail view holder and 1 the
 * transaction list view holder. Values 2, 3 and 4 pick the first, second and third Helper show
 * handlers, and every other value falls to the fourth.
 */
package com.solbetor.platform.adapters;

import android.content.DialogInterface;

import com.solbetor.platform.ui.ItemViewModel;
import com.solbetor.platform.util.Helper;

public final class DialogShowActionListener implements DialogInterface.OnShowListener {

    public final int selector;
    public final ItemViewModel viewModel;

    public DialogShowActionListener(ItemViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (selector) {
            case 0:
                TransactionDetailListAdapter.ViewHolder.onDialogShow(viewModel, dialog);
                break;
            case 1:
                TransactionListAdapter.ViewHolder.onDialogShow(viewModel, dialog);
                break;
            case 2:
                Helper.onFirstDialogShow(viewModel, dialog);
                break;
            case 3:
                Helper.onSecondDialogShow(viewModel, dialog);
                break;
            case 4:
                Helper.onThirdDialogShow(viewModel, dialog);
                break;
            default:
                Helper.onFourthDialogShow(viewModel, dialog);
                break;
        }
    }
}
