/*
 * Converts UpdateAddressRequest to and from a JSON object whose only key, address, holds a nested
 * object. Reading and writing of that nested object are delegated to the User.Address adapter
 * obtained from Moshi, so its format is defined there. Unknown keys are skipped. A JSON null
 * address and an absent address are both errors, reported as an unexpected null and a missing
 * property respectively.
 */
package com.solbetor.platform.models.network.request

import com.solbetor.platform.models.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAddressRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val addressAdapter: JsonAdapter<User.Address> = moshi.adapter<User.Address>(
            User.Address::class.java, emptySet(), "address")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateAddressRequest").append(')') }

    override fun fromJson(reader: JsonReader): UpdateAddressRequest {
        var address: User.Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The nested object is consumed entirely by the delegated adapter before the
                    // loop reads the next key.
                    address = this.addressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address", "address", reader)
                }
            }
        }
        reader.endObject()
        // Because this check runs after endObject, an empty object {} fails here as a missing
        // address.
        return UpdateAddressRequest(
                address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateAddressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        this.addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
