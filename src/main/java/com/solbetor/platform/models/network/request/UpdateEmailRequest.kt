/*
 * Request body carrying a new email; only email is required, and oldEmail and isSecondary take
 * their declared defaults when omitted.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailRequest(
    val email: String,
    val oldEmail: String = "",
    val isSecondary: Boolean = true
)
