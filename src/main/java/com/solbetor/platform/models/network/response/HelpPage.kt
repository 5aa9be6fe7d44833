package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonClass

/**
 * A help page, identified by its [HelpPageId], with the [HelpItem] sections
 * that contain the actual instructional content.
 */
@JsonClass(generateAdapter = true)
data class HelpPage(
        val pageId: HelpPageId,
        val sections: List<HelpItem>
)
