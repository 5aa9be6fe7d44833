package com.solbetor.platform.models.network

import android.os.Parcelable
import com.solbetor.platform.models.BarcodeRetailer
import kotlinx.android.parcel.Parcelize

/**
 * A Parcelable list of barcode retailers, which is empty when no list is given.
 */
@Parcelize
data class Merchants(val merchantList: List<BarcodeRetailer> = emptyList()) : Parcelable
