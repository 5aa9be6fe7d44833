package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonClass

/**
 * POJO for forgot username response parsing.
 *
 * **Properties:**
 * -  userName.
 */
@JsonClass(generateAdapter = true)
data class ForgotUsernameResponse(val userName: String)
