package com.solbetor.platform.util

import java.math.BigDecimal

object CurrencyUtils {
    /** The amount a person typed ("$1,234.50", "12"), without currency sign and grouping; zero when it holds no number. */
    @JvmStatic
    fun getBigDecimalFromString(value: String): BigDecimal {
        val digits = value.replace(Regex("[^0-9.\\-]"), "")
        return digits.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
