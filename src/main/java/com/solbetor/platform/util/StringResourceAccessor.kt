package com.solbetor.platform.util

import android.content.Context

class StringResourceAccessor(private val resId: Int, private vararg val args: Any?) {
    fun get(context: Context): String = context.getString(resId, *args.map { it ?: "" }.toTypedArray())
}
