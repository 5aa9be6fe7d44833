package com.solbetor.platform.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A choice shown as a row: its title and, under it, what it does (the one-time code's ways to reach the user). */
class DescriptionPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleView = TextView(context).apply { textSize = 16f }
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var description: CharSequence
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
        }
}
