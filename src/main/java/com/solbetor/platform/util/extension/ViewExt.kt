/*
 * Small view helpers for padding, margins, icon-prefixed text, pull-to-refresh colours and scroll
 * callbacks, each acting directly on the receiver with no shared state. Padding values pass
 * through dpTypedValue with the view's context before they are applied.
 */
package com.solbetor.platform.util.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solbetor.platform.R

internal fun View.setPaddings(verticalPadding: Float) {
    // The horizontal inset is fixed at 16, passed through dpTypedValue like the vertical value.
    val padding = dpTypedValue(context, 16f)
    val verticalPaddingSize = dpTypedValue(context, verticalPadding)
    this.setPadding(padding, verticalPaddingSize, padding, verticalPaddingSize)
}
internal fun View.setHorizontalPaddings(verticalPadding: Float) {
    val padding = dpTypedValue(context, 16f)
    this.setPadding(padding, 0, padding, 0)
}
internal fun View.setVerticalPaddings(verticalPadding: Float) {
    val verticalPaddingSize = dpTypedValue(context, verticalPadding)
    this.setPadding(0, verticalPaddingSize, 0, verticalPaddingSize)
}
internal fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Left and right are zeroed, and the relative start and end are set next, so the margins
        // mirror in right-to-left layouts.
        setMargins(0, top, 0, bottom)
        marginStart = start
        marginEnd = end
    }
}
internal fun TextView.setSpannableTextView(text: String, resourceId: Int, isImageVisible: Boolean) {
    val spannable: SpannableString?
    if (isImageVisible) {
        val imageSpan = ImageSpan(this.context, resourceId, ImageSpan.ALIGN_BASELINE)
        // Two spaces are prepended: the span replaces the first with the icon, and the second
        // separates the icon from the text.
        spannable = SpannableString("  " + text)
        spannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        spannable = SpannableString(text)
    }
    this.text = spannable
}

internal fun SwipeRefreshLayout.applyBluebirdStyle() {
    val swipeRefreshLayout = this
    swipeRefreshLayout.setColorSchemeResources(
        R.color.backgroundPrimary
    )
    swipeRefreshLayout.setProgressBackgroundColorSchemeResource(
        R.color.deep_blue
    )
}

internal fun RecyclerView.onScroll(action: () -> Unit = {}) {
    // Each call adds another listener, and the action runs on every scroll callback regardless of
    // direction or distance.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            action()
        }
    })
}
