package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The barcode returned for a request, with its expiration date, where both may be null.
 */
@Parcelize
data class BarcodeResponse(val barcode: String? = null, val expirationDate: String? = null) : Parcelable
