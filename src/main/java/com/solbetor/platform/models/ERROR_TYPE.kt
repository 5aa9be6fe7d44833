/*
 * Three error kinds that code can tag a failure with.
 */
package com.solbetor.platform.models

enum class ERROR_TYPE {
    NETWORK_ERROR,
    UNCAUGHT_EXCXEPTION,
    CONNECTIONS_ISSUES,
}
