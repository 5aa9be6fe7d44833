package com.solbetor.platform.models.network.request

import com.solbetor.platform.models.User

/**
 * The new user's sign-up details, sent as a single request body, with the address given as a
 * User.Address.
 */
data class AddAccountRequest(
    val confirmEmail: String,
    val emailId: String,
    val userAddress: User.Address,
    val dob: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val phone: String,
    val phoneTypeId: String,
    val userName: String
)
