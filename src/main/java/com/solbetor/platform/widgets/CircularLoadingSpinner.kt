package com.solbetor.platform.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The round, indeterminate spinner screens show while a call is under way. */
class CircularLoadingSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
