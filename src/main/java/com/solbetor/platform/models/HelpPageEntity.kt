/*
 * Pairs a HelpPage with four integer values for its header, title, description and image.
 */
package com.solbetor.platform.models

import com.solbetor.platform.models.network.response.HelpPage

data class HelpPageEntity(
    val header: Int,
    val title: Int,
    val description: Int,
    val imageResource: Int,
    val helpPage: HelpPage
)
