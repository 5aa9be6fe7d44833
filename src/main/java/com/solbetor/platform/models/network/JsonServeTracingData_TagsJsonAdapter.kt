/*
 * Converts JsonServeTracingData.Tags to and from a JSON object with Moshi. When reading, each key
 * is matched against options by its index, the string is read with one of two String adapters, and
 * the Tags object is built only after the whole object has been read. Nine fields must be present
 * and non-null, and only deviceId may be null or missing. When writing, all ten keys are always
 * written, in the same fixed order as options.
 */
package com.solbetor.platform.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonServeTracingData_TagsJsonAdapter(moshi: Moshi) : JsonAdapter<JsonServeTracingData.Tags>() {
    /**
     * The index of each name here is the number its branch in fromJson matches on. For example,
     * "deviceId" is index 8, so reordering this list without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "brand", "appVersion", "manufacturer", "model", "os", "osVersion", "userAgent", "deviceId", "platform")

    /**
     * This non-null adapter reads all nine required fields; "channel" only names the field for the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "channel")

    /**
     * Only deviceId uses this adapter, so a JSON null here is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun toString(): String = "GeneratedJsonAdapter(JsonServeTracingData.Tags)"

    /**
     * Collects every value into a local nullable variable first, so a repeated key simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): JsonServeTracingData.Tags {
        var channel: String? = null
        var brand: String? = null
        var appVersion: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var os: String? = null
        var osVersion: String? = null
        var userAgent: String? = null
        var deviceId: String? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws here at once, while an absent
                // key is caught later by missingProperty.
                0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                3 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                4 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                5 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                6 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                7 -> userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgent", "userAgent", reader)
                // Both a JSON null and an absent deviceId leave this as null, and neither one
                // throws.
                8 -> deviceId = nullableStringAdapter.fromJson(reader)
                9 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                -1 -> {
                    // An unknown key must have both its name and its value skipped, or the reader
                    // would lose its place in the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty, which names that field.
        return JsonServeTracingData.Tags(
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            brand ?: throw Util.missingProperty("brand", "brand", reader),
            appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            model ?: throw Util.missingProperty("model", "model", reader),
            os ?: throw Util.missingProperty("os", "os", reader),
            osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
            userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader),
            deviceId,
            platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonServeTracingData.Tags?) {
        // A null Tags cannot be written directly; the caller must wrap the adapter in nullSafe()
        // first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value_.userAgent)
        writer.name("deviceId")
        // deviceId goes through the nullable adapter, so a null value does not fail the write.
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
