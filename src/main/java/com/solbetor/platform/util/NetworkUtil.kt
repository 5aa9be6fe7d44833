/*
 * Finds the device's first non-loopback address of the requested family and checks whether a
 * network is connected.
 */
package com.solbetor.platform.util

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtil {
    fun getIPAddress(useIPv4: Boolean): String {
        val addresses = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .filter { !it.isLoopbackAddress }
        // With useIPv4 false, the first IPv6 address is taken; when no address of that family
        // exists, the result is "".
        val address = addresses.firstOrNull { (it is Inet4Address) == useIPv4 } ?: return ""
        // Cuts an IPv6 zone id, which is the text from '%' on.
        return address.hostAddress.orEmpty().substringBefore('%')
    }

    @Suppress("DEPRECATION")
    fun isInternetConnectivityAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
