package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.android.parcel.Parcelize

/** One of the user's accounts as the accounts call returns it: the main account, a sub-account or a reserve (goal). */
@Parcelize
data class Account(
    val id: String,
    var name: String? = null,
    val type: Type = Type.MAIN,
    val balance: BigDecimal = BigDecimal.ZERO,
    var goal: BigDecimal? = null,
    var goalDueDate: Date? = null,
    val goalStartDate: Date? = null,
    val cardNumber: String? = null,
    val cardStatus: String? = null,
    val favorite: Boolean = false,
    val externalAccounts: ExternalAccounts? = null
) : Parcelable {
    enum class Type { MAIN, SUB, RESERVED }

    /** The cash rewards held beside the account: what can be redeemed now and what was earned. */
    @Parcelize
    data class ExternalAccounts(
        val availableBalance: BigDecimal? = null,
        val earnings: BigDecimal? = null
    ) : Parcelable
}
