/*
 * Reads and writes BigDecimal and Date for Moshi; a JSON null passes through as null in both
 * directions.
 */
package com.solbetor.platform.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Moshi adapters for the platform types the models carry: amounts as JSON numbers, dates as yyyy-MM-dd. */
object JsonTypeAdapters {
    @FromJson
    fun bigDecimalFromJson(reader: JsonReader): BigDecimal? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else BigDecimal(reader.nextString())

    @ToJson
    fun bigDecimalToJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }

    @FromJson
    fun dateFromJson(reader: JsonReader): Date? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else format().parse(reader.nextString().take(10))

    @ToJson
    fun dateToJson(writer: JsonWriter, value: Date?) {
        writer.value(value?.let { format().format(it) })
    }

    /**
     * A new formatter on each call, because SimpleDateFormat is not thread-safe.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
