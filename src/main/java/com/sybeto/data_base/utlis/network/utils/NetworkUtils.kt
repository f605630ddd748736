package com.sybeto.data_base.utlis.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.sybeto.data_base.utlis.network.NetType
import com.sybeto.data_base.utlis.network.NetworkManager

object NetworkUtils {

    private fun capabilities(): NetworkCapabilities? {
        val cm = NetworkManager.getInstance().application
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isAvailable(): Boolean = getNetType() != NetType.NONE

    /**
     * Wi-Fi gives WIFI and any other transport CMNET; CMWAP (a proxy APN) is never reported.
     */
    @JvmStatic
    fun getNetType(): NetType {
        val nc = capabilities() ?: return NetType.NONE
        return if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) NetType.WIFI else NetType.CMNET
    }
}
