package com.solbetor.platform.models

/** What the make-a-payment screen is opened for. */
enum class BillPaymentActionType {
    MAKE_PAYMENT,
}
