/*
 * Holds a card number and security code, both non-null, for Moshi.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateCardRequest(
    val cardNumber: String,
    val securityCode: String
)
