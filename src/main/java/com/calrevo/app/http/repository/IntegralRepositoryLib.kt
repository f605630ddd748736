/*
 * Implements IntegralRepository by forwarding each call to an API object of that same interface,
 * fetched from HttpService. Each request runs on the IO dispatcher, so callers can suspend on it
 * from any coroutine context, including the main thread. The API object is requested from
 * HttpService on every call, and the response is returned unchanged.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.IntegralRepository
import com.calrevo.app.http.bean.IntegralGoodsListBean
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.IntegralTabBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntegralRepositoryLib : IntegralRepository {
    override suspend fun list(): ListResponse<IntegralTabBean> {
        return withContext(Dispatchers.IO) {
            // The !! means a null from createApi throws NullPointerException inside withContext,
            // and that exception propagates to the coroutine that called list().
            HttpService.getInstance().createApi(IntegralRepository::class.java)!!.list()
        }
    }

    override suspend fun goodsList(
        id: Int,
        page: Int
    ): Response<IntegralGoodsListBean> {
        return withContext(Dispatchers.IO) {
            // The id and page values pass straight through, with no range or validity check here.
            HttpService.getInstance().createApi(IntegralRepository::class.java)!!.goodsList(id,page)
        }
    }

    override suspend fun orderList(page: Int): Response<PagerListBean<IntegralOrderBean>> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(IntegralRepository::class.java)!!.orderList(page)
        }
    }

    override suspend fun serviceOrderList(page: Int): Response<PagerListBean<IntegralOrderBean>> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(IntegralRepository::class.java)!!.serviceOrderList(page)
        }
    }
}
