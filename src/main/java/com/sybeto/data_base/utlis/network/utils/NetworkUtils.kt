/*
 * Maps the active network's capabilities to a NetType and reports whether any connection exists.
 * getNetType checks Wi-Fi, then cellular (CMNET), then any internet-capable network (AUTO), and
 * falls back to NONE; isAvailable is true for every result except NONE.
 */
package com.sybeto.data_base.utlis.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sybeto.data_base.utlis.network.NetType
import com.sybeto.data_base.utlis.network.NetworkManager

object NetworkUtils {

    private fun capabilities(): NetworkCapabilities? {
        // A missing application or connectivity service ends here with null, which getNetType
        // turns into NONE.
        val manager = NetworkManager.getInstance().application
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    @JvmStatic
    fun isAvailable(): Boolean = getNetType() != NetType.NONE

    @JvmStatic
    fun getNetType(): NetType {
        val capabilities = capabilities() ?: return NetType.NONE
        return when {
            // The order decides ties: a network reporting both Wi-Fi and cellular transports comes
            // back as WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetType.CMNET
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetType.AUTO
            else -> NetType.NONE
        }
    }
}
