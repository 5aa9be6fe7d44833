/*
 * Request body that moves an amount between two account ids; no field has a default.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferMoneyRequest(
    val fromAccountId: String,
    val toAccountId: String,
    val amount: Double
)
