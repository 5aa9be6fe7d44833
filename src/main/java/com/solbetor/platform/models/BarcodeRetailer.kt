/*
 * Parcelable merchant record: a required id, an optional name, and a fee that defaults to 0.0.
 */
package com.solbetor.platform.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BarcodeRetailer(val merchantId: String, val merchantName: String? = null, val feeAmount: Double = 0.0) : Parcelable
