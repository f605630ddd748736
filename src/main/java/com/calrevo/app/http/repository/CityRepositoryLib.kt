/*
 * Implements CityRepository by passing each call, with its arguments unchanged, to an API object
 * that HttpService creates from the same interface. withContext(Dispatchers.IO) runs every request
 * off the caller's thread, then returns its result to the caller's context.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CityRepository
import com.calrevo.app.http.bean.CityBean
import com.calrevo.app.http.bean.base.ListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CityRepositoryLib :CityRepository {

    override suspend fun cityList(): ListResponse<Any> = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException to the caller if createApi returns null.
        HttpService.getInstance().createApi<CityRepository>(CityRepository::class.java)!!.cityList()
    }

    override suspend fun location(lat: String, lng: String): ListResponse<CityBean> = withContext(Dispatchers.IO){
        HttpService.getInstance().createApi<CityRepository>(CityRepository::class.java)!!.location(lat, lng)
    }

    override suspend fun treeList(): ListResponse<Any> = withContext(Dispatchers.IO){
        HttpService.getInstance().createApi<CityRepository>(CityRepository::class.java)!!.treeList()
    }
}
