package com.solbetor.platform.models.network.response

import com.solbetor.platform.models.NotificationMediumPreferences
import java.math.BigDecimal

/** The alerts the user gets, each by text and/or e-mail; the low-balance alert fires below its threshold. */
data class GetNotificationPreferencesResponse(
    val balanceAlert: NotificationMediumPreferences? = null,
    val balanceThreshold: BigDecimal? = null,
    val depositAlert: NotificationMediumPreferences? = null,
    val paymentAlert: NotificationMediumPreferences? = null,
)
