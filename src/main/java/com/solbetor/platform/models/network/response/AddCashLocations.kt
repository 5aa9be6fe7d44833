package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A Parcelable list of add-cash location strings, which is empty by default.
 */
@Parcelize
data class AddCashLocations(val locations: List<String> = emptyList()) : Parcelable
