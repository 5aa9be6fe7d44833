/*
 * A pair of required strings, a fingerprint token and a device token, mapped to and from JSON by
 * Moshi.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollFingerprintResponse(
    val fingerprintToken: String,
    val deviceToken: String,
)
