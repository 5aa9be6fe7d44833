/*
 * Holds one required negotiationStatus flag for Moshi JSON conversion.
 */
package com.solbetor.platform.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoAcceptCard(
    val negotiationStatus: Boolean
)
