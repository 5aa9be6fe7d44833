package com.solbetor.platform.util

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {
    fun showSnackbar(activity: Activity?, view: View, message: String, title: String) {
        if (activity == null || activity.isFinishing) return
        Snackbar.make(view, "$title\n$message", Snackbar.LENGTH_LONG).show()
    }
}
