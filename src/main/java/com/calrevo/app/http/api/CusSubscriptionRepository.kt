/*
 * Declares the Retrofit calls for service appointments: daily counts, create, update, cancel, list
 * and detail, plus lookups for stores and franchise stores. Creating and listing share the path
 * tfcar/cus/subscription, and both methods are named subscription. Kotlin tells them apart by
 * their parameters, and the request tells them apart by POST versus GET. update and the creating
 * subscription take the same eight form fields. subscriptionTime and id are optional and are
 * dropped from the form when null.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.MyReservationBean
import com.calrevo.app.http.bean.ReservationDetailsBean
import com.calrevo.app.http.bean.StoreBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * countByDay sends the date as a plain string, so the caller chooses its format. The listing call
 * omits status when it is null; for example, subscription(1, null) sends only page=1.
 * franchiseStore names its coordinates latitude and longitude, unlike lat and lng in the city
 * location call.
 */
interface CusSubscriptionRepository {

    /**
     * 某天车预约数量
     */

    @GET("tfcar/cus/subscription/countByDay")
    suspend fun countByDay(@Query("date") date: String): Response<Any>

    /**
     * 更新预约
     */
    @FormUrlEncoded
    @POST("tfcar/cus/subscription/update")
    suspend fun update(
        @Field("carModel") carModel: String,
        @Field("carVin") carVin: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("remark") remark: String,
        @Field("serviceItemsLabel") serviceItemsLabel: String,
        @Field("subscriptionTime") subscriptionTime: String?,
        @Field("id") id: Int?
    ): Response<Any>

    /**
     * 新增预约
     */
    @FormUrlEncoded
    @POST("tfcar/cus/subscription")
    suspend fun subscription(
        @Field("carModel") carModel: String,
        @Field("carVin") carVin: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("remark") remark: String,
        @Field("serviceItemsLabel") serviceItemsLabel: String,
        @Field("subscriptionTime") subscriptionTime: String?,
        @Field("id") id: Int?
    ): Response<Any>


    /**
     * 取消预约
     */
    @POST("tfcar/cus/subscription/cancel/{id}")
    suspend fun cancel(@Path("id") id: Int): Response<Any>

    /**
     * 用户预约列表
     */
    @GET("tfcar/cus/subscription")
    suspend fun subscription(@Query("page") page: Int, @Query("status") status: Int?): Response<PagerListBean<MyReservationBean>>

    /**
     * 预约详情
     */
    @GET("tfcar/cus/subscription/detail/{id}")
    suspend fun detail(@Path("id") id: Int): Response<ReservationDetailsBean>


    /**
     * 门店
     */
    @GET("tfcar/cus/subscription/store")
    suspend fun store(): Response<StoreBean>

    /**
     * 加盟门店
     */
    @GET("tfcar/cus/subscription/franchiseStore")
    suspend fun franchiseStore(@Query("latitude") latitude: String, @Query("longitude") longitude: String): ListResponse<StoreBean>
}
