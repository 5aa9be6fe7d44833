package com.solbetor.platform.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/** A choice of one item from a list the screen gives it; every item is shown. */
class SpinnerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
        removeAllViews()
        items.forEach { addView(RadioButton(context).apply { id = View.generateViewId(); text = it }) }
    }

    /** The chosen item, null before a choice. */
    val selectedItem: String?
        get() = (0 until childCount).firstOrNull { (getChildAt(it) as RadioButton).isChecked }?.let { items[it] }
}
