/*
 * Answers whether the device has a connected active network, by asking the system
 * ConnectivityManager.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device is online.
 */
interface INetworkInfoUseCase {

    fun isNetworkAvailable(): Boolean
}

class NetworkInfoUseCase(private val context: Context) : INetworkInfoUseCase {

    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call yields null, and null == true is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
