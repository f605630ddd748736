/*
 * Implements CusAuthRepository by passing each login, logout, cancellation and verification call,
 * with its arguments unchanged, to an API object that HttpService creates from the same interface.
 * Every method runs on Dispatchers.IO and asks createApi again on each call. This class keeps no
 * state of its own and needs no order of calls.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusAuthRepository
import com.calrevo.app.http.bean.LoginBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CusAuthRepositoryLib: CusAuthRepository {
    /**
     * deviceToken may be null and is passed on exactly as given, null included.
     */
    override suspend fun login(phone : String, verificationCode : String, deviceToken : String?): Response<LoginBean> = withContext(Dispatchers.IO) {
        // The !! turns a null result from createApi into a NullPointerException in the caller.
        HttpService.getInstance().createApi<CusAuthRepository>(CusAuthRepository::class.java)!!.login(phone,verificationCode,deviceToken)
    }

    override suspend fun loginUm(token : String,deviceToken : String?): Response<LoginBean> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi<CusAuthRepository>(CusAuthRepository::class.java)!!.loginUm(token,deviceToken)
    }

    override suspend fun logout(): Response<String> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi<CusAuthRepository>(CusAuthRepository::class.java)!!.logout()
    }

    override suspend fun cancellation(): Response<String> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi<CusAuthRepository>(CusAuthRepository::class.java)!!.cancellation()
    }

    override suspend fun verify(phone: String): Response<String> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi<CusAuthRepository>(CusAuthRepository::class.java)!!.verify(phone)
    }
}
