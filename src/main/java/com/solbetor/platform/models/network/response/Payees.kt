package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A payee as a list entry, by id, with an optional name, nickname and account number.
 */
@Parcelize
data class Payees(
    val id: String,
    val name: String? = null,
    val nickName: String? = null,
    val accountNumber: String? = null,
    val business: Boolean = false
) : Parcelable
