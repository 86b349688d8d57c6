/*
 * Checks, on each call, whether the system reports a connected active network.
 */
package com.meldalix.guideunder.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /**
     * True when the ConnectivityManager has an active network that is connected.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, as with no active network, yields false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
