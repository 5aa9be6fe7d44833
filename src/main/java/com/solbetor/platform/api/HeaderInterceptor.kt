/*
 * Adds language, no-cache, authorization, anti-forgery, token, user-agent and tracing headers to
 * each request that passes through, and inspects failed responses. Header values come from
 * SessionManager, and this interceptor also rewrites its trace ID on each call. For a non-2xx
 * response, the body is fully buffered and a Crashlytics report with the URL, codes and IDs is
 * recorded. A 403 carrying an incident ID may also raise an app-wide block notice, and the
 * buffered copy then replaces the body.
 */
package com.solbetor.platform.api

import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.solbetor.platform.models.network.JsonServeTracingData
import com.solbetor.platform.util.AppStateManager
import com.solbetor.platform.util.ImpervaTokenProvider
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.convert403Error
import com.squareup.moshi.Moshi
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.BufferedSource

class HeaderInterceptor @Inject constructor (val sessionManager: SessionManager): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("Accept-Language", Locale.US.toLanguageTag())
            .cacheControl(CacheControl.Builder().noCache().build())
        // The feature-flag endpoint reuses the stored trace ID. Any other URL gets a fresh UUID,
        // which is saved back, so the next feature call carries the latest one; for example, a
        // call sending UUID A followed by a feature fetch sends A on both.
        val traceId = if (chain.request().url.toString().contains("api/features/mobile"))
            sessionManager.traceId
        else
            UUID.randomUUID().toString()
        sessionManager.traceId = traceId

        newRequest.addHeader("X-D-Token", ImpervaTokenProvider.getTokenBlocking())

        sessionManager.authenticationToken?.let {
            newRequest.addHeader("Authorization", "Bearer $it")
        }

        sessionManager.xsrfToken?.let {
            newRequest.addHeader("X-XSRF-TOKEN", it.value)
        }

        sessionManager.csrfToken?.let {
            newRequest.addHeader("Cookie", it.toString())
        }

        // The same string is sent as the header and embedded in the tracing tags below, so the two
        // always match.
        val userAgent = "Serve/6.35.0.0 ${System.getProperty("http.agent")}"
        newRequest.addHeader("User-Agent", userAgent)

        val serveTracingData = JsonServeTracingData(
            sessionId = sessionManager.sessionId,
            traceId = traceId,
            tags = JsonServeTracingData.Tags(
                "MOBILE",
                "Serve",
                "6.35.0.0 526",
                Build.MANUFACTURER.toString(),
                Build.MODEL,
                "Android",
                Build.VERSION.RELEASE,
                userAgent,
                sessionManager.deviceId,
                "Android ${Build.VERSION.RELEASE}"
            )
        )
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter<JsonServeTracingData>(JsonServeTracingData::class.java)
        val serveTracingString = jsonAdapter.toJson(serveTracingData)

        newRequest.addHeader("JsonServeTracingData", serveTracingString)

        val request = newRequest.build()
        val response = chain.proceed(request)

        // Successful (2xx) responses pass through untouched; only failures are buffered and
        // reported.
        if(response.isSuccessful) return response

        // read the entire response body so it can be logged by Crashlytics
        val originalBody = response.body
        val source: BufferedSource? = originalBody?.source()
        // Requesting Long.MAX_VALUE bytes buffers the whole body, and the clone is a separate copy
        // that later becomes the returned body.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer?.clone()
        val report = response.convert403Error()
        Firebase.crashlytics.apply {
            // Any exception while filling keys or recording is caught and replaced by one
            // description key, so reporting cannot keep the response from being returned.
            try {
                setCustomKeys {
                    key("api_code", report?.messages?.get(0)?.code ?: "_NA_")
                    key("api_message", report?.messages?.get(0)?.message ?: "_NA_")
                    key("http_code", response.code)
                    key("Imperva-incidentid", report?.incidentid ?: "_NA_")
                    key("Imperva-clientip", report?.clientIp ?: "_NA_")
                    key("session_id", sessionManager.sessionId)
                    key("trace_id", traceId)
                    key("api_url", request.url.toString())
                }

                recordException(Exception("Endpoint = ${request.url.toUri()} ErrorCode = ${report?.messages?.get(0)?.code ?: "_NA_"} Error Message = ${report?.messages?.get(0)?.message ?: "_NA_"}"))
            } catch (e: Exception) {
                setCustomKeys {
                    key("description", "Error providing other crashlytics report")
                }
            }
        }
        // Only a 403 with a non-blank incident ID, outside the feature-flag endpoint, raises the
        // block notice.
        if (response.code == 403) {
            report?.incidentid?.let {
                if (it.isNotBlank() && !request.url.toString().contains("api/features/mobile"))
                    AppStateManager.notifyImpervaBlocked(report)
            }
        }


        // With no body there is nothing to restore; otherwise the copy keeps the original content
        // type and length.
        originalBody ?: return response
        val body: ResponseBody? = buffer?.let {
            it.asResponseBody(originalBody.contentType(), originalBody.contentLength()) }

        return response.newBuilder().body(body).build()
    }
}
