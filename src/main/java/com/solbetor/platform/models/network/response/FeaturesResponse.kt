package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Server feature flags and settings, parsed by a generated Moshi adapter. Every top-level field is
 * nullable, so a missing key gives null, and host falls back to an empty string.
 */
@JsonClass(generateAdapter = true)
data class FeaturesResponse(
    val app: App?,
    val features: Features?,
    val maintenanceModeEnable: Boolean?,
    val maintenanceModeTitle: String?,
    val maintenanceModeText: String?,
    val isRegisterCardEnabled: Boolean?,
    val showImportantMessage: Boolean?,
    val showImportantMessageText: String?,
    val host: String? = "",
    val isHCaptchaEnabled: Boolean?,
    val hCaptchaSettings: CaptchaSettings?,
) : Serializable {
    /**
     * Per-platform app settings; either platform entry may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class App(val android: AppPlatform?, val iOS: AppPlatform?) : Serializable {
        /**
         * minimumVersion has no default and is not nullable, so a platform entry without it fails
         * to parse.
         */
        @JsonClass(generateAdapter = true)
        data class AppPlatform(
            val minimumVersion: String,
            val allowMobileLogging: Boolean?,
            val allowIngoMobileLogging: Boolean?,
        ) : Serializable
    }

    /**
     * latestActivityEnabled is a required non-null Boolean, so if it is absent the whole features
     * object fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Features(val latestActivityEnabled: Boolean) : Serializable

    /**
     * The captcha site keys as a string map, or null when not sent.
     */
    @JsonClass(generateAdapter = true)
    data class CaptchaSettings(val sitekeyMap: Map<String, String>?) : Serializable
}
