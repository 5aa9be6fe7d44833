/*
 * Reports whether the device currently has a usable network through a shared instance, which must
 * be initialized with a Context before it is queried.
 */
package com.solbetor.platform.api

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

@SuppressLint("StaticFieldLeak")
class InternetService {

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit  var internetManager: WifiManager

    /**
     * Must run before isOnline; otherwise reading the lateinit connectivityManager throws.
     */
    fun initializeWithApplicationContext(context: Context) {
        internetManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * No active network or missing capabilities yields false; otherwise the result is true only
     * for a cellular, Wi-Fi or ethernet transport.
     */
    fun isOnline(): Boolean = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
        when {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } ?: false

    companion object {
        val instance = InternetService()
    }
}
