/*
 * Converts AutoAcceptCard to and from a JSON object with a single required boolean key,
 * negotiationStatus. fromJson reads it through the shared Boolean adapter and ignores every other
 * key. toJson writes it back as the object's only key.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoAcceptCardJsonAdapter(moshi: Moshi) : JsonAdapter<AutoAcceptCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("negotiationStatus")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "negotiationStatus")

  override fun fromJson(reader: JsonReader): AutoAcceptCard {
    var negotiationStatus: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives 0 only for negotiationStatus, and a JSON null value throws instead of
        // defaulting to false.
        0 -> negotiationStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "negotiationStatus", "negotiationStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key also throws, so {} fails rather than yielding false.
    return AutoAcceptCard(
        negotiationStatus = negotiationStatus ?: throw Util.missingProperty("negotiationStatus",
            "negotiationStatus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutoAcceptCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("negotiationStatus")
    booleanAdapter.toJson(writer, value_.negotiationStatus)
    writer.endObject()
  }

  /**
   * 36 is the exact length: 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AutoAcceptCard").append(')') }
}
