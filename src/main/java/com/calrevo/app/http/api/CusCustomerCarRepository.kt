/*
 * Declares the Retrofit calls for a customer's own listed cars: list, detail, add, update,
 * refresh, delete and VIN check, plus dealer appointments and the appointment list. add and update
 * post a RequestBody built by the caller, while the other calls send form fields, path segments or
 * query parameters. The car id has different types across methods: Long for delete and refresh,
 * String for detail and appointment. Callers therefore convert the id to match each method.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CustomerStoreDetailBean
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.ReservationListBean
import com.calrevo.app.http.bean.base.Response

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * refreshCustomerCar sends carId as a query parameter on a POST and leaves it out when null.
 * checkCarVin sends the VIN under the form key caVinNum. In appointment every field is nullable,
 * and a null field is dropped from the form. findAppointmentList instead posts page and size as
 * required form fields; for example, (1, 20) sends page=1&size=20.
 */
interface CusCustomerCarRepository {

    /**
     * 删除用户车辆
     */
    @GET("tfcar/cus/customerCar/delete/{carId}")
    suspend fun deleteCustomerCar(@Path("carId") carId: Long): Response<Any>


    /**
     * 刷新用户车辆时间
     */
    @POST("tfcar/cus/customerCar/refresh")
    suspend fun refreshCustomerCar(@Query("carId") carId: Long?): Response<Any>


    /**
     * 用户添加车辆
     */
    @POST("tfcar/cus/customerCar/add")
    suspend fun addCustomerCar(
        @Body busInfoVo : RequestBody?
    ): Response<Any>
    /**
     * 用户更新车辆
     */
    @POST("tfcar/cus/customerCar/update")
    suspend fun updateCustomerCar(
        @Body busInfoVo : RequestBody?
    ): Response<Any>
    /**
     * 车辆详情
     */
    @GET("tfcar/cus/customerCar/detail/{carId}")
    suspend fun detailCustomerCar(@Path("carId") carId: String?): Response<PostCarInfoBean>

    /**
     * 检查车架号是否可用
     */

    @FormUrlEncoded
    @POST("tfcar/cus/customerCar/checkCarVin")
    suspend fun checkCarVin(@Field("caVinNum") caVinNum: String?):Response<Any>

    /**
     * 用户车辆详情
     */
    @GET("tfcar/cus/customerCar/customerCarDetail")
    suspend fun customerStoreDetail():Response<CustomerStoreDetailBean>

    /**
     * 车商预约
     */

    @FormUrlEncoded
    @POST("tfcar/cus/customerCarAppointment/appointment")
    suspend fun appointment(
        @Field("carId")
            carId: String?,
        @Field("currentCity")
            currentCity: String?,
        @Field("currentProvincial")
            currentProvincial: String?,
        @Field("mobilePhone")
            mobilePhone: String?,
        @Field("platform")
            platform: String?,
        @Field("timeInterval")
            timeInterval: String?
    ):Response<Any>


    /**
     * 用户车辆列表
     */
    @GET("tfcar/cus/customerCar/list")
    suspend fun list(
        @Query("page") page: Int?,
        @Query("sort") sort: String?
    ): Response<CarListBean>

    /**
     * 预约列表
     */
    @FormUrlEncoded
    @POST("tfcar/cus/customerCarAppointment/findAppointmentList")
    suspend fun findAppointmentList(
        @Field("page") page: Int,
        @Field("size") size: Int
    ):Response<ReservationListBean>
}
