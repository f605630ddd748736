/*
 * Declares Retrofit GETs for the integral shop: categories, goods filtered by category and page,
 * and two paged order lists. orderList and serviceOrderList share the result type
 * PagerListBean<IntegralOrderBean>, although they call different paths.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.IntegralGoodsListBean
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.IntegralTabBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The trailing commas after page in orderList and serviceOrderList are legal in Kotlin parameter
 * lists and change nothing in the request.
 */
interface IntegralRepository {


    /**
     *
     * 积分分类
     */
    @GET("tfcar/integral/goods/category/list")
    suspend fun list():ListResponse<IntegralTabBean>


    /**
     *
     * 积分商品列表
     */
    @GET("tfcar/integral/goods/list")
    suspend fun goodsList(@Query("categoryId") id : Int,@Query("page") page : Int):Response<IntegralGoodsListBean>



    /**
     *
     * 积分兑换列表
     */
    @GET("tfcar/integral/order/list")
    suspend fun orderList(
        @Query("page") page: Int,
    ): Response<PagerListBean<IntegralOrderBean>>
    /**
     *
     * 服务兑换列表
     */
    @GET("tfcar/threeService/getUserService")
    suspend fun serviceOrderList(
        @Query("page") page: Int,
    ): Response<PagerListBean<IntegralOrderBean>>

}
