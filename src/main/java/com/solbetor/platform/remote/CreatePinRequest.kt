/*
 * A pair of PIN strings, both required and non-null, converted to JSON by Moshi.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePinRequest(
    val newPin: String,
    val confirmNewPin: String,
)
