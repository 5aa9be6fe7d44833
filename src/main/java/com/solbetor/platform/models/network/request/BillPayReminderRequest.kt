package com.solbetor.platform.models.network.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A monthly bill reminder: the day of the month and an optional amount.
 */
@Parcelize
data class BillPayReminderRequest(val dayOfMonth: Int, val amount: Double? = null) : Parcelable
