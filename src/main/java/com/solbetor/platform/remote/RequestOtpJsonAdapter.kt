/*
 * Reads and writes RequestOtp as JSON through Moshi, with channel required and the phone number
 * and email address optional. A non-null String adapter handles channel and a nullable one handles
 * the other two. fromJson collects the fields in locals and builds the object only after the
 * closing brace.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOtpJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOtp>() {

    /**
     * Index order here fixes the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channel",
        "phoneNumber",
        "emailAddress"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "channel"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber"
    )

    /**
     * Capacity 32 equals the length of "GeneratedJsonAdapter(RequestOtp)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RequestOtp").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestOtp {
        var channel: String? = null
        var phoneNumber: String? = null
        var emailAddress: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = stringAdapter.fromJson(reader)
                    // An explicit "channel": null fails here with unexpectedNull, while an absent
                    // key is caught after the loop by missingProperty, so the two cases produce
                    // different errors.
                    if (channel == null) throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader
                    )
                }
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                2 -> emailAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped as a name and value pair, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()

        return channel?.let {
            RequestOtp(channel = it, phoneNumber = phoneNumber, emailAddress = emailAddress)
        } ?: throw Util.missingProperty("channel", "channel", reader)
    }

    override fun toJson(writer: JsonWriter, value_: RequestOtp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }
}
