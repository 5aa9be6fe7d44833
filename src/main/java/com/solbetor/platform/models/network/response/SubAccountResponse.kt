package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A created sub-account's id and user name, where either may be null.
 */
@Parcelize
data class SubAccountResponse(val accountId: String? = null, val userName: String? = null) : Parcelable
