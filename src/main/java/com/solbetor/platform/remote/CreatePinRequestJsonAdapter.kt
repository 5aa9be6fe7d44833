/*
 * Reads and writes CreatePinRequest as a JSON object with two required string fields. fromJson
 * collects values into nullable locals while scanning the keys and skips unknown ones. It checks
 * that both fields were found only after the object ends. toJson writes both keys in a fixed order
 * through one shared string adapter.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePinRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePinRequest>() {
  /**
   * selectName returns 0 for newPin and 1 for confirmNewPin, so this order must stay in step with
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newPin", "confirmNewPin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newPin")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreatePinRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreatePinRequest {
    // Null here means the key has not been seen yet, and a later duplicate key overwrites the
    // earlier value.
    var newPin: String? = null
    var confirmNewPin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails here at once, while a missing key fails only after the
        // whole object has been read.
        0 -> newPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPin", "newPin", reader)
        1 -> confirmNewPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmNewPin", "confirmNewPin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"newPin":"1234"} reads without error and then throws here because
    // confirmNewPin is missing.
    return CreatePinRequest(
        newPin = newPin ?: throw Util.missingProperty("newPin", "newPin", reader),
        confirmNewPin = confirmNewPin ?: throw Util.missingProperty("confirmNewPin", "confirmNewPin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePinRequest?) {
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
}
