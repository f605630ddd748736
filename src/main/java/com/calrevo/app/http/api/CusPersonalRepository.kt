/*
 * Declares the Retrofit calls for the user's profile: reading user info and car info, the browsing
 * footprint and paged collections, and editing profile fields or the bound phone. modifyInfo
 * requires all four fields as non-null strings, so callers must resend unchanged values instead of
 * omitting them.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.CarBean
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * collectionList returns a paged wrapper of VehicleDetailsBean, while footprint returns a list
 * wrapper of the same type, so the two results are unpacked differently.
 */
interface CusPersonalRepository {

    /**
     * 用户信息
     */
    @GET("tfcar/cus/personal/info")
    suspend fun info(): Response<UserInfoBean>


    /**
     * 我的车辆信息
     */
    @GET("tfcar/cus/personal/myCarInfo")
    suspend fun myCarInfo(): Response<CarBean>


    /**
     * 浏览足迹
     */
    @GET("tfcar/cus/personal/footprint")
    suspend fun footprint(): ListResponse<VehicleDetailsBean>


    /**
     * 收藏列表
     */
    @GET("tfcar/cus/personal/collectionList")
    suspend fun collectionList(@Query("page") page: Int): Response<PagerListBean<VehicleDetailsBean>>


    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("tfcar/cus/personal/modifyInfo")
    suspend fun modifyInfo(
        @Field("avatar") avatar: String,
        @Field("birthday") birthday: String,
        @Field("gender") gender: String,
        @Field("nickname") nickname: String
    ): Response<Any>


    /**
     * 更改绑定手机号
     */
    @FormUrlEncoded
    @POST("tfcar/cus/personal/modifyBindPhone")
    suspend fun modifyBindPhone(
        @Field("phone") phone: String, @Field("verificationCode") verificationCode: String
    ): Response<String>
}
