/*
 * Converts ChangeProfilePasswordRequest to and from a JSON object whose keys password and
 * currentPassword are both required non-null strings. fromJson walks the object key by key,
 * filling locals through one shared String adapter, and constructs the object after endObject.
 * toJson writes password, then currentPassword.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeProfilePasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeProfilePasswordRequest>() {
  /**
   * password maps to index 0 and currentPassword to 1 in selectName, so reordering these strings
   * changes which branch below handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password", "currentPassword")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "password")

  override fun fromJson(reader: JsonReader): ChangeProfilePasswordRequest {
    var password: String? = null
    var currentPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        // A JSON null throws, and a repeated key keeps only its last value.
        1 -> currentPassword = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentPassword", "currentPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of either key throws, so {"password":"x"} fails on currentPassword.
    return ChangeProfilePasswordRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
            "currentPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeProfilePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("currentPassword")
    stringAdapter.toJson(writer, value_.currentPassword)
    writer.endObject()
  }

  /**
   * 50 is 21 + 28 + 1 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChangeProfilePasswordRequest").append(')') }
}
