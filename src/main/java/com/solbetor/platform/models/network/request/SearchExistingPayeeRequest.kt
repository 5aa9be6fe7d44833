package com.solbetor.platform.models.network.request

/**
 * A search text used to match existing payees.
 */
data class SearchExistingPayeeRequest(val query: String)
