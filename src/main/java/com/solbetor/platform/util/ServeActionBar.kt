/*
 * Inflates its layout into itself and sets the title and the left and right items from XML
 * attributes once, at construction.
 */
package com.solbetor.platform.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ServeActionBarBinding

/**
 * The screen's top bar: a title (android:text), an optional action on the right, and the left (back) and right
 * items a screen shows with app:showLeftAction / app:leftActionText / app:showRightAction (app:rightActionIcon).
 */
class ServeActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Attaching to root puts the inflated layout inside this LinearLayout.
     */
    val view: ServeActionBarBinding = ServeActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // android:text is read through its own one-attribute array, so index 0 is the title; a
        // missing attribute gives a null title.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        view.bluebirdActionBarTitle.text = a.getText(0)
        // Each TypedArray is recycled right after use.
        a.recycle()
        val items = context.obtainStyledAttributes(attrs, R.styleable.ServeActionBar)
        // Both actions stay hidden unless their flag is true.
        view.serveLeftBarActionItem.visibility = visibleIf(items.getBoolean(R.styleable.ServeActionBar_showLeftAction, false))
        // The left text view is shown only when text is given for it.
        items.getText(R.styleable.ServeActionBar_leftActionText)?.let {
            view.serveLeftBarActionItemTextview.text = it
            view.serveLeftBarActionItemTextview.visibility = View.VISIBLE
        }
        view.serveRightBarActionItem.visibility = visibleIf(items.getBoolean(R.styleable.ServeActionBar_showRightAction, false))
        // Without an icon attribute, the layout's own image stays.
        items.getDrawable(R.styleable.ServeActionBar_rightActionIcon)?.let { view.serveRightBarActionItem.setImageDrawable(it) }
        items.recycle()
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}
