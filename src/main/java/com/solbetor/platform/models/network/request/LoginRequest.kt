package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonClass

/**
 * Login credentials with a Moshi-generated adapter. Only the username and password are required;
 * the device, location, token and captcha fields default to null.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    val username: String,
    val password: String,
    val deviceProfileId: String? = null,
    val deviceId: String? = null,
    val deviceModel: String? = null,
    val geoLocation: String? = null,
    val deviceFingerprint: String? = null,
    val tokenGenerationStatus: String? = null,
    val hCaptchaResponseToken: String? = null,
)
