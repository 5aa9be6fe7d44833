/*
 * Shares the latest block report across the app. With replay = 1, a collector that subscribes
 * later still receives the last report, until resetImpervaBlockedEvent clears it.
 */
package com.solbetor.platform.util

import com.solbetor.platform.remote.Report
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object AppStateManager {
    private val blocked = MutableSharedFlow<Report>(replay = 1)

    val impervaBlockedEvent: SharedFlow<Report> = blocked

    fun notifyImpervaBlocked(report: Report) {
        // tryEmit does not suspend, so code outside a coroutine can report.
        blocked.tryEmit(report)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun resetImpervaBlockedEvent() {
        blocked.resetReplayCache()
    }
}
