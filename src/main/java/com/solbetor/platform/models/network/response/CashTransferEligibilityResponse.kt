package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Cash transfer eligibility flags, each false unless the response sets it to true.
 */
@Parcelize
data class CashTransferEligibilityResponse(val eligible: Boolean = false, val idVerified: Boolean = false, val idExpired: Boolean = false) : Parcelable
