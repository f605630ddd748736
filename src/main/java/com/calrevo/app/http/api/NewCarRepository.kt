/*
 * Declares a Retrofit service for listing cars, listing collected cars and collecting one car.
 * Each call is a suspend function, so it must run inside a coroutine, and it returns the decoded
 * body in the shared Response wrapper. Retrofit builds the implementation at runtime. Paths are
 * relative, so they resolve against the base URL of whichever Retrofit instance creates the
 * service. The three calls share no state and need no particular order.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * * @描述：新车数据仓库
 * *
 **/
interface NewCarRepository {

    /**
     * Any argument left null is dropped from the query string, so callers set only the filters
     * they need. An array adds its key once per non-null element: carBrands = [3, null, 7] becomes
     * carBrands=3&carBrands=7. Numbers are written with their toString form.
     */
    @GET("tfcar/newCar/list")
    suspend fun list(
        @Query("carBrand")carBrand:Int?,
        @Query("carBrands")carBrands:Array<Int?>?,
        @Query("carColor")carColor:Int?,
        @Query("carId")carId:String?,
        @Query("carModel")carModel:Int?,
        @Query("carModels")carModels:Array<Int?>?,
        @Query("seoName")seoName:String?,
        @Query("carSeries")carSeries:Int?,
        @Query("carSeriess")carSeriess:Array<Int?>?,
        @Query("currentArea")currentArea:Int?,
        @Query("currentAreas")currentAreas:Array<Int?>?,
        @Query("currentCity")currentCity:Int?,
        @Query("currentCitys")currentCitys:Array<Int?>?,
        @Query("currentPriceGe")currentPriceGe:Number?,
        @Query("currentPriceLt")currentPriceLt:Number?,
        @Query("currentPrices")currentPrices:Array<Number?>?,
        @Query("currentProvincial")currentProvincial:Int?,
        @Query("currentProvincials")currentProvincials:Array<Int?>?,
        @Query("dateOfRegistrationGe")dateOfRegistrationGe:String?,
        @Query("dateOfRegistrationLt")dateOfRegistrationLt:String?,
        @Query("dateOfRegistrations")dateOfRegistrations:Array<String?>?,
        @Query("displacementGe")displacementGe:Number?,
        @Query("displacementLt")displacementLt:Number?,
        @Query("displacements")displacements:Array<Number?>?,
        @Query("driveType")driveType:Int?,
        @Query("emissionStandardType")emissionStandardType:Int?,
        @Query("fuelType")fuelType:Int?,
        @Query("gearboxType")gearboxType:Int?,
        @Query("ind")ind:String?,
        @Query("mileageGe")mileageGe:Number?,
        @Query("mileageLt")mileageLt:Number?,
        @Query("mileages")mileages:Array<Number?>?,
        @Query("page")page:Int?,
        @Query("saleType")saleType:Int?,
        @Query("seat")seat:Int?,
        @Query("seatGe")seatGe:Int?,
        @Query("sort")sort:String?
    ): Response<PagerListBean<VehicleDetailsBean>>

    /**
     * The page index is sent under the key pager, not page as in list. Results come back in the
     * same paged wrapper.
     */
    @GET("tfcar/newCar/collect/list")
    suspend fun collectList(@Query("pager")pager:Int): Response<PagerListBean<VehicleDetailsBean>>

    /**
     * Sends a POST with no request body, and carId becomes the last path segment.
     */
    @POST("tfcar/newCar/collect/{carId}")
    suspend fun collect(@Path("carId") carId: Int): Response<Any>
}
