/*
 * Reads and writes ResetPhoneRequest as JSON through Moshi. Only verificationCode may be null or
 * absent; the other three strings and both booleans are required. fromJson stores each matched
 * value in a nullable local and rejects an explicit null as soon as it is read. After the object
 * closes, it checks for absent required keys before constructing the request. toJson writes all
 * six keys in table order.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPhoneRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPhoneRequest>() {

    /**
     * selectName returns positions in this list, and the numbered branches in fromJson rely on
     * them, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "verificationCode",
        "phone",
        "oldPhone",
        "phoneType",
        "isOptedIn",
        "isPhoneVerified"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "verificationCode"
    )

    /**
     * This non-null adapter is shared by phone, oldPhone and phoneType, while verificationCode
     * uses the nullable adapter above.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phone"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isOptedIn"
    )

    /**
     * Capacity 39 matches "GeneratedJsonAdapter(ResetPhoneRequest)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResetPhoneRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPhoneRequest {
        var verificationCode: String? = null
        var phone: String? = null
        var oldPhone: String? = null
        var phoneType: String? = null
        // The booleans are held as Boolean? so that a key never seen stays null and can be told
        // apart from a false value.
        var isOptedIn: Boolean? = null
        var isPhoneVerified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verificationCode = nullableStringAdapter.fromJson(reader)
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    // A key present with JSON null fails here, whereas a key that never appears is
                    // reported later by missingProperty instead.
                    if (phone == null) throw Util.unexpectedNull("phone", "phone", reader)
                }
                2 -> {
                    oldPhone = stringAdapter.fromJson(reader)
                    if (oldPhone == null) throw Util.unexpectedNull("oldPhone", "oldPhone", reader)
                }
                3 -> {
                    phoneType = stringAdapter.fromJson(reader)
                    if (phoneType == null) throw Util.unexpectedNull(
                        "phoneType",
                        "phoneType",
                        reader
                    )
                }
                4 -> {
                    isOptedIn = booleanAdapter.fromJson(reader)
                    if (isOptedIn == null) throw Util.unexpectedNull(
                        "isOptedIn",
                        "isOptedIn",
                        reader
                    )
                }
                5 -> {
                    isPhoneVerified = booleanAdapter.fromJson(reader)
                    if (isPhoneVerified == null) throw Util.unexpectedNull(
                        "isPhoneVerified",
                        "isPhoneVerified",
                        reader
                    )
                }
                -1 -> {
                    // An unmatched name is left unread by selectName, so both it and its value are
                    // skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()

        // These checks run in this order, so when several keys are missing the error names the
        // first of them, e.g. phone before isOptedIn. A duplicated key simply keeps its last
        // value.
        if (phone == null) throw Util.missingProperty("phone", "phone", reader)
        if (oldPhone == null) throw Util.missingProperty("oldPhone", "oldPhone", reader)
        if (phoneType == null) throw Util.missingProperty("phoneType", "phoneType", reader)
        if (isOptedIn == null) throw Util.missingProperty("isOptedIn", "isOptedIn", reader)
        if (isPhoneVerified == null) throw Util.missingProperty("isPhoneVerified", "isPhoneVerified", reader)
        return ResetPhoneRequest(
            verificationCode = verificationCode,
            phone = phone,
            oldPhone = oldPhone,
            phoneType = phoneType,
            isOptedIn = isOptedIn,
            isPhoneVerified = isPhoneVerified
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetPhoneRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationCode")
        nullableStringAdapter.toJson(writer, value_.verificationCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("oldPhone")
        stringAdapter.toJson(writer, value_.oldPhone)
        writer.name("phoneType")
        stringAdapter.toJson(writer, value_.phoneType)
        writer.name("isOptedIn")
        booleanAdapter.toJson(writer, value_.isOptedIn)
        writer.name("isPhoneVerified")
        booleanAdapter.toJson(writer, value_.isPhoneVerified)
        writer.endObject()
    }
}
