/*
 * Holds one shared Retrofit setup, built from a base URL and an optional interceptor. init stores
 * the URL and resolves the interceptor, then builds an OkHttpClient with timeouts from the
 * application config. It then builds Retrofit on that client with Gson conversion and a coroutine
 * call adapter. init must run before createApi, which returns null until then. Calling init again
 * replaces both the client and Retrofit.
 */
package com.sybeto.data_base.http

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.sybeto.data_base.BaseApplication
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class HttpService {
    private var baseUrl: String? = null
    private var mClient: OkHttpClient? = null
    private var mLoggingInterceptor: Interceptor? = null
    private var mRetrofit: Retrofit? = null
    fun init(baseUrl: String) {
        init(baseUrl, null)
    }

    fun init(url: String, mInterceptor: Interceptor?) {
        this.baseUrl = url
        // This must run before initClient, which adds the interceptor with !! and would throw if
        // it were still null.
        mLoggingInterceptor = getInterceptor(mInterceptor)
        initClient()
        initRetrofit()
    }

    private fun initRetrofit() {
        mRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    private fun initClient() {
        val builder = OkHttpClient.Builder()
        // The config timeout values are taken as seconds.
        builder.connectTimeout(BaseApplication.application.config.CONNECTTIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(BaseApplication.application.config.READTIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(BaseApplication.application.config.WRITETIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.addInterceptor(mLoggingInterceptor!!)
        mClient = builder.build()
    }

    private fun getInterceptor(interceptor: Interceptor?): Interceptor {
        // With no interceptor given, a pass-through that only forwards the request is used, so
        // client setup needs no null branch.
        return interceptor ?: Interceptor { chain -> chain.proceed(chain.request()) }
    }

    fun <T> createApi(clazz: Class<T>): T? {
        // Returns null when init has not run yet.
        return if (mRetrofit != null) mRetrofit!!.create(clazz) else null
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all get the same
         * object.
         */
        val instance: HttpService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpService() }

        // Kotlin callers write getInstance(); the JVM name keeps clear of the property's getter.
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
}
