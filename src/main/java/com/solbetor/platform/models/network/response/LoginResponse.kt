package com.solbetor.platform.models.network.response

import java.io.Serializable

/**
 * The login result: device and access tokens, plus optional authentication details. It is
 * Serializable, as is the nested type.
 */
data class LoginResponse(
    val deviceToken: String? = null,
    val accessToken: String? = null,
    val authentication: Authentication? = null,
) : Serializable {
    /**
     * The contact details and card type carried with the authentication step.
     */
    data class Authentication(
        val cardType: String? = null,
        val phoneNumber: String? = null,
        val emailAddress: String? = null,
    ) : Serializable
}
