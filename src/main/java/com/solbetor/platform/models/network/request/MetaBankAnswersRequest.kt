/*
 * Holds two required strings, occupation and expected monthly deposits, for JSON.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaBankAnswersRequest(
    var occupation: String,
    val expectedMonthlyDeposits: String,
)
