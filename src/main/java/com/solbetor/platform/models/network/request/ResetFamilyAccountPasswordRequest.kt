package com.solbetor.platform.models.network.request

/**
 * A new password for a family account, sent together with its confirmation.
 */
data class ResetFamilyAccountPasswordRequest(val password: String, val confirmPassword: String)
