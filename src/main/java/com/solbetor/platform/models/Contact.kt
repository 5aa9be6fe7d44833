package com.solbetor.platform.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A person the user sends money to or asks money from: reached by e-mail or phone. */
@Parcelize
data class Contact(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
) : Parcelable
