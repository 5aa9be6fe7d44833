/*
 * Reads and writes a Message as a JSON object with two required string fields, code and message.
 * fromJson walks the keys in any order, skips unknown ones, and builds the Message only after the
 * object closes. toJson writes code and then message.
 */
package com.solbetor.platform.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code","message")

    /**
     * This one non-null string adapter is shared by code and message, so neither field accepts a
     * null value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(Message)"

    override fun fromJson(reader: JsonReader): Message {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  // Explicit null fails here with unexpectedNull; an absent key is caught only at
                  // construction by missingProperty.
                  code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code","code",reader)
                }
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message","message",reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so the reader stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional: code goes first and message second, matching the Message
        // constructor order.
        return Message(
            code ?: throw Util.missingProperty("code","code",reader),
            message ?: throw Util.missingProperty("message","message",reader))
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            // Rejects a null Message; wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

}
