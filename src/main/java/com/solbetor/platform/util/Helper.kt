/*
 * Dialog helpers: a quick balance help dialog, show and dismiss callbacks that record the open
 * dialog in ItemViewModel.alertDialogViewEvent, and a button handler that opens a link. The
 * numbered show and dismiss variants all forward to the first one, so they differ only by name.
 */
package com.solbetor.platform.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.solbetor.platform.R
import com.solbetor.platform.ui.ItemViewModel

object Helper {
    fun showQuickBalanceHelpDialog(context: Context) {
        // Has only an OK button, which just closes the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.quick_balance_help_title)
            .setMessage(R.string.quick_balance_help_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** A dialog shown is on record in the activity's view model (the activity closes it when it resumes), and off it when it closes. */
    @JvmStatic
    fun onFirstDialogShow(viewModel: ItemViewModel, dialog: DialogInterface) {
        // Overwrites any dialog recorded earlier, so only the latest one is held.
        viewModel.alertDialogViewEvent.value = dialog
    }

    @JvmStatic
    fun onSecondDialogShow(viewModel: ItemViewModel, dialog: DialogInterface) = onFirstDialogShow(viewModel, dialog)

    @JvmStatic
    fun onThirdDialogShow(viewModel: ItemViewModel, dialog: DialogInterface) = onFirstDialogShow(viewModel, dialog)

    @JvmStatic
    fun onFourthDialogShow(viewModel: ItemViewModel, dialog: DialogInterface) = onFirstDialogShow(viewModel, dialog)

    @JvmStatic
    fun onFirstDialogDismiss(viewModel: ItemViewModel, dialog: DialogInterface) {
        // Clears the record whichever dialog closes, even one that is not the dialog recorded.
        viewModel.alertDialogViewEvent.value = null
    }

    @JvmStatic
    fun onSecondDialogDismiss(viewModel: ItemViewModel, dialog: DialogInterface) = onFirstDialogDismiss(viewModel, dialog)

    @JvmStatic
    fun onThirdDialogDismiss(viewModel: ItemViewModel, dialog: DialogInterface) = onFirstDialogDismiss(viewModel, dialog)

    @JvmStatic
    fun onFourthDialogDismiss(viewModel: ItemViewModel, dialog: DialogInterface) = onFirstDialogDismiss(viewModel, dialog)

    /** A dialog's button that opens a link (a web or phone address). */
    @JvmStatic
    fun onDialogButtonClick(context: Context, link: String, dialog: DialogInterface, which: Int) {
        // The dialog and button index are not used; startActivity throws ActivityNotFoundException
        // when no app handles the link.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
