/*
 * Converts ContactRequest to and from a JSON object with four keys. Reading matches each key
 * against a fixed option table. It sends the three string fields to a shared nullable-string
 * adapter and the method to an enum adapter obtained from Moshi. It builds the object only after
 * the JSON object closes. Writing emits all four keys in a fixed order, and null strings are
 * handed to the writer, whose settings decide whether they appear.
 */
package com.solbetor.platform.remote

import com.solbetor.platform.models.ContactMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactRequest>() {
  /**
   * selectName returns an index into this table, so the order must match the branches in fromJson:
   * 0 is name through 3 for contactMethod.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "email", "phoneNumber", "contactMethod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val contactMethodAdapter: JsonAdapter<ContactMethod> =
      moshi.adapter(ContactMethod::class.java, emptySet(), "contactMethod")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContactRequest").append(')') }

  override fun fromJson(reader: JsonReader): ContactRequest {
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    // This is nullable so that a missing key can be told apart from a present one and replaced by
    // the EMAIL default when the object is built.
    var contactMethod: ContactMethod? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for contactMethod throws, unlike a missing key, which falls back
        // to EMAIL.
        3 -> contactMethod = contactMethodAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contactMethod", "contactMethod", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"email":"a@b"} yields a null name and phoneNumber and a contactMethod of
    // EMAIL.
    return ContactRequest(
        name = name,
        email = email,
        phoneNumber = phoneNumber,
        contactMethod = contactMethod ?: ContactMethod.EMAIL,
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers must wrap this adapter with
   * nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: ContactRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("contactMethod")
    contactMethodAdapter.toJson(writer, value_.contactMethod)
    writer.endObject()
  }
}
