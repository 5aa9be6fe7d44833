package com.solbetor.platform.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ServeEditTextBinding

/** A labelled text field (hint from android:hint, password input from android:inputType). */
class ServeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val view: ServeEditTextBinding = ServeEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    var error: CharSequence?
        get() = view.textInputLayout.error
        set(value) {
            view.textInputLayout.error = value
        }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        view.textInputLayout.hint = a.getText(0)
        view.textInputEditText.inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT)
        a.recycle()
        view.textInputEditText.setOnTouchListener(ServeEditTextTouchListener())
    }

    fun setError(message: String?) {
        view.textInputLayout.error = message
    }

    fun setText(text: String?) {
        view.textInputEditText.setText(text)
    }

    companion object {
        /** A tap on the field's end icon (if it has one) clears the field. */
        @JvmStatic
        fun handleTouch(view: View, event: MotionEvent): Boolean {
            val field = view as? TextView ?: return false
            val end = field.compoundDrawablesRelative[2] ?: return false
            if (event.action == MotionEvent.ACTION_UP && event.x >= field.width - field.paddingEnd - end.bounds.width()) {
                field.text = null
                return true
            }
            return false
        }
    }
}
