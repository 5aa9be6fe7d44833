/*
 * Converts the features object, whose one property is a required latestActivityEnabled flag, to
 * and from JSON. fromJson reads the flag through a Boolean adapter and skips all other keys. It
 * refuses to build the object unless the flag has been read with a non-null value. toJson writes
 * the flag back under the same name.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class FeaturesResponse_FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesResponse.Features>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("latestActivityEnabled")

    /**
     * Requested for Boolean::class.java, the primitive boolean type, since the property is
     * non-nullable; the local in fromJson is still Boolean? only to track whether the key was
     * seen.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "latestActivityEnabled")


    override fun fromJson(reader: JsonReader): FeaturesResponse.Features {

        var latestActivityEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, the last value read wins.
                    latestActivityEnabled = booleanAdapter.fromJson(reader)

                    // Rejects a null result for the flag, with an error pointing at that value's
                    // path.
                    if (latestActivityEnabled == null) {
                        throw Util.unexpectedNull(
                            "latestActivityEnabled",
                            "latestActivityEnabled",
                            reader
                        )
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
        // A still-null flag means the key was absent, so {} fails with a missing-property error
        // instead of defaulting to false.
        return FeaturesResponse.Features(
            latestActivityEnabled = latestActivityEnabled
                ?: throw Util.missingProperty("latestActivityEnabled", "latestActivityEnabled", reader)
        )
    }

    /**
     * A null value throws instead of being written; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesResponse.Features?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latestActivityEnabled")
        booleanAdapter.toJson(writer, value_.latestActivityEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesResponse.Features)"
}
