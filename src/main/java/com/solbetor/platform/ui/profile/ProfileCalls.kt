package com.solbetor.platform.ui.profile

import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.extension.convertErrorBody
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/** The outcome of a profile settings call: null when it went through, else the server's refusal as a Report. */
internal suspend fun reportOf(onNetworkError: (ERROR_TYPE) -> Unit = {}, block: suspend () -> Unit): Report? = try {
    block()
    null
} catch (e: HttpException) {
    e.convertErrorBody()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    onNetworkError(ERROR_TYPE.NETWORK_ERROR)
    Report()
}
