package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * The controls on a family account. The lock and the low-balance alert are off by default, while
 * money in and money out are allowed by default.
 */
@Parcelize
data class FamilyAccount(
    val accountId: String? = null,
    val locked: Boolean = false,
    val lowBalanceAlert: Boolean = false,
    val lowBalanceAmount: BigDecimal? = null,
    val allowMoneyIn: Boolean = true,
    val allowMoneyOut: Boolean = true
) : Parcelable
