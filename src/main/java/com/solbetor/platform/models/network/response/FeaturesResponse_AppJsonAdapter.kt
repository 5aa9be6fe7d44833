/*
 * Converts the app object, which holds one optional platform entry for Android and one for iOS, to
 * and from JSON. Both entries go through a single shared platform adapter. Since neither entry is
 * required, fromJson needs no default tracking and builds the object directly from whatever was
 * read, leaving absent or null entries as null.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class FeaturesResponse_AppJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesResponse.App>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("android", "iOS")

    /**
     * Obtained once and used for both keys; the field name given is only the first of them, passed
     * for Moshi's lookup error messages.
     */
    private val nullableAppPlatformAdapter: JsonAdapter<FeaturesResponse.App.AppPlatform?> =
        moshi.adapter(FeaturesResponse.App.AppPlatform::class.java, emptySet(), "android")

    override fun fromJson(reader: JsonReader): FeaturesResponse.App {
        var android: FeaturesResponse.App.AppPlatform? = null
        var iOS: FeaturesResponse.App.AppPlatform? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    android = nullableAppPlatformAdapter.fromJson(reader)
                }
                1 -> {
                    iOS = nullableAppPlatformAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturesResponse.App(
            android = android,
            iOS = iOS
        )
    }

    /**
     * Rejects a null value with NullPointerException; both entries are always written, and null
     * ones are handled according to the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesResponse.App?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        nullableAppPlatformAdapter.toJson(writer, value_.android)
        writer.name("iOS")
        nullableAppPlatformAdapter.toJson(writer, value_.iOS)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesResponse.App)"
}
