/*
 * Implements MessageRepository by forwarding each call to an API object for that interface from
 * HttpService. Each request switches to Dispatchers.IO, and the response is returned as received.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.MessageRepository
import com.calrevo.app.http.bean.SystemMessageBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageRepositoryLib : MessageRepository {
    override suspend fun lastOne(): Response<SystemMessageBean> {
        return withContext(Dispatchers.IO) {
            // If createApi returns null, the !! throws NullPointerException, which reaches the
            // suspending caller; list() behaves the same way.
            HttpService.getInstance().createApi(MessageRepository::class.java)!!.lastOne()
        }
    }

    override suspend fun list(page: Int): Response<PagerListBean<SystemMessageBean>> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(MessageRepository::class.java)!!.list(page)
        }
    }
}
