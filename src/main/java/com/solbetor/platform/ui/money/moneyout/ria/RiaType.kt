package com.solbetor.platform.ui.money.moneyout.ria

/** The kind of Ria activity a list shows: cash pickups. */
enum class RiaType { RIA_CASH_PICKUP }
