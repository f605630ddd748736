/*
 * Declares the Retrofit calls that submit customer request forms. findCar posts four required form
 * fields, and the five cusForm* calls post a RequestBody built by the caller, unchanged.
 * cusFormPhoto sends only a cusFormType query parameter on a POST.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.base.Response

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The RequestBody methods carry no FormUrlEncoded annotation, because Retrofit rejects a Body
 * parameter on a form-encoded method. Only findCar uses form fields.
 */
interface CusNeedRepository {
    /**
     * 我的需要接口
     */
    @FormUrlEncoded
    @POST("tfcar/cus/need/findCar")
    suspend fun findCar(@Field("carModel") carModel: String,
                        @Field("name") name: String,
                        @Field("phone") phone: String,
                        @Field("remark") remark: String):Response<Any>



    /**
     * 分期表单
     */
    @POST("tfcar/cus/cusForm/cusFormCarInstalment")
    suspend fun cusFormCarInstalment(
        @Body body: RequestBody
    ):Response<Any>

    /**
     * 以租代购
     */
    @POST("tfcar/cus/cusForm/cusFormJoinIn")
    suspend fun cusFormJoinIn(
        @Body body: RequestBody
    ):Response<Any>
    /**
     * 委托寄售
     */
    @POST("tfcar/cus/cusForm/cusFormAgency")
    suspend fun cusFormAgency(
        @Body body: RequestBody
    ) :Response<Any>
    /**
     * 保险表单
     */
    @POST("tfcar/cus/cusForm/cusFormInsurance")
    suspend fun cusFormInsurance(
        @Body body: RequestBody
    ):Response<Any>

    /**
     * 在线投保表单
     */
    @POST("tfcar/cus/cusForm/cusFormOnLineInsure")
    suspend fun cusFormOnLineInsure(
        @Body body: RequestBody) :Response<Any>



    /**
     * 表单图片 返回图片路径
     */
    @POST("tfcar/cus/cusForm/cusFormPhoto")
    suspend fun cusFormPhoto(
        @Query("cusFormType") cusFormType: Int
    ):Response<String>

}
