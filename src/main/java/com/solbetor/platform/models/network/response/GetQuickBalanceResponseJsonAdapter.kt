/*
 * Converts between JSON objects and GetQuickBalanceResponse, where both fields are required
 * strings read and written through one shared String adapter. fromJson accepts keys in any order
 * and holds each value in a nullable local. It builds the response only after endObject, so a
 * missing or null field fails with a Moshi data exception and never yields a partial object.
 * toJson always writes availableBalance first, then currentDate.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetQuickBalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetQuickBalanceResponse>() {
    /**
     * selectName returns the index in this list, 0 for availableBalance and 1 for currentDate, so
     * reordering these names means swapping the when branches below.
     */
    private val options = JsonReader.Options.of("availableBalance", "currentDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "availableBalance")

    override fun fromJson(reader: JsonReader): GetQuickBalanceResponse {
        reader.beginObject()
        var availableBalance: String? = null
        var currentDate: String? = null
        while (reader.hasNext()) {
            // An unmatched name gives -1 and is left unread, so the branch skips both the name and
            // its whole value, however deeply nested, to reach the next key.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one. For example,
                // {"availableBalance":"1","availableBalance":"2"} keeps "2".
                0 -> availableBalance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance", "availableBalance", reader)
                1 -> currentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDate", "currentDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"availableBalance":"12.34","extra":1} gets through the loop with currentDate
        // still null, so the missingProperty check throws here.
        return GetQuickBalanceResponse(
            availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance", "availableBalance", reader),
            currentDate = currentDate ?: throw Util.missingProperty("currentDate", "currentDate", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetQuickBalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableBalance")
        stringAdapter.toJson(writer, value_.availableBalance)
        writer.name("currentDate")
        stringAdapter.toJson(writer, value_.currentDate)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetQuickBalanceResponse").append(')')
    }
}
