package com.solbetor.platform.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** The grey block a section shows where its rows will be, while they load. */
class SkeletonLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        setBackgroundColor(Color.LTGRAY)
    }
}
