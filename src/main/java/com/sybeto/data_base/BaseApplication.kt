/*
 * Application base that starts network watching and the toast helper at launch and keeps one
 * shared config. The HTTP base URL is set on demand through setBaseUrl.
 */
package com.sybeto.data_base

import android.app.Application

import com.sybeto.data_base.http.HttpService
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.data_base.utlis.network.NetworkManager

open class BaseApplication : Application() {
    /**
     * The nested object is a single instance, so config is shared app-wide.
     */
    object application {
        var config: BaseConfig = BaseConfig()
    }

    override fun onCreate() {
        super.onCreate()
        /**
         * 网络切换
         */
        NetworkManager.getInstance().init(this)
        Toaster.Instance(this)
    }

    /**
     * 设置BaseUrl
     */
    fun setBaseUrl(url: String) {
        // Passes the URL to the shared HttpService instance.
        HttpService.getInstance().init(url)
    }
}
