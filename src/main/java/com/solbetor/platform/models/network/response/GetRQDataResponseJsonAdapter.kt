/*
 * Reads and writes GetRQDataResponse as a JSON object with one required string key, rqData.
 * Unknown keys are skipped. A null rqData fails at once, while an absent one fails only after the
 * whole object has been consumed.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRQDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetRQDataResponse>() {
    private val options = JsonReader.Options.of("rqData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rqData")

    override fun fromJson(reader: JsonReader): GetRQDataResponse {
        reader.beginObject()
        var rqData: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If rqData appears more than once, the last value wins.
                0 -> rqData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rqData", "rqData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRQDataResponse(
            rqData = rqData ?: throw Util.missingProperty("rqData", "rqData", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetRQDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has exactly one key, rqData, whatever extra keys the input carried.
        writer.beginObject()
        writer.name("rqData")
        stringAdapter.toJson(writer, value_.rqData)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetRQDataResponse").append(')')
    }
}
