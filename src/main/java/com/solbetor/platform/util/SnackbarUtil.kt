package com.solbetor.platform.util

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {
    /** A success message (isSuccess) shows on the app's green, others on the default dark background. */
    fun showSnackbar(activity: Activity?, view: View, message: String, title: String = "", isSuccess: Boolean = false) {
        if (activity == null || activity.isFinishing) return
        val snackbar = Snackbar.make(view, if (title.isEmpty()) message else "$title\n$message", Snackbar.LENGTH_LONG)
        if (isSuccess) snackbar.setBackgroundTint(SUCCESS_COLOR)
        snackbar.show()
    }

    private const val SUCCESS_COLOR = 0xFF2E7D32.toInt()
}
