package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonClass

/** The filter of a transactions search; the defaults ask for the first page of posted transactions. */
@JsonClass(generateAdapter = true)
data class SearchTransactionsRequest(
    val startDate: String? = null,
    val endDate: String? = null,
    val status: String = "POSTED",
    val pageSize: Int = 25,
    val pageIndex: Int = 0,
    val transactionType: String? = null,
    val balanceType: String? = null,
    val productItem: String? = null
)
