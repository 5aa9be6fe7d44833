/*
 * Converts one platform entry, a required minimum version string plus two optional logging flags,
 * to and from JSON. fromJson reads keys in any order and skips unknown ones. It enforces the
 * required string in two places: an explicit null is rejected as soon as its value is read, and a
 * missing key is rejected only after the whole object has been consumed. toJson writes the three
 * properties back under the same names.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "unused")
internal class FeaturesResponse_App_AppPlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturesResponse.App.AppPlatform>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("minimumVersion", "allowMobileLogging", "allowIngoMobileLogging")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "minimumVersion")

    /**
     * Shared by both logging flags, so either one may be absent or null and stays null in the
     * result.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowMobileLogging")


    override fun fromJson(reader: JsonReader): FeaturesResponse.App.AppPlatform {

        var minimumVersion: String? = null
        var allowMobileLogging: Boolean? = null
        var allowIngoMobileLogging: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimumVersion = stringAdapter.fromJson(reader)

                    // Throwing here reports the path of the offending null value, which is a
                    // different error from the missing-key one raised at construction.
                    if (minimumVersion == null) {
                        throw Util.unexpectedNull("minimumVersion", "minimumVersion", reader)
                    }
                }
                1 -> {
                    allowMobileLogging = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    allowIngoMobileLogging = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // minimumVersion still being null here means the key never appeared:
        // {"allowMobileLogging":true} fails with a missing-property error, while
        // {"minimumVersion":null} has already failed inside the loop.
        return FeaturesResponse.App.AppPlatform(
            minimumVersion = minimumVersion
                ?: throw Util.missingProperty("minimumVersion", "minimumVersion", reader),
            allowMobileLogging = allowMobileLogging,
            allowIngoMobileLogging = allowIngoMobileLogging
        )
    }

    /**
     * Expects a non-null value; wrap this adapter with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesResponse.App.AppPlatform?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minimumVersion")
        stringAdapter.toJson(writer, value_.minimumVersion)

        writer.name("allowMobileLogging")
        nullableBooleanAdapter.toJson(writer, value_.allowMobileLogging)

        writer.name("allowIngoMobileLogging")
        nullableBooleanAdapter.toJson(writer, value_.allowIngoMobileLogging)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesResponse.App.AppPlatform)"

}
