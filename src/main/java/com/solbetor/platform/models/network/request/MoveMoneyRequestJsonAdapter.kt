/*
 * Converts MoveMoneyRequest to and from a JSON object holding contactId, amount and an optional
 * note. fromJson reads properties in any order, requires contactId and amount, and records in
 * mask0 whether note appeared. When note appeared, the plain constructor is called. Otherwise a
 * default-argument constructor, found by reflection once and cached in constructorRef, builds the
 * object so note takes its declared default of null. toJson writes all three names in a fixed
 * order.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [MoveMoneyRequest].
 */
class MoveMoneyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveMoneyRequest>() {
    /**
     * The position of each name here is the number selectName returns for it and must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contactId",
        "amount",
        "note"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "contactId"
    )

    /**
     * Adapter for the primitive double type, matching the non-null Double amount field.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "amount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "note"
    )

    @Volatile
    private var constructorRef: Constructor<MoveMoneyRequest>? = null

    override fun fromJson(reader: JsonReader): MoveMoneyRequest {
        return reader.run {
            var contactId: String? = null
            var amount: Double? = null
            var note: String? = null

            beginObject()
            // A cleared bit marks the optional note as present in the JSON.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        contactId = stringAdapter.fromJson(
                            reader
                        )
                        if (contactId == null) {
                            throw Util.unexpectedNull(
                                "contactId",
                                "contactId",
                                reader
                            )
                        }
                    }
                    1 -> {
                        amount = doubleAdapter.fromJson(
                            reader
                        )
                        if (amount == null) {
                            throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader
                            )
                        }
                    }
                    2 -> {
                        note = nullableStringAdapter.fromJson(
                            reader
                        )
                        // Bit 2 is the parameter position of note after contactId (bit 0) and
                        // amount (bit 1); an explicit JSON null also clears it.
                        mask0 = mask0 and 4.inv()
                    }
                    -1 -> {
                        // selectName does not consume an unmatched name, so it is skipped first
                        // and then its value.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -5 is -1 with only bit 2 cleared, meaning note was present; for
            // {"contactId":"a","amount":2.5} mask0 stays -1 and the reflective path runs instead.
            if (mask0 == -5) {
                return@run MoveMoneyRequest(
                    contactId = contactId
                        ?: throw Util.missingProperty(
                            "contactId",
                            "contactId",
                            reader
                        ),
                    amount = amount
                        ?: throw Util.missingProperty(
                            "amount",
                            "amount",
                            reader
                        ),
                    note = note
                )
            } else {
                // The parameter types mirror the constructor: the two required values, note, the
                // int mask and a marker; with bit 2 still set the constructor uses the default for
                // note, which is null.
                val localConstructor: Constructor<MoveMoneyRequest> = constructorRef
                    ?: MoveMoneyRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // An absent contactId or amount fails here with missingProperty; the final null is
                // passed for the marker parameter.
                return@run localConstructor.newInstance(
                    contactId
                        ?: throw Util.missingProperty("contactId",
                            "contactId", reader),
                    amount
                        ?: throw Util.missingProperty("amount",
                            "amount", reader),
                    note,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MoveMoneyRequest?) {
        writer.run {
            if (value == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                )
            }

            // note is always named; when it is null, whether it appears in the output depends on
            // the writer's serializeNulls setting.
            beginObject()
            name("contactId")
            stringAdapter.toJson(this, value.contactId)

            name("amount")
            doubleAdapter.toJson(this, value.amount)

            name("note")
            nullableStringAdapter.toJson(this, value.note)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MoveMoneyRequest" + ')'
    }
}
