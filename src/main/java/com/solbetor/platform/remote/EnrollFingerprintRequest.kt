/*
 * Device token and device identifier, both required strings, converted to JSON by Moshi.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollFingerprintRequest(
    val deviceToken: String,
    val deviceId: String,
)
