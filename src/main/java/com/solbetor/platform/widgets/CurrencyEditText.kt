package com.solbetor.platform.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An amount field: digits and a decimal point; [amount] is what was typed, 0 when nothing or no number was. */
class CurrencyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    val amount: Double
        get() = text?.toString()?.replace("[^0-9.]".toRegex(), "")?.toDoubleOrNull() ?: 0.0
}
