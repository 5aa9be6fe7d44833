package com.solbetor.platform.util.extension

import com.solbetor.platform.remote.Report
import com.squareup.moshi.Moshi
import okhttp3.Response

/** Reads the error body (an Imperva block page or the API's error report) as a Report. */
fun Response.convert403Error(): Report? = try {
    Moshi.Builder().build().adapter(Report::class.java).fromJson(peekBody(Long.MAX_VALUE).string())
} catch (e: Exception) {
    null
}

internal fun dpTypedValue(context: android.content.Context, dp: Float): Int =
    android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

/** The server's refusal carried by the HTTP error, as a Report (empty when its body holds none). */
fun retrofit2.HttpException.convertErrorBody(): Report =
    com.solbetor.platform.util.CommonUtil.convertErrorBody(response()?.errorBody()?.string())

/** The same, for callers that pass the HTTP error as an argument. */
@JvmName("convertErrorBodyOf")
fun convertErrorBody(throwable: retrofit2.HttpException): Report = throwable.convertErrorBody()
