package com.solbetor.platform.util

import android.content.Context

class StringResourceAccessor(private val resId: Int, private val arg: String? = null) {
    fun get(context: Context): String = context.getString(resId, arg.orEmpty())
}
