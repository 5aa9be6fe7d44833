package com.solbetor.platform.models.network.request

data class BillPayReminderRequest(val dayOfMonth: Int, val amount: Double? = null)
