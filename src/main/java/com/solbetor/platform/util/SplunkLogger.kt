package com.solbetor.platform.util

/** A log line for the app's log service. */
data class SplunkLog(val level: String, val domain: String, val code: String, val message: String)

object SplunkLogger {
    fun error(error: Error, detail: String? = null): SplunkLog =
        SplunkLog("ERROR", error.domain.name, error.code.name, if (detail == null) error.message else "${error.message}: $detail")
}
