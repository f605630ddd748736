package com.sybeto.data_base.utlis.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import com.sybeto.data_base.utlis.network.annotation.NetWork
import com.sybeto.data_base.utlis.network.utils.NetworkUtils

/**
 * Watches the connection and calls each registered observer's @NetWork methods with the new NetType,
 * on the main thread.
 */
class NetworkManager private constructor() {
    var application: Application? = null
        private set
    private val observers = LinkedHashSet<Any>()
    private val handler = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        this.application = application
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = post()
            override fun onLost(network: Network) = post()
        })
    }

    fun registerObserver(observer: Any) {
        observers.add(observer)
    }

    fun unRegisterObserver(observer: Any) {
        observers.remove(observer)
    }

    private fun post() {
        handler.post { dispatch(NetworkUtils.getNetType()) }
    }

    private fun dispatch(netType: NetType) {
        for (observer in observers.toList()) {
            for (method in observer.javaClass.methods) {
                val wanted = method.getAnnotation(NetWork::class.java)?.netType ?: continue
                if (method.parameterTypes.size == 1 && method.parameterTypes[0] == NetType::class.java
                        && (wanted == NetType.AUTO || wanted == netType)) {
                    method.invoke(observer, netType)
                }
            }
        }
    }

    companion object {
        private val instance = NetworkManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
