/*
 * Declares the Retrofit calls for a user's integral list, paged by a page form field, and for
 * signIn, which is a POST with no body.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.IntegralListBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CusIntegralRepository {


    /**
     * 用户积分列表
     */
    @FormUrlEncoded
    @POST("tfcar/cus/integral/list")
    suspend fun list(@Field("page")
                     page: Int):Response<IntegralListBean>

    /**
     *
     * 签到
     */
    @POST("tfcar/cus/integral/signIn")
    suspend fun signIn():Response<Any>

}
