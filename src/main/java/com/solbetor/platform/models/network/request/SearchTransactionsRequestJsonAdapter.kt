/*
 * Converts SearchTransactionsRequest to and from a JSON object with eight keys. fromJson reads
 * keys in any order, skips unknown ones, and records each key it saw by clearing one bit in a
 * mask; status, pageSize and pageIndex reject an explicit JSON null, while the other five strings
 * accept it. When all eight keys appeared, the primary constructor is called directly. Otherwise a
 * default-argument constructor, looked up by reflection, receives the mask, and Kotlin fills each
 * missing parameter with its declared default. toJson writes all eight keys in a fixed order and
 * refuses a null value.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchTransactionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchTransactionsRequest>() {
    /**
     * The index of each name is what selectName returns, and it matches both the when branch and
     * the mask bit that branch clears, so reordering these names means changing all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "status",
            "pageSize", "pageIndex", "transactionType", "balanceType", "productItem")

    /**
     * Shared by the five optional string keys, each of which accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "startDate")

    /**
     * Used only for status; the ?: throw in fromJson turns a null result into an error naming that
     * key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    /**
     * Shared by pageSize and pageIndex, both of which reject null the same way status does.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "pageSize")

    @Volatile
    private var constructorRef: Constructor<SearchTransactionsRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SearchTransactionsRequest").append(')') }

    override fun fromJson(reader: JsonReader): SearchTransactionsRequest {
        var startDate: String? = null
        var endDate: String? = null
        var status: String? = null
        // Zero is only a placeholder: if the key is missing, its mask bit stays set and the
        // constructor uses the declared default instead of this value.
        var pageSize: Int? = 0
        var pageIndex: Int? = 0
        var transactionType: String? = null
        var balanceType: String? = null
        var productItem: String? = null
        // Starts with every bit set; bit i is cleared when the key at options index i is read, so
        // a set bit later means the parameter was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    startDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    endDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A present status must be non-null; an explicit null throws here instead of
                    // falling back to a default.
                    status = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    pageIndex = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    transactionType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    balanceType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    productItem = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits leaves 0xffffff00. For example, a body with only status and
        // pageSize clears bits 2 and 3, giving 0xfffffff3, which differs, so the reflective branch
        // runs and the other six parameters take their defaults.
        if (mask0 == 0xffffff00.toInt()) {
            // Every bit being cleared means each non-null variable was assigned, so these !!
            // cannot fail on this path.
            return SearchTransactionsRequest(
                startDate,
                endDate,
                status!!,
                pageSize!!,
                pageIndex!!,
                transactionType,
                balanceType,
                productItem
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            return if (this.constructorRef == null) {
                // The extra Int parameter receives the mask, and the final marker type selects
                // Kotlin's synthetic default-argument constructor; the marker argument itself is
                // passed as null.
                val localConstructorRef =
                    SearchTransactionsRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
                localConstructorRef.newInstance(
                    startDate,
                    endDate,
                    status,
                    pageSize,
                    pageIndex,
                    transactionType,
                    balanceType,
                    productItem,
                    mask0,
                    null)
            } else {
                this.constructorRef!!.newInstance(
                    startDate,
                    endDate,
                    status,
                    pageSize,
                    pageIndex,
                    transactionType,
                    balanceType,
                    productItem,
                    mask0,
                    null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchTransactionsRequest?) {
        // This adapter cannot write a null value; callers that need one must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; those nulls go through the nullable
        // adapter, so how they appear follows the writer's null-serialization setting.
        writer.beginObject()
        writer.name("startDate")
        this.nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        this.nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        this.intAdapter.toJson(writer, value_.pageIndex)
        writer.name("transactionType")
        this.nullableStringAdapter.toJson(writer, value_.transactionType)
        writer.name("balanceType")
        this.nullableStringAdapter.toJson(writer, value_.balanceType)
        writer.name("productItem")
        this.nullableStringAdapter.toJson(writer, value_.productItem)
        writer.endObject()
    }
}
