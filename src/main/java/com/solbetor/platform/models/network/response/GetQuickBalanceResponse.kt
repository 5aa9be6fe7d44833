package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonClass

/**
 * The quick balance and the current date, both required and both kept as strings.
 */
@JsonClass(generateAdapter = true)
data class GetQuickBalanceResponse(val availableBalance: String, val currentDate: String)
