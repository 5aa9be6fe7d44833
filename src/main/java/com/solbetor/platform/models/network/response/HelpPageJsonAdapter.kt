/*
 * Converts a JSON object into a HelpPage by passing pageId to the HelpPageId enum adapter and
 * sections to a List adapter whose elements Moshi resolves to HelpItem. Each nested object
 * therefore goes through HelpItem's own mapping and its required-field checks. Both keys here are
 * required and non-null. Writing emits pageId, then sections.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HelpPageJsonAdapter(moshi: Moshi) : JsonAdapter<HelpPage>() {
    private val options = JsonReader.Options.of("pageId", "sections")

    private val helpPageIdAdapter = moshi.adapter<HelpPageId>(HelpPageId::class.java, emptySet(), "pageId")

    /**
     * Types.newParameterizedType keeps HelpItem as the element type. A plain List::class.java
     * would give Moshi no element type to pick an adapter for.
     */
    private val listOfHelpItemAdapter = moshi.adapter<List<HelpItem>>(Types.newParameterizedType(List::class.java, HelpItem::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): HelpPage {
        reader.beginObject()
        var pageId: HelpPageId? = null
        var sections: List<HelpItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageId = helpPageIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "pageId", reader)
                // An empty array is accepted and gives an empty sections list. Only JSON null is
                // rejected here, and an absent key is rejected after the loop.
                1 -> sections = listOfHelpItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HelpPage(
            pageId = pageId ?: throw Util.missingProperty("pageId", "pageId", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HelpPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageId")
        helpPageIdAdapter.toJson(writer, value_.pageId)
        writer.name("sections")
        listOfHelpItemAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 prefix characters, 8 for HelpPage and 1 parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HelpPage").append(')')
    }
}
