package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The outcome of overdraft enrolment: a status and an enrolled flag that defaults to false.
 */
@Parcelize
data class EnrollOverDraftProtectionResponse(val status: String? = null, val enrolled: Boolean = false) : Parcelable
