/*
 * Converts TransferMoneyRequest to and from a JSON object with fromAccountId, toAccountId and
 * amount. fromJson collects each recognised key into a nullable local, skips unknown keys, and
 * builds the object only after the whole JSON object has been read. Because no property has a
 * default, no mask or reflective constructor is needed. A key that is absent fails as a missing
 * property, and a key present with JSON null fails as an unexpected null. toJson writes the three
 * keys in a fixed order.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferMoneyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TransferMoneyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fromAccountId",
            "toAccountId", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "fromAccountId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "amount")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TransferMoneyRequest").append(')') }

    override fun fromJson(reader: JsonReader): TransferMoneyRequest {
        var fromAccountId: String? = null
        var toAccountId: String? = null
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // Both account ids use the same string adapter; if a key repeats, the later value
                // overwrites the earlier one.
                0 -> {
                    fromAccountId = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fromAccountId", "fromAccountId", reader)
                }

                1 -> {
                    toAccountId = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("toAccountId", "toAccountId", reader)
                }

                2 -> {
                    amount = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
            }
        }
        reader.endObject()
        // These checks run after endObject and are evaluated in argument order, so {"amount": 5.0}
        // fails on fromAccountId first.
        return TransferMoneyRequest(
                fromAccountId = fromAccountId ?: throw Util.missingProperty("fromAccountId",
                        "fromAccountId", reader),
                toAccountId = toAccountId ?: throw Util.missingProperty("toAccountId",
                        "toAccountId", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferMoneyRequest?) {
        // Writing requires a non-null value; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromAccountId")
        this.stringAdapter.toJson(writer, value_.fromAccountId)
        writer.name("toAccountId")
        this.stringAdapter.toJson(writer, value_.toAccountId)
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
