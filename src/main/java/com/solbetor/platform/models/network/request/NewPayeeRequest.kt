package com.solbetor.platform.models.network.request

import com.solbetor.platform.models.User

/**
 * A new payee, where only the name is required and the account, nickname and address are optional.
 */
data class NewPayeeRequest(
    val name: String,
    val accountNumber: String? = null,
    val nickName: String? = null,
    val address: User.Address? = null
)
