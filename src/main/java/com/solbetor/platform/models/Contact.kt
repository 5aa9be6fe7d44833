package com.solbetor.platform.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A person the user sends money to or asks money from: reached by e-mail or phone (of a type), related to the user as the user chose. */
@Parcelize
data class Contact(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val relationship: String? = null,
    val phoneType: String? = null
) : Parcelable
