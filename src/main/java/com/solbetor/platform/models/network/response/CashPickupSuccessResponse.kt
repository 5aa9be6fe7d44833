package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * The result of a created cash pickup: its id, the pickup code and the BigDecimal fee.
 */
@Parcelize
data class CashPickupSuccessResponse(val id: String? = null, val pickupCode: String? = null, val fee: BigDecimal? = null) : Parcelable
