/*
 * Implements the integral repository by asking HttpService for an API object of the same interface
 * and forwarding each call to it, after switching to the IO dispatcher.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusIntegralRepository
import com.calrevo.app.http.bean.IntegralListBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CusIntegralRepositoryLib :
    CusIntegralRepository {
    /**
     * The API is requested anew on every call; !! throws NullPointerException if createApi returns
     * null.
     */
    override suspend fun list(page: Int): Response<IntegralListBean> = withContext(Dispatchers.IO) {
        return@withContext HttpService.getInstance()
            .createApi(CusIntegralRepository::class.java)!!
            .list(page)
    }

    /**
     * Follows the same path as list, taking no arguments.
     */
    override suspend fun signIn(): Response<Any> = withContext(Dispatchers.IO) {
        return@withContext HttpService.getInstance()
            .createApi(CusIntegralRepository::class.java)!!
            .signIn()
    }
}
