package com.solbetor.platform.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/** The fees of one statement period and of the year to date. */
@JsonClass(generateAdapter = true)
data class Fee(
    val statementPeriodEndDate: String? = null,
    val statementPeriodFeeAmount: BigDecimal,
    val statementYearToDateFeeAmount: BigDecimal
)
