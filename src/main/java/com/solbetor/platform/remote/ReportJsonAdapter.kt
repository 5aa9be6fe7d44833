/*
 * Converts between JSON objects and Report values using Moshi's streaming reader and writer. Eight
 * string properties share one nullable String adapter, and the messages array goes through an
 * adapter for List<Message>; both come from the Moshi instance passed in. Reading matches each key
 * against a fixed name table and builds the Report once the object closes. Writing emits the same
 * nine keys in table order, and because every property is nullable, no key is required on input.
 */
package com.solbetor.platform.remote

import com.solbetor.platform.models.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReportJsonAdapter(moshi: Moshi) : JsonAdapter<Report>() {

    /**
     * Positions in this table are the indices selectName returns, so the when branches in fromJson
     * must follow this order; inserting or reordering a name without renumbering the branches
     * stores values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "incidentid",
        "hostName",
        "errorCode",
        "description",
        "timeUtc",
        "clientIp",
        "proxyId",
        "proxyIp",
        "messages"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "incidentid"
    )

    private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Message::class.java),
        emptySet(),
        "messages"
    )

    /**
     * The capacity 28 is exactly the length of "GeneratedJsonAdapter(Report)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Report").append(')')
    }

    /**
     * A key that appears twice overwrites its earlier value, and an absent key or JSON null leaves
     * the property null, so an empty object yields a Report with every field null.
     */
    override fun fromJson(reader: JsonReader): Report {
        var incidentid: String? = null
        var hostName: String? = null
        var errorCode: String? = null
        var description: String? = null
        var timeUtc: String? = null
        var clientIp: String? = null
        var proxyId: String? = null
        var proxyIp: String? = null
        var messages: List<Message>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> incidentid = nullableStringAdapter.fromJson(reader)
                1 -> hostName = nullableStringAdapter.fromJson(reader)
                2 -> errorCode = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> timeUtc = nullableStringAdapter.fromJson(reader)
                5 -> clientIp = nullableStringAdapter.fromJson(reader)
                6 -> proxyId = nullableStringAdapter.fromJson(reader)
                7 -> proxyIp = nullableStringAdapter.fromJson(reader)
                8 -> messages = nullableListOfMessageAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its whole value
                    // are both skipped before the next key is examined.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Report(
            incidentid = incidentid,
            hostName = hostName,
            errorCode = errorCode,
            description = description,
            timeUtc = timeUtc,
            clientIp = clientIp,
            proxyId = proxyId,
            proxyIp = proxyIp,
            messages = messages
        )
    }

    /**
     * Null properties are handed to the writer as JSON null, so whether those keys appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Report?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incidentid")
        nullableStringAdapter.toJson(writer, value_.incidentid)
        writer.name("hostName")
        nullableStringAdapter.toJson(writer, value_.hostName)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("timeUtc")
        nullableStringAdapter.toJson(writer, value_.timeUtc)
        writer.name("clientIp")
        nullableStringAdapter.toJson(writer, value_.clientIp)
        writer.name("proxyId")
        nullableStringAdapter.toJson(writer, value_.proxyId)
        writer.name("proxyIp")
        nullableStringAdapter.toJson(writer, value_.proxyIp)
        writer.name("messages")
        nullableListOfMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
