/*
 * Converts the captcha settings object, whose only property is a required map from string keys to
 * string values, to and from JSON. The map adapter is requested from Moshi for the parameterized
 * Map<String, String> type, so converting the map's entries is left to that adapter. A null map
 * value and a missing key are both rejected, at different points in fromJson.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class FeaturesResponse_CaptchaSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturesResponse.CaptchaSettings>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("sitekeyMap")

    /**
     * Types.newParameterizedType keeps the String type arguments, which a bare Map class would
     * lose to erasure.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "sitekeyMap"
        )

    override fun fromJson(reader: JsonReader): FeaturesResponse.CaptchaSettings {

        var sitekeyMap: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sitekeyMap = mapOfStringStringAdapter.fromJson(reader)
                    // An explicit "sitekeyMap": null is rejected here; an empty object {} is not
                    // null and yields an empty map.
                    if (sitekeyMap == null) {
                        throw Util.unexpectedNull("sitekeyMap", "sitekeyMap", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Null at this point means the key never appeared, so the error reports a missing property
        // instead of a null value.
        return FeaturesResponse.CaptchaSettings(
            sitekeyMap = sitekeyMap
                ?: throw Util.missingProperty("sitekeyMap", "sitekeyMap", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; the map is handed whole to the map
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesResponse.CaptchaSettings?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sitekeyMap")
        mapOfStringStringAdapter.toJson(writer, value_.sitekeyMap)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesResponse.CaptchaSettings)"

}
