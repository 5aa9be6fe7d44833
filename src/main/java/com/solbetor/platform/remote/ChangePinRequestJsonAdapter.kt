/*
 * Converts ChangePinRequest to and from a JSON object with required string keys newPin and
 * confirmNewPin. fromJson reads both through one shared String adapter, skips unknown keys, and
 * only checks that each is present and non-null; it does not compare them. toJson writes them in
 * fixed order.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newPin", "confirmNewPin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newPin")

  override fun fromJson(reader: JsonReader): ChangePinRequest {
    var newPin: String? = null
    var confirmNewPin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is newPin and 1 is confirmNewPin, following the order in options. A null value
        // throws, and a duplicate key overwrites the earlier value.
        0 -> newPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPin", "newPin",
            reader)
        1 -> confirmNewPin = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("confirmNewPin", "confirmNewPin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, even a nested object or array, so parsing resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangePinRequest(
        newPin = newPin ?: throw Util.missingProperty("newPin", "newPin", reader),
        confirmNewPin = confirmNewPin ?: throw Util.missingProperty("confirmNewPin",
            "confirmNewPin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPin")
    stringAdapter.toJson(writer, value_.newPin)
    writer.name("confirmNewPin")
    stringAdapter.toJson(writer, value_.confirmNewPin)
    writer.endObject()
  }

  /**
   * 38 is 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChangePinRequest").append(')') }
}
