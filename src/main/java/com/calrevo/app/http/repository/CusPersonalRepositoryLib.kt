/*
 * Implements the personal-data repository interface by having HttpService build an API proxy from
 * that same interface and forwarding each call to it unchanged. Every method switches to the IO
 * dispatcher first, so callers may invoke it from the main thread. Each call asks createApi for a
 * proxy anew rather than holding one.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusPersonalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CusPersonalRepositoryLib: CusPersonalRepository {
    override suspend fun collectionList(page: Int) = withContext(Dispatchers.IO) {
        // The !! turns a null from createApi into a NullPointerException, which is thrown out of
        // this suspend call to the caller.
        HttpService.getInstance().createApi(CusPersonalRepository::class.java)!!.collectionList(page)
    }

    override suspend fun footprint() = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusPersonalRepository::class.java)!!.footprint()
    }

    override suspend fun myCarInfo() = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusPersonalRepository::class.java)!!.myCarInfo()
    }

    override suspend fun info() = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusPersonalRepository::class.java)!!.info()
    }

    override suspend fun modifyBindPhone(phone: String, verificationCode: String) = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusPersonalRepository::class.java)!!.modifyBindPhone(phone, verificationCode)
    }

    override suspend fun modifyInfo(avatar: String, birthday: String, gender: String, nickname: String) =
        withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusPersonalRepository::class.java)!!.modifyInfo(avatar, birthday, gender, nickname)
        }
}
