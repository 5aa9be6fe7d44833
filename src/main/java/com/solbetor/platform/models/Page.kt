/*
 * Wraps a single Screen. Moshi reads the three screens from their path strings, and UNKNOWN is
 * read from its constant name.
 */
package com.solbetor.platform.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class Page(
    val screen: Screen
) {
    @JsonClass(generateAdapter=false)
    enum class Screen {
        @Json(name = "/registration")
        REGISTRATION,
        @Json(name = "/login/forgotcredentials")
        FORGOT_CREDENTIALS,
        @Json(name = "/dashboard")
        DASHBOARD,
        UNKNOWN
    }

}
