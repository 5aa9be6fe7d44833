/*
 * Holds a required channel plus an optional phone number and email address.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestOtp(
    val channel: String,
    val phoneNumber: String?,
    val emailAddress: String?
)
