package com.solbetor.platform.models.network.request

import com.solbetor.platform.models.network.response.Account

/**
 * Creates a goal account. Unless set otherwise, it is not a favorite and has the RESERVED type.
 */
data class AddGoalRequest(
    val name: String,
    val availableBalance: Double? = null,
    val dueDate: String? = null,
    val favorite: Boolean = false,
    val accountType: Account.Type = Account.Type.RESERVED
)
