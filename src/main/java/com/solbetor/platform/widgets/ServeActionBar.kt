package com.solbetor.platform.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solbetor.platform.databinding.ServeActionBarBinding

/** The screen's top bar: a title (android:text) and an optional action on the right. */
class ServeActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val view: ServeActionBarBinding = ServeActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        view.bluebirdActionBarTitle.text = a.getText(0)
        a.recycle()
    }
}
