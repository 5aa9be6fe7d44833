package com.solbetor.platform.remote

import com.solbetor.platform.models.Message
import com.squareup.moshi.JsonClass

/**
 * An error incident report with a Moshi-generated adapter. Every field is optional, including the
 * host, the error code, the time, the addresses and the messages.
 */
@JsonClass(generateAdapter = true)
data class Report(
    val incidentid: String? = null,
    val hostName: String? = null,
    val errorCode: String? = null,
    val description: String? = null,
    val timeUtc: String? = null,
    val clientIp: String? = null,
    val proxyId: String? = null,
    val proxyIp: String? = null,
    val messages: List<Message>? = null,
)
