/*
 * Converts date strings between patterns and counts the days between two MM-dd-yyyy dates.
 */
package com.solbetor.platform.util

import com.solbetor.platform.util.extension.convertDateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToLong

object DateTimeUtils {
    private const val DAY_FORMAT = "MM-dd-yyyy"
    private const val DAY_MILLIS = 86_400_000.0

    @JvmStatic
    fun changeDateFormat(date: String, fromFormat: String, toFormat: String): String =
        date.convertDateFormat(fromFormat, toFormat)

    /** Whole days from the first MM-dd-yyyy date to the second (negative when the second is earlier). */
    @JvmStatic
    fun getDateDifferenceInDays(fromDate: String, toDate: String): Long {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat(DAY_FORMAT, Locale.US)
        val from = format.parse(fromDate) ?: return 0L
        val to = format.parse(toDate) ?: return 0L
        // Dividing by one day as a double and rounding absorbs daylight-saving shifts: a 23-hour
        // span gives about 0.96 and rounds to 1.
        return ((to.time - from.time) / DAY_MILLIS).roundToLong()
    }
}
