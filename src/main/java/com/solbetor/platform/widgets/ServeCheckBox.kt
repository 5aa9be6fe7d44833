package com.solbetor.platform.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/** A check box with its label (android:text); the whole row is the touch target. */
class ServeCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val checkbox = CheckBox(context).apply {
        isClickable = false
        isFocusable = false
    }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        addView(checkbox)
        addView(TextView(context).apply { text = a.getText(0) })
        a.recycle()
        isClickable = true
    }
}
