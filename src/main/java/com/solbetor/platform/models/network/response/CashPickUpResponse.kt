package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * The state of a cash pickup. Every field is optional, and the amount and fee use BigDecimal so
 * money values are not rounded.
 */
@Parcelize
data class CashPickUpResponse(
    val id: String? = null,
    val amount: BigDecimal? = null,
    val status: String? = null,
    val pickupCode: String? = null,
    val fee: BigDecimal? = null,
    val state: String? = null
) : Parcelable
