/*
 * Request body wrapping a single required User.Address under the key address.
 */
package com.solbetor.platform.models.network.request

import com.solbetor.platform.models.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressRequest(
    val address: User.Address
)
