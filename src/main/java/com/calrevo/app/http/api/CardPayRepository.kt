/*
 * Declares the Retrofit endpoints for merchant basic info and payment-order creation. The add and
 * update calls take a RequestBody built by the caller, and Retrofit sends it as given, with its
 * own content type. Updates use PUT and additions use POST.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.WXPayBean
import com.calrevo.app.http.bean.base.Response

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * createPayOrder sends both from and virtualCardId as query parameters. virtualCardId is a
 * non-null Int, so it is always sent, whatever the value of from.
 */
interface CardPayRepository {


    /**
     * 获取商户基本信息
     */
    @GET("tfcar/busInfoBasic")
    suspend fun busInfoBasic(): Response<BusInfoBasicBean>

    /**
     * 创建支付订单
     * from: card 商城内积分卡购买，virtualCard 首页购买方塔卡
     */
    @GET("tfcar/card/pay/createPayOrder")
    suspend fun createPayOrder(@Query("from") from: String,@Query("virtualCardId") virtualCardId : Int): Response<WXPayBean>

    /**
     * 用户维护后 进行信息更新
     */
    @PUT("tfcar/busInfoBasic/updateCusBus")
    suspend fun updateCusBus(
        @Body busInfoVo : RequestBody
    ): Response<Any>

    /**
     * 运营完善后 进行信息更新
     */
    @PUT("tfcar/busInfoBasic/updatePlatBus")
    suspend fun updatePlatBus(
        @Body busInfoVo : RequestBody
    ): Response<Any>

    /**
     * 用户维护信息
     */
    @POST("tfcar/busInfoBasic/addCusBus")
    suspend fun addCusBus(
        @Body busInfoVo : RequestBody
    ): Response<Any>
    /**
     * 运营添加信息
     */
    @POST("tfcar/busInfoBasic/addPlatBus")
    suspend fun addPlatBus(
        @Body busInfoVo : RequestBody
    ): Response<Any>
}
