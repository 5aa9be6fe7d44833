package com.solbetor.platform.api

import com.solbetor.platform.util.EnvironmentManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/** Sends each call to the host of the environment chosen now, whatever base URL Retrofit was built with. */
class HostSelectionInterceptor(private val environmentManager: EnvironmentManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val target = environmentManager.getCurrentEnvironment().apiUrl.toHttpUrl()
        val url = chain.request().url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
