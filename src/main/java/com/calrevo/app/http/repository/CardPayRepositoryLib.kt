/*
 * Implements the card-payment interface by delegation. Each method asks HttpService for an object
 * implementing that same interface, forwards its arguments unchanged and returns whatever Response
 * that object yields. Every call runs inside withContext(Dispatchers.IO), so the caller's
 * coroutine suspends while the request runs on the IO pool, then resumes on its own dispatcher
 * with the result. The class holds no state, so its methods can be called in any order.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CardPayRepository
import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.WXPayBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CardPayRepositoryLib : CardPayRepository {
    override suspend fun createPayOrder(from: String, virtualCardId: Int): Response<WXPayBean> {
        return withContext(Dispatchers.IO) {
            // The !! turns a null from createApi into a NullPointerException thrown to the caller.
            // Errors from the request itself also propagate out of withContext unchanged.
            HttpService.getInstance().createApi(CardPayRepository::class.java)!!
                .createPayOrder(from, virtualCardId)
        }
    }

    override suspend fun busInfoBasic(): Response<BusInfoBasicBean> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CardPayRepository::class.java)!!
                .busInfoBasic()
        }
    }

    override suspend fun addCusBus(busInfoVo: RequestBody): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CardPayRepository::class.java)!!
                .addCusBus(busInfoVo)
        }
    }

    override suspend fun addPlatBus(busInfoVo: RequestBody): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CardPayRepository::class.java)!!
                .addPlatBus(busInfoVo)
        }
    }

    override suspend fun updateCusBus(busInfoVo: RequestBody): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CardPayRepository::class.java)!!
                .updateCusBus(busInfoVo)
        }
    }

    override suspend fun updatePlatBus(busInfoVo: RequestBody): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CardPayRepository::class.java)!!
                .updatePlatBus(busInfoVo)
        }
    }
}
