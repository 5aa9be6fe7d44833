package com.solbetor.platform.util.extension

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/** The amount as the app shows money: "$1,234.56", "-$42.35". */
fun BigDecimal.toCurrencyString(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

fun BigDecimal.isZero(): Boolean = signum() == 0
