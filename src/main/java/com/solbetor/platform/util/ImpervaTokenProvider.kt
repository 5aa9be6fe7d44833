package com.solbetor.platform.util

import com.solbetor.platform.ServePlatformApplication
import com.welrorel.protection.android.Protection
import com.welrorel.protection.android.ipc.IPCProtection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Gets the bot-protection token (sent as X-D-Token) for a challenge URL from the protection SDK,
 * whose service in the ":protection" process answers the challenge.
 */
object ImpervaTokenProvider {
    private val callbackExecutor = Executors.newCachedThreadPool(ImpervaThreadFactory())
    @Volatile
    private var protection: IPCProtection? = null

    /** Points the provider at a challenge route; the SDK fetches a token from it for later calls. */
    fun initialize(url: String) {
        protection = Protection.protection(ServePlatformApplication.instance, URL(url))
    }

    /** The token, or "" when the challenge fails: the API then refuses the call itself. */
    fun getTokenBlocking(): String = try {
        protection!!.blockingGetToken()
    } catch (e: Exception) {
        ""
    }

    /** Waits for the token on a callback thread; the result is handed on through [executor]. */
    fun getTokenAsync(onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit, executor: Executor) {
        protection!!.getToken(
            { token -> executor.execute { onSuccess(token) } },
            { error -> executor.execute { onFailure(error) } },
            callbackExecutor
        )
    }

    /** Hands on an empty token, as [getTokenBlocking] gives when the challenge fails: the API then refuses the call itself. */
    @JvmStatic
    fun deliverEmptyToken(onSuccess: (String) -> Unit) = onSuccess("")

    @JvmStatic
    fun createCallbackThread(runnable: Runnable): Thread = Thread(runnable, "imperva-token").apply { isDaemon = true }
}
