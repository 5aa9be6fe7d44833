/*
 * Maps EnrollFingerprintRequest to and from a JSON object holding deviceToken and deviceId.
 * Reading walks the keys once, fills nullable locals through a single non-null string adapter and
 * ignores unknown keys. It builds the object after the JSON object closes. Writing requires a
 * non-null value and emits both keys in a fixed order.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnrollFingerprintRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnrollFingerprintRequest>() {
  /**
   * Index 0 is deviceToken and index 1 is deviceId, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EnrollFingerprintRequest").append(')') }

  override fun fromJson(reader: JsonReader): EnrollFingerprintRequest {
    // These start as null so that absent keys can be detected after the loop, and a repeated key
    // keeps its last value.
    var deviceToken: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws here, while an absent key throws later, when the object is
        // built.
        0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
        1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"deviceId":"x","extra":1} skips extra and then throws because deviceToken is
    // missing.
    return EnrollFingerprintRequest(
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnrollFingerprintRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
