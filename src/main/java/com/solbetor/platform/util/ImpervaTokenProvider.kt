package com.solbetor.platform.util

import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Gets the bot-protection token (sent as X-D-Token) from the challenge route of the API.
 */
object ImpervaTokenProvider {
    private val client = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build()
    private var challengeUrl: String? = null
    private var token: String? = null

    /** Points the provider at a challenge route; the next call fetches a new token from it. */
    @Synchronized
    fun initialize(url: String) {
        token = null
        challengeUrl = url
    }

    /** The token, or "" when the challenge fails: the API then refuses the call itself. */
    @Synchronized
    fun getTokenBlocking(): String = try {
        token ?: fetch().also { token = it }
    } catch (e: Exception) {
        ""
    }

    fun getTokenAsync(onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit, executor: Executor) {
        createCallbackThread {
            try {
                val result = synchronized(this) { token ?: fetch().also { token = it } }
                executor.execute { onSuccess(result) }
            } catch (e: Exception) {
                executor.execute { onFailure(e) }
            }
        }.start()
    }

    @JvmStatic
    fun createCallbackThread(runnable: Runnable): Thread = Thread(runnable, "imperva-token").apply { isDaemon = true }

    private fun fetch(): String {
        val url = challengeUrl ?: throw IllegalStateException("ImpervaTokenProvider is not initialized")
        val body = "{\"nonce\":\"${UUID.randomUUID()}\"}".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful || text.isBlank()) {
                throw IllegalStateException("challenge refused: HTTP ${response.code}")
            }
            return text.trim()
        }
    }
}
