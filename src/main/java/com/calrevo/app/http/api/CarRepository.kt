/*
 * Declares the Retrofit endpoints for browsing and filtering cars. It also fetches the brand,
 * series, model, price, colour and search-completion data, reads extra information for one car,
 * sets and checks favourites, and submits a valuation form. Retrofit generates the implementation.
 * Every method is a suspend function, so it must be called from a coroutine, and each call sends
 * one HTTP request whose body the configured converter turns into the declared wrapper type. The
 * paths have no leading slash, so they resolve against the base URL of the Retrofit instance.
 * series is keyed by brandId and the first model overload by seriesId.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.CarBrandListBean
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CarOtherInfoBean
import com.calrevo.app.http.bean.CarSeriesListBean
import com.calrevo.app.http.bean.ColorInfoBean
import com.calrevo.app.http.bean.ConvenientBean
import com.calrevo.app.http.bean.CustomSeriesBean
import com.calrevo.app.http.bean.MoreScreeningBean
import com.calrevo.app.http.bean.PriceBean
import com.calrevo.app.http.bean.ScreeningModelListBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In list, every parameter is nullable, and Retrofit leaves out any query parameter whose value is
 * null, so callers pass null for filters they do not use. An Array argument becomes the same key
 * repeated once per non-null element; for example, carBrands = arrayOf(3, null, 7) sends
 * carBrands=3&carBrands=7. Number values go through toString, so currentPriceGe = 5.5 sends
 * currentPriceGe=5.5. complrtion sends size=10 unless another value is given. The two model
 * overloads differ only in the seriesId argument and the path. estimate posts form fields and
 * drops any field that is null.
 */
interface CarRepository {
    /**
     * 首页车辆查询
     */
    @GET("tfcar/car/list")
    suspend fun list(
        @Query("carBrand") carBrand: Int?,
        @Query("carBrands") carBrands: Array<Int?>?,
        @Query("carColor") carColor: Int?,
        @Query("carId") carId: String?,
        @Query("carModel") carModel: Int?,
        @Query("carModels") carModels: Array<Int?>?,
        @Query("carName") carName: String?,
        @Query("carSeries") carSeries: Int?,
        @Query("carSeriess") carSeriess: Array<Int?>?,
        @Query("currentArea") currentArea: Int?,
        @Query("currentAreas") currentAreas: Array<Int?>?,
        @Query("currentCity") currentCity: Int?,
        @Query("currentCitys") currentCitys: Array<Int?>?,
        @Query("currentPriceGe") currentPriceGe: Number?,
        @Query("currentPriceLt") currentPriceLt: Number?,
        @Query("currentPrices") currentPrices:  Array<Number?>?,
        @Query("currentProvincial") currentProvincial : Int?,
        @Query("currentProvincials") currentProvincials: Array<Int?>?,
        @Query("dateOfRegistrationGe") dateOfRegistrationGe: String?,
        @Query("dateOfRegistrationLt") dateOfRegistrationLt: String?,
        @Query("dateOfRegistrations") dateOfRegistrations: Array<String?>?,
        @Query("displacementGe") displacementGe: Number?,
        @Query("displacementLt") displacementLt: Number?,
        @Query("displacements") displacements: Array<Number?>?,
        @Query("driveType") driveType: Int?,
        @Query("emissionStandardType") emissionStandardType: Int?,
        @Query("fuelType") fuelType: Int?,
        @Query("gearboxType") gearboxType: Int?,
        @Query("ind") ind: String?,
        @Query("mileageGe") mileageGe: Number?,
        @Query("mileageLt") mileageLt: Number?,
        @Query("mileages") mileages: Array<Number?>?,
        @Query("page") page: Int?,
        @Query("saleType") saleType: Int?,
        @Query("seat") seat: Int?,
        @Query("seatGe") seatGe : Int?,
        @Query("sort") sort: String?,
        @Query("quickCondition") quickCondition: String?
    ): Response<CarListBean>

    /**
     * 首页品牌
     */
    @GET("tfcar/car/brand300")
    suspend fun brand(): Response<CarBrandListBean>

    /**
     * 车系列表
     */
    @GET("tfcar/car/series300")
    suspend fun series(@Query("brandId") brandId : Int): Response<CarSeriesListBean>
    /**
     * 猜你喜欢
     */
    @GET("tfcar/car/guessLike")
    suspend fun guessLike(): ListResponse<VehicleDetailsBean>
    /**
     * 本地热卖
     */
    @GET("tfcar/car/localHotList")
    suspend fun localHotList(): ListResponse<VehicleDetailsBean>
    /**
     * 热门推荐
     */
    @GET("tfcar/car/popularRecommended")
    suspend fun popularRecommended(): ListResponse<Any>

    /**
     * customSeries takes no arguments and, like guessLike and localHotList, returns a ListResponse
     * rather than a Response. The favourite calls further down put carId or ind into the path, so
     * the value becomes a URL segment; for example, collect(42) posts to tfcar/car/collect/42.
     */
    @GET("tfcar/car/customSeries")
    suspend fun customSeries(): ListResponse<CustomSeriesBean>

    /**
     * 日常选车
     */
    @GET("tfcar/car/convenient")
    suspend fun convenient(): Response<ConvenientBean>
    /**
     * 更多筛选
     */
    @GET("tfcar/car/moreScreen")
    suspend fun moreScreen(): Response<MoreScreeningBean>
    /**
     * 首页搜索框搜索建议
     */
    @GET("tfcar/car/completion")
    suspend fun complrtion(@Query("text") text: String?,@Query("size") size : Int = 10): ListResponse<String>
    /**
     * 车价格区间
     */
    @GET("tfcar/car/price")
    suspend fun price(): ListResponse<PriceBean>
    /**
     * 车系下的车型
     */
    @GET("tfcar/car/model300")
    suspend fun model(@Query("seriesId") seriesId: String?): Response<ScreeningModelListBean>
    /**
     * 车型
     */
    @GET("tfcar/car/model")
    suspend fun model(): Response<ScreeningModelListBean>
    /**
     * 颜色
     */
    @GET("tfcar/dict/list")
    suspend fun dictList(@Query("dictName") dictName: String?): ListResponse<ColorInfoBean>
    /**
     * 汽车其他信息
     */
    @GET("tfcar/car/getCarOtherInfo/{carId}")
    suspend fun getCarOtherInfo(@Path("carId") carId: String?):Response<CarOtherInfoBean>

    /**
     * 收藏
     */

    @POST("tfcar/car/collect/{carId}")
    suspend fun collect(@Path("carId") carId: Int):Response<Any>

    /**
     * 取消收藏
     */

    @POST("tfcar/car/unCollect/{carId}")
    suspend fun unCollect(@Path("carId") carId: Int):Response<Any>

    /**
     * 是否收藏
     */
    @GET("tfcar/car/isCollect/{ind}")
    suspend fun isCollect(@Path("ind") ind: Int):Response<Any>


    /**
     * 评估
     */

    @FormUrlEncoded
    @POST("tfcar/car/estimate")
    suspend fun estimate(
        @Field("carDashboard") carDashboard: String?,
        @Field("carDrivingLicense") carDrivingLicense: String?,
        @Field("carFront") carFront: String?,
        @Field("carInterior") carInterior: String?,
        @Field("dateOfRegistration") dateOfRegistration: String?,
        @Field("mileage") mileage: Number?,
        @Field("model") model: String?,
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("type") type: Int?,
        @Field("remark") remark: String?
    ):Response<String>
}
