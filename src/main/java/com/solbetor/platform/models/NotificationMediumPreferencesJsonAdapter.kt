/*
 * Converts NotificationMediumPreferences to and from JSON while keeping the constructor default
 * for id. fromJson tracks in a bit mask whether the id key appeared. If it did, fromJson calls the
 * primary constructor directly. If not, it calls a reflected constructor that takes the mask, so
 * the class supplies its own default for id. That constructor is looked up once and cached in a
 * volatile field shared across calls. sms and email are always required.
 */
package com.solbetor.platform.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationMediumPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMediumPreferences>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "sms", "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "sms")

    /**
     * Volatile makes a cached constructor visible to other threads; if two threads race, the worst
     * case is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationMediumPreferences>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationMediumPreferences)"

    override fun fromJson(reader: JsonReader): NotificationMediumPreferences {
        // Bit 0 stands for the id parameter; a set bit means the default should be used, and
        // starting from -1 sets every bit.
        var mask0 = -1
        var id: String? = null
        var sms: Boolean? = null
        var email: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe (-2). This happens even when id is
                    // an explicit null, so that null is kept instead of the empty-string default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> sms =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms", "sms", reader)
                2 -> email =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when id was read, so no default is needed and the plain
        // constructor suffices.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NotificationMediumPreferences(
                    sms = sms ?: throw Util.missingProperty("sms", "sms", reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    id = id)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types are the three properties followed by the Int mask and the marker
            // type; this must match the class's default-argument constructor exactly, or the
            // lookup throws.
            localConstructor =
                    NotificationMediumPreferences::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // For example, {"sms":true,"email":false} leaves the mask at -1, so bit 0 stays set and id
        // becomes the empty string; the trailing null fills the marker slot.
        return localConstructor.newInstance(
                id,
                sms ?: throw Util.missingProperty("sms", "sms", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMediumPreferences?) {
        // A null value is rejected; nullSafe must be used to emit null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("sms")
        booleanAdapter.toJson(writer, value_.sms)
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
