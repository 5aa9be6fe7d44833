/*
 * Tracing payload with optional session and trace ids and a required Tags block of client and
 * device details. Within Tags only deviceId may be null, so JSON lacking any other tag fails to
 * parse.
 */
package com.solbetor.platform.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonServeTracingData(val sessionId: String?, val traceId: String?, val tags: Tags) {
    @JsonClass(generateAdapter = true)
    data class Tags(
        val channel: String,
        val brand: String,
        val appVersion: String,
        val manufacturer: String,
        val model: String,
        val os: String,
        val osVersion: String,
        val userAgent: String,
        val deviceId: String?,
        val platform: String,
    )
}
