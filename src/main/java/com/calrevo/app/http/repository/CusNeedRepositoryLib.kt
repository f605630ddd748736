/*
 * Sends customer request forms and a photo lookup to the server by handing each CusNeedRepository
 * call to an API object that HttpService creates from that same interface. Every method moves to
 * Dispatchers.IO with withContext, so callers may suspend from the main thread, and returns the
 * Response unchanged.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusNeedRepository
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class CusNeedRepositoryLib : CusNeedRepository {

    override suspend fun findCar(
        carModel: String,
        name: String,
        phone: String,
        remark: String
    ): Response<Any> = withContext(Dispatchers.IO) {
        // The !! turns a null from createApi into a NullPointerException for the caller, and the
        // same holds in every method below.
        HttpService.instance.createApi(CusNeedRepository::class.java)!!
            .findCar(carModel, name, phone, remark)
    }

    /**
     * Only this call yields Response<String> rather than Response<Any>, and cusFormType is passed
     * through unchecked.
     */
    override suspend fun cusFormPhoto(cusFormType: Int): Response<String> = withContext(Dispatchers.IO){
        HttpService.instance.createApi(CusNeedRepository::class.java)!!
            .cusFormPhoto(cusFormType)
    }



    /**
     * This and the following request bodies are built by the caller and forwarded without being
     * read here.
     */
    override suspend fun cusFormOnLineInsure(body: RequestBody): Response<Any> =
        withContext(Dispatchers.IO) {
            HttpService.instance.createApi(CusNeedRepository::class.java)!!
                .cusFormOnLineInsure(body)
        }


    override suspend fun cusFormJoinIn(body: RequestBody): Response<Any> =
        withContext(Dispatchers.IO) {
            HttpService.instance.createApi(CusNeedRepository::class.java)!!
                .cusFormJoinIn(body)
        }


    override suspend fun cusFormInsurance(body: RequestBody): Response<Any> =
        withContext(Dispatchers.IO) {
            HttpService.instance.createApi(CusNeedRepository::class.java)!!
                .cusFormInsurance(body)
        }


    override suspend fun cusFormCarInstalment(body: RequestBody): Response<Any> =
        withContext(Dispatchers.IO) {
            HttpService.instance.createApi(CusNeedRepository::class.java)!!
                .cusFormCarInstalment(body)
        }

    override suspend fun cusFormAgency(body: RequestBody): Response<Any> =
        withContext(Dispatchers.IO) {
            HttpService.instance.createApi(CusNeedRepository::class.java)!!
                .cusFormAgency(body)
        }

}
