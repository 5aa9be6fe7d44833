/*
 * Converts ActivateCardRequest to and from a JSON object with required string keys cardNumber and
 * securityCode. fromJson matches each key against options, reads values through one shared String
 * adapter, skips unknown keys, and builds the object only after endObject. toJson writes both keys
 * in that fixed order.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateCardRequest>() {
  /**
   * This order sets what selectName returns: cardNumber is 0, securityCode is 1, and any other key
   * is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "securityCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cardNumber")

  override fun fromJson(reader: JsonReader): ActivateCardRequest {
    var cardNumber: String? = null
    var securityCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, while a repeated key just overwrites the earlier value.
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "cardNumber", reader)
        1 -> securityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityCode",
            "securityCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so {"cardNumber":"1"} fails on securityCode.
    return ActivateCardRequest(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber",
            reader),
        securityCode = securityCode ?: throw Util.missingProperty("securityCode", "securityCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivateCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("securityCode")
    stringAdapter.toJson(writer, value_.securityCode)
    writer.endObject()
  }

  /**
   * 41 is 21 + 19 + 1, the exact length of the three appended parts.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ActivateCardRequest").append(')') }
}
