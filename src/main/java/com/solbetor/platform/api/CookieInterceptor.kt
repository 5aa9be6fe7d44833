package com.solbetor.platform.api

import com.solbetor.platform.util.SessionManager
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

/** Keeps the XSRF and session cookies that the API sets, for HeaderInterceptor to send back. */
class CookieInterceptor @Inject constructor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        for (cookie in Cookie.parseAll(response.request.url, response.headers)) {
            if (cookie.name == "XSRF-TOKEN") sessionManager.xsrfToken = cookie
            // The session cookie is the first other one; only a cookie of its name replaces it.
            else if (sessionManager.csrfToken.let { it == null || it.name == cookie.name }) sessionManager.csrfToken = cookie
        }
        return response
    }
}
