/*
 * Moshi adapter that reads and writes JsonServeTracingData field by field. It hands the ids to a
 * nullable String adapter and the tags object to Moshi's adapter for Tags. Reading accepts keys in
 * any order, skips unknown ones and requires a non-null tags value. Writing emits the three names
 * in fixed order, and whether null ids appear depends on the writer's serializeNulls setting.
 */
package com.solbetor.platform.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonServeTracingDataJsonAdapter(moshi: Moshi) : JsonAdapter<JsonServeTracingData>() {
    /**
     * Options pre-encode the three names, so selectName returns 0, 1 or 2 for them and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "traceId", "tags")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val tagsAdapter: JsonAdapter<JsonServeTracingData.Tags> =
        moshi.adapter(JsonServeTracingData.Tags::class.java, emptySet(), "tags")

    override fun toString(): String = "GeneratedJsonAdapter(JsonServeTracingData)"

    override fun fromJson(reader: JsonReader): JsonServeTracingData {
        var sessionId: String? = null
        var traceId: String? = null
        var tags: JsonServeTracingData.Tags? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input keeps its last value.
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> traceId = nullableStringAdapter.fromJson(reader)
                // An explicit null for tags fails here. An absent tags fails only after the object
                // ends, with a different error.
                2 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                -1 -> {
                    // Discards the unknown name and its whole value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonServeTracingData(
            sessionId,
            traceId,
            tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonServeTracingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
