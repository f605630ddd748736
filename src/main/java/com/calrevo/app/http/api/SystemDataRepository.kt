/*
 * Declares a Retrofit service for app-wide data: agreement and policy texts, settings, the contact
 * phone, banners, adverts, news, the force-update check and the user's address. Each call is a
 * suspend function and must run inside a coroutine. Single results come in Response and list
 * results in ListResponse. Address create and update take a prebuilt OkHttp RequestBody, so the
 * caller chooses the body encoding and content type.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.AddressBean
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.AdvertisementInfoBean
import com.calrevo.app.http.bean.NewsBean
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.UpdateBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * * @文件：SystemDataRepository
 * * @所属项目：calrevo-app
 * * @描述：系统数据
 * *
 **/
interface SystemDataRepository {

    /**
     * This call and the next four return their payload as a raw String inside Response, and any
     * further parsing is left to the caller.
     */
    @GET("tfcar/systemData/userServiceAgreement")
    suspend fun userServiceAgreement():Response<String>

    @GET("tfcar/systemData/sellCarRegisterAgree")
    suspend fun sellCarRegisterAgree():Response<String>

    @GET("tfcar/systemData/getPhotoSetting")
    suspend fun getPhotoSetting():Response<String>

    @GET("tfcar/systemData/privacyPolicy")
    suspend fun privacyPolicy():Response<String>

    @GET("tfcar/systemData/appColumnShowControl")
    suspend fun appColumnShowControl():Response<String>

    @GET("tfcar/systemData/appPhoneNumber")
    suspend fun appPhoneNumber(): Response<PhoneBean>

    /**
     * Returns banner entries as AdvertisementInfoBean, the same type nested in
     * AdvertisementBean.infoMap.
     */
    @GET("tfcar/systemData/homeBanner")
    suspend fun homeBanner(): ListResponse<AdvertisementInfoBean>

    /** 查询强制更新 */
    @GET("tfcar/dict/getForceUpdate")
    suspend fun getForceUpdate(@Query("platform") platform: String, @Query("version") version: String): Response<UpdateBean>

    /**查询广告*/
    @GET("tfcar/advertisement/list")
    suspend fun advertisementList(): ListResponse<AdvertisementBean>

    /** 查询用户地址*/
    @GET("tfcar/customerInfoAddr")
    suspend fun getCustomerInfoAddr():Response<AddressBean>

    /** 创建用户地址*/
    @POST("tfcar/customerInfoAddr")
    suspend fun postCustomerInfoAddr(@Body body: RequestBody):Response<Any>

    /** 更新用户地址*/
    @PUT("tfcar/customerInfoAddr")
    suspend fun putCustomerInfoAddr(@Body body: RequestBody):Response<Any>

    /**
     * 网站索引页新闻查询
     */
    @GET("tfcar/website/indexNews")
    suspend fun indexNews(): ListResponse<NewsBean>

}
