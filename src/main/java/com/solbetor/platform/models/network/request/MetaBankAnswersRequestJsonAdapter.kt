/*
 * Converts MetaBankAnswersRequest to and from a JSON object with two required string properties,
 * occupation and expectedMonthlyDeposits. fromJson collects them in any order. It fails on an
 * explicit null inside the loop and on an absent property after the object ends, then calls the
 * constructor directly. No mask or reflection is needed because neither property has a default.
 * toJson writes both names in a fixed order.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MetaBankAnswersRequest].
 */
class MetaBankAnswersRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaBankAnswersRequest>() {
    /**
     * The positions of these names are the branch numbers in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "occupation",
        "expectedMonthlyDeposits"
    )

    /**
     * Shared by both properties; the null check after each read turns a JSON null into
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "occupation"
    )

    override fun fromJson(reader: JsonReader): MetaBankAnswersRequest {
        return reader.run {
            var occupation: String? = null
            var expectedMonthlyDeposits: String? = null

            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        occupation = stringAdapter.fromJson(
                            reader
                        )
                        if (occupation == null) {
                            throw Util.unexpectedNull(
                                "occupation",
                                "occupation",
                                reader
                            )
                        }
                    }
                    1 -> {
                        expectedMonthlyDeposits = stringAdapter.fromJson(
                            reader
                        )
                        if (expectedMonthlyDeposits == null) {
                            throw Util.unexpectedNull(
                                "expectedMonthlyDeposits",
                                "expectedMonthlyDeposits", reader
                            )
                        }
                    }
                    -1 -> {
                        // -1 means a name not in options, which selectName leaves unconsumed, so
                        // the name and then its value are skipped.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A property missing from the JSON is still null here and raises missingProperty; a
            // repeated property keeps its last value.
            return@run MetaBankAnswersRequest(
                occupation = occupation ?: throw Util.missingProperty(
                    "occupation",
                    "occupation",
                    reader
                ),
                expectedMonthlyDeposits = expectedMonthlyDeposits ?: throw Util.missingProperty(
                    "expectedMonthlyDeposits", "expectedMonthlyDeposits",
                    reader
                )
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MetaBankAnswersRequest?) {
        writer.run {
            if (value == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                )
            }

            // The value was checked non-null above, so both properties are written without further
            // checks as strings.
            beginObject()
            name("occupation")
            stringAdapter.toJson(this, value.occupation)

            name("expectedMonthlyDeposits")
            stringAdapter.toJson(this, value.expectedMonthlyDeposits)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MetaBankAnswersRequest" + ')'
    }
}
