package com.solbetor.platform.util

import android.app.AlertDialog
import android.content.Context
import com.solbetor.platform.R

object Helper {
    fun showQuickBalanceHelpDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.quick_balance_help_title)
            .setMessage(R.string.quick_balance_help_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
