/*
 * Maps HelpItem to and from a JSON object with two required string keys, title and contentHtml,
 * which share one String adapter. Keys may come in any order. Values are held in nullable locals
 * until endObject and checked afterwards. So a missing key throws only after the object is fully
 * read, while an explicit null throws at that key.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HelpItemJsonAdapter(moshi: Moshi) : JsonAdapter<HelpItem>() {
    private val options = JsonReader.Options.of("title", "contentHtml")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): HelpItem {
        reader.beginObject()
        var title: String? = null
        var contentHtml: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Example: {"title":"A","contentHtml":null} fails here, while {"title":"A"} gets
                // through the loop and fails at the missingProperty check below.
                1 -> contentHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentHtml", "contentHtml", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HelpItem(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            contentHtml = contentHtml ?: throw Util.missingProperty("contentHtml", "contentHtml", reader))
    }

    /**
     * Fields are written in a fixed order, title then contentHtml, and unknown input keys are not
     * carried over.
     */
    override fun toJson(writer: JsonWriter, value_: HelpItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("contentHtml")
        stringAdapter.toJson(writer, value_.contentHtml)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 prefix characters, 8 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HelpItem").append(')')
    }
}
