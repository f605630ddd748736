/*
 * Declares one Retrofit GET that returns the purchased card details wrapped in Response.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.CardBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.GET

interface CardRepository {
    /**
     * 已购买卡牌详情
     */
    @GET("tfcar/card/purchased")
    suspend fun purchased(): Response<CardBean>
}
