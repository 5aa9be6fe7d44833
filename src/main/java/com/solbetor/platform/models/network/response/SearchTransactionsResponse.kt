package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/** One page of an account's transactions, as the search, pending and redemption-history calls return it. */
@Parcelize
data class SearchTransactionsResponse(
    val totalRecords: Int = 0,
    val transactions: List<Transaction> = emptyList()
) : Parcelable {
    @Parcelize
    data class Transaction(
        val id: String,
        val description: String? = null,
        val amount: BigDecimal = BigDecimal.ZERO,
        val date: String? = null,
        val status: String? = null,
        val transactionType: String? = null,
        val balance: BigDecimal? = null,
        val actionTypes: List<ActionType>? = null
    ) : Parcelable

    /** What the user may do with a transaction from its record. */
    enum class ActionType { CANCEL, DISPUTE, VIEW_CHECK }
}
