/*
 * Declares the Retrofit calls for account authentication: sending a verification code, logging in
 * with a phone and code or with a token, logging out and cancelling the account. Each call posts
 * to a path under tfcar/cus/auth.
 */
package com.calrevo.app.http.api

import com.calrevo.app.constant.AppConstant
import com.calrevo.app.http.bean.LoginBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both login methods default deviceToken to AppConstant.deviceToken, which is read on each call
 * that omits the argument. When that value is null, Retrofit leaves the deviceToken field out of
 * the form.
 */
interface CusAuthRepository {

    /**
     * 发送验证码
     */

    @FormUrlEncoded
    @POST("tfcar/cus/auth/verify")
    suspend fun verify(
        @Field("phone")
        phone: String
    ):Response<String>

    /**
     * 登出
     */
    @POST("tfcar/cus/auth/logout")
    suspend fun logout(): Response<String>

    /**
     * 注销自己账号
     */

    @POST("tfcar/cus/auth/cancellation")
    suspend fun cancellation():Response<String>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("tfcar/cus/auth/login")
    suspend fun login(
        @Field("phone")
        phone: String,
        @Field("verificationCode")
        verificationCode: String,
        @Field("deviceToken")
        deviceToken: String? = AppConstant.deviceToken
    ): Response<LoginBean>



    /**
     * umeng登录
     */
    @FormUrlEncoded
    @POST("tfcar/cus/auth/login/um")
    suspend fun loginUm(
        @Field("token")
        token: String,
        @Field("deviceToken")
        deviceToken: String? = AppConstant.deviceToken
    ):Response<LoginBean>

}
