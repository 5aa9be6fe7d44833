package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonClass

/**
 * Describes a single row on the Help Pages: a title and its instructional
 * content as HTML.
 */
@JsonClass(generateAdapter = true)
class HelpItem(val title: String,
               val contentHtml: String)
