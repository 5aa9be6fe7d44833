package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An occupation the cash partner accepts, given as a code with an optional description.
 */
@Parcelize
data class CashPartnerOccupationsResponse(val code: String, val description: String? = null) : Parcelable
