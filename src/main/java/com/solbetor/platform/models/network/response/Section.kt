package com.solbetor.platform.models.network.response

/** One kind of place to add cash (its title and what it tells of it), as the cash locations list shows it. */
data class Section(val title: String, val description: String? = null)
