package com.solbetor.platform.util

import com.squareup.moshi.Moshi

/**
 * Converts JSON to and from a given class through the supplied Moshi; fromJson gives null for a
 * JSON null.
 */
class JsonAdapter(private val moshi: Moshi) {
    fun <T> fromJson(json: String, type: Class<T>): T? = moshi.adapter(type).fromJson(json)

    fun <T> toJson(value: T, type: Class<T>): String = moshi.adapter(type).toJson(value)
}
