/*
 * Holds an id with sms and email flags; it can be parceled on Android and has a generated Moshi
 * adapter. When id is omitted it defaults to an empty string.
 */
package com.solbetor.platform.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter=true)
@Parcelize
data class NotificationMediumPreferences(
        var id: String? = "",
        var sms: Boolean,
        var email: Boolean
) : Parcelable
