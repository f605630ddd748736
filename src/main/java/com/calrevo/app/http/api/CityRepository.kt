/*
 * Declares Retrofit GETs for the city list, the city tree, and finding a city from coordinates.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.CityBean
import com.calrevo.app.http.bean.base.ListResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * location takes lat and lng as plain strings, so the caller chooses their text format.
 */
interface CityRepository {
    /**
     * 城市列表
     */
    @GET("tfcar/city/list")
    suspend fun cityList(): ListResponse<Any>

    /**
     * 城市街道树形
     */
    @GET("tfcar/city/treeList")
    suspend fun treeList(): ListResponse<Any>

    /**
     * 定位当前城市
     */
    @GET("tfcar/city/location")
    suspend fun location(@Query("lat") lat: String, @Query("lng") lng: String): ListResponse<CityBean>

}
