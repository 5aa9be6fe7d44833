package com.solbetor.platform.models.network.request

import com.solbetor.platform.models.network.response.Account

/**
 * Edits a goal account by id. The target amount and dates are optional, and the type defaults to
 * RESERVED.
 */
data class EditGoalRequest(
    val id: String,
    val name: String,
    val goal: Double? = null,
    val dueDate: String? = null,
    val startDate: String? = null,
    val accountType: Account.Type = Account.Type.RESERVED
)
