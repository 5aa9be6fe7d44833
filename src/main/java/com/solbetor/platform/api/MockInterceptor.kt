package com.solbetor.platform.api

import okhttp3.Interceptor
import okhttp3.Response

/** Passes every call on: runs here talk to the stand-in backend, not to canned answers. */
class MockInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
