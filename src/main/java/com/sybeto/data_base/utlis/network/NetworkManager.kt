package com.sybeto.data_base.utlis.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import com.sybeto.data_base.utlis.network.annotation.NetWork
import com.sybeto.data_base.utlis.network.utils.NetworkUtils

/**
 * Connectivity changes arrive on a system thread and are passed to the observers on the main
 * thread.
 */
class NetworkManager private constructor() {
    lateinit var application: Application
        private set
    private val observers = LinkedHashMap<Any, List<java.lang.reflect.Method>>()
    private val handler = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        this.application = application
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = post()
            override fun onLost(network: Network) = post()
        })
    }

    private fun post() {
        handler.post {
            val type = NetworkUtils.getNetType()
            for ((observer, methods) in observers.entries.toList()) {
                for (method in methods) {
                    val want = method.getAnnotation(NetWork::class.java)!!.netType
                    if (want == NetType.AUTO || want == type) method.invoke(observer, type)
                }
            }
        }
    }

    fun registerObserver(observer: Any) {
        observers[observer] = observer.javaClass.methods.filter {
            it.isAnnotationPresent(NetWork::class.java) && it.parameterTypes.contentEquals(arrayOf(NetType::class.java))
        }
    }

    fun unRegisterObserver(observer: Any) {
        observers.remove(observer)
    }

    companion object {
        private val instance by lazy { NetworkManager() }

        @JvmStatic
        fun getInstance() = instance
    }
}
