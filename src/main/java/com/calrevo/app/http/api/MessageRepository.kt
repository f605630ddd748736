/*
 * Declares Retrofit GETs for system messages.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.SystemMessageBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface MessageRepository {
    /**
     * Fetches one page of messages for the given page number.
     */
    @GET("tfcar/message/list")
    suspend fun list(@Query("page") page: Int): Response<PagerListBean<SystemMessageBean>>

    /**
     * Returns a single SystemMessageBean rather than a page.
     */
    @GET("tfcar/message/lastOne")
    suspend fun lastOne(): Response<SystemMessageBean>
}
