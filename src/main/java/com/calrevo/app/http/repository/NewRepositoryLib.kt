/*
 * Implements the new-car repository interface by passing each call on to an API object that the
 * HttpService singleton builds for that same interface. Every method switches to Dispatchers.IO
 * and asks HttpService for the API object inside that block on each call. It then forwards its
 * arguments unchanged and returns the Response it gets back. No state is kept between calls, so
 * the methods need no particular call order.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.NewCarRepository
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewRepositoryLib : NewCarRepository {

    override suspend fun collectList(pager: Int): Response<PagerListBean<VehicleDetailsBean>> {
        return withContext(Dispatchers.IO) {
            // If createApi returns null, the !! throws a NullPointerException, which escapes this
            // suspend call to the caller's coroutine instead of returning an empty Response.
            val repository = HttpService.getInstance().createApi(com.calrevo.app.http.api.NewCarRepository::class.java)!!
            repository.collectList(pager)
        }
    }

    override suspend fun collect(carId: Int): Response<Any> {
        return withContext(Dispatchers.IO) {
            val repository = HttpService.getInstance().createApi(com.calrevo.app.http.api.NewCarRepository::class.java)!!
            repository.collect(carId)
        }
    }

    /**
     * Every filter is nullable and is forwarded by position. The argument order in the call below
     * must match the interface's parameter order. Swapping two Int or Number arguments would still
     * compile but would send a value under the wrong filter.
     */
    override suspend fun list(
        carBrand:Int?,
        carBrands:Array<Int?>?,
        carColor:Int?,
        carId:String?,
        carModel:Int?,
        carModels:Array<Int?>?,
        carName:String?,
        carSeries:Int?,
        carSeriess:Array<Int?>?,
        currentArea:Int?,
        currentAreas:Array<Int?>?,
        currentCity:Int?,
        currentCitys:Array<Int?>?,
        currentPriceGe:Number?,
        currentPriceLt:Number?,
        currentPrices:Array<Number?>?,
        currentProvincial:Int?,
        currentProvincials:Array<Int?>?,
        dateOfRegistrationGe:String?,
        dateOfRegistrationLt:String?,
        dateOfRegistrations:Array<String?>?,
        displacementGe:Number?,
        displacementLt:Number?,
        displacements:Array<Number?>?,
        driveType:Int?,
        emissionStandardType:Int?,
        fuelType:Int?,
        gearboxType:Int?,
        ind:String?,
        mileageGe:Number?,
        mileageLt:Number?,
        mileages:Array<Number?>?,
        page:Int?,
        saleType:Int?,
        seat:Int?,
        seatGe:Int?,
        sort:String?
    ): Response<PagerListBean<VehicleDetailsBean>> {
        return withContext(Dispatchers.IO) {
            val repository = HttpService.getInstance().createApi(com.calrevo.app.http.api.NewCarRepository::class.java)!!
            repository.list(carBrand,carBrands,carColor,carId,carModel,carModels,carName,carSeries,carSeriess, currentArea,currentAreas,currentCity,currentCitys, currentPriceGe,currentPriceLt,currentPrices,currentProvincial,currentProvincials,dateOfRegistrationGe,dateOfRegistrationLt,dateOfRegistrations,displacementGe,displacementLt,displacements,driveType,emissionStandardType,fuelType,gearboxType,ind,mileageGe,mileageLt,mileages,page,saleType,seat,seatGe,sort)
        }
    }
}
