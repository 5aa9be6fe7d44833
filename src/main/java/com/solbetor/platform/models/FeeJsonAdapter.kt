/*
 * Converts Fee objects to and from JSON objects with Moshi. fromJson reads the three known keys in
 * any order into local nullable variables and builds the Fee only after the object closes. The end
 * date may be absent or null, but both fee amounts must be present and non-null. toJson always
 * writes the keys in one fixed order.
 */
package com.solbetor.platform.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class FeeJsonAdapter(moshi: Moshi) : JsonAdapter<Fee>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches 0, 1 and 2; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statementPeriodEndDate", "statementPeriodFeeAmount",
        "statementYearToDateFeeAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statementPeriodEndDate")

    /**
     * A single BigDecimal adapter serves both amount fields, so changing it changes how both
     * amounts are read and written.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "statementPeriodFeeAmount")

    override fun toString(): String = "GeneratedJsonAdapter(Fee)"

    override fun fromJson(reader: JsonReader): Fee {
        var statementPeriodEndDate: String? = null
        var statementPeriodFeeAmount: BigDecimal? = null
        var statementYearToDateFeeAmount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statementPeriodEndDate = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null fails here at once with unexpectedNull, while a key that
                // never appears is caught later by missingProperty when the Fee is built.
                1 -> statementPeriodFeeAmount =
                    bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementPeriodFeeAmount",
                        "statementPeriodFeeAmount", reader)
                2 -> statementYearToDateFeeAmount =
                    bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementYearToDateFeeAmount",
                        "statementYearToDateFeeAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next hasNext and
                    // selectName would read the stray value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"statementPeriodFeeAmount": 1.5} without the year-to-date key reaches this
        // point with that local still null, so missingProperty throws for
        // statementYearToDateFeeAmount.
        return Fee(
            statementPeriodEndDate = statementPeriodEndDate,
            statementPeriodFeeAmount = statementPeriodFeeAmount ?: throw Util.missingProperty(
                "statementPeriodFeeAmount", "statementPeriodFeeAmount", reader),
            statementYearToDateFeeAmount = statementYearToDateFeeAmount ?: throw Util.missingProperty(
                "statementYearToDateFeeAmount", "statementYearToDateFeeAmount", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Fee?) {
        if (value_ == null) {
            // A null Fee is rejected rather than written; callers who need null output must use
            // the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statementPeriodEndDate")
        nullableStringAdapter.toJson(writer, value_.statementPeriodEndDate)
        writer.name("statementPeriodFeeAmount")
        bigDecimalAdapter.toJson(writer, value_.statementPeriodFeeAmount)
        writer.name("statementYearToDateFeeAmount")
        bigDecimalAdapter.toJson(writer, value_.statementYearToDateFeeAmount)
        writer.endObject()
    }
}
