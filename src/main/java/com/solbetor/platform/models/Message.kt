/*
 * Both fields are non-null, so Moshi rejects JSON that lacks either one.
 */
package com.solbetor.platform.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(val code: String, val message: String)
