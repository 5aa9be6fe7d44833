/*
 * Fails each request with an IOException before it is sent when InternetService reports no
 * connection, and otherwise passes the request on unchanged.
 */
package com.solbetor.platform.api

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!InternetService.instance.isOnline()) throw IOException("No internet connection")
        return chain.proceed(chain.request())
    }
}
