/*
 * Holds a contact id, an amount, and an optional note defaulting to null.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveMoneyRequest(
    val contactId: String,
    val amount: Double,
    val note: String? = null
)
