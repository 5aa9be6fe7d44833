package com.solbetor.platform.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An alert identified by id, whose title, message and type may be absent.
 */
@Parcelize
data class Alert(val id: String, val title: String? = null, val message: String? = null, val type: String? = null) : Parcelable
