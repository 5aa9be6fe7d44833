/*
 * Carries phone, oldPhone, phoneType, two flags and an optional verificationCode; Parcelable, with
 * JSON handled by ResetPhoneRequestJsonAdapter.
 */
package com.solbetor.platform.remote

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ResetPhoneRequest(
    val verificationCode: String?,
    val phone: String,
    val oldPhone: String,
    val phoneType: String,
    val isOptedIn: Boolean,
    val isPhoneVerified: Boolean
) : Parcelable
