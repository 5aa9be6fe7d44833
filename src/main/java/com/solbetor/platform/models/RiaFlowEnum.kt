package com.solbetor.platform.models

/** Which Ria flow a screen serves: a cash pickup sent from the account. */
enum class RiaFlowEnum { RIA_CASH_PICKUP }
