package com.solbetor.platform.models.network

data class JsonServeTracingData(val sessionId: String?, val traceId: String?, val tags: Tags) {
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
