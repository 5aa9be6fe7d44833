package com.solbetor.platform.models.network.response

/** The answer to the check-capture enrolment: enrolled, and the ids the capture SDK starts with. */
data class EnrollInCheckCaptureResponse(
    val enrolled: Boolean = false,
    val customerId: String? = null,
    val accountId: String? = null
)
