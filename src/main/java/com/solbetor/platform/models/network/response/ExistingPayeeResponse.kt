package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A payee found by search, with its id, name and address.
 */
@Parcelize
data class ExistingPayeeResponse(val payeeId: String, val name: String? = null, val address: String? = null) : Parcelable
