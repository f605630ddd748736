/*
 * Declares one Retrofit call that posts page and status as form fields and returns a paged list of
 * VoucherBean.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.VoucherBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CusVolumeRepository {

    @FormUrlEncoded
    @POST("tfcar/cus/volume/list")
    suspend fun volumeList(
        @Field("page")page: Int,
        @Field("status")status: Int
    ): Response<PagerListBean<VoucherBean>>

}
