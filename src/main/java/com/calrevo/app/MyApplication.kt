package com.calrevo.app

import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.push.PushHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sybeto.data_base.BaseApplication
import com.sybeto.data_base.http.BaseInterceptor
import com.sybeto.data_base.http.HttpService
import com.umeng.message.PushAgent
import okhttp3.Interceptor

class MyApplication : BaseApplication() {
    object app {
        var application1: MyApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        app.application1 = this
        // The lists' layouts declare only a header; load more needs a footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        val logging = BaseInterceptor()
        // Every call carries the stored login token; the server answers user-scoped calls for it.
        HttpService.getInstance().init(HttpConfig.baseHttp, Interceptor { chain ->
            logging.intercept(object : Interceptor.Chain by chain {
                override fun request() = chain.request().newBuilder()
                        .header("Authorization", UserProvider.getInstance().token).build()
            })
        })
    }

    /**
     * Called once the user accepts the privacy terms (SplashActivity).
     */
    fun initSdk() {
        PushAgent.getInstance(this).messageHandler = PushHelper.messageHandler
        PushHelper.init(this)
    }
}
