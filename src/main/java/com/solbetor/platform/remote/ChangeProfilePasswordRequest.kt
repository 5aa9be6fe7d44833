/*
 * Holds new and current passwords for Moshi JSON and as an Android Parcelable.
 */
package com.solbetor.platform.remote

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChangeProfilePasswordRequest(
    val password: String,
    val currentPassword: String
) : Parcelable
