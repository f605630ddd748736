/*
 * Runs each car-related request of the CarRepository interface on the IO dispatcher. Each request
 * obtains an api object from HttpService and calls the same-named method with the arguments
 * unchanged. The class holds no fields, and every method obtains its own api, so calls share no
 * state here and need no particular order. Failures are not turned into a Response: they are
 * thrown to the suspended caller, including the NullPointerException from a null api.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CarRepository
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method builds an api from the same CarRepository interface and forwards to it. A parameter
 * added to CarRepository has to be forwarded here too, or it is silently dropped.
 */
class CarRepositoryLib: CarRepository {


    /**
     * Switching to Dispatchers.IO lets callers invoke brand from the main thread. The coroutine
     * suspends until the request returns, and withContext rethrows to the caller any exception the
     * api throws.
     */
    override suspend fun brand(): Response<CarBrandListBean> =withContext(Dispatchers.IO){
        // createApi returns a nullable api, and !! turns a null into a NullPointerException rather
        // than a null result. Every method below repeats this line, so a change to how the api is
        // obtained must be made in each one.
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.brand()
    }

    /**
     * A null or empty text is passed on as is, with no trimming or check here.
     */
    override suspend fun complrtion(text: String?,size: Int): ListResponse<String> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        // size is forwarded so the requested number of suggestions is returned
        api.complrtion(text, size)
    }

    override suspend fun convenient(): Response<ConvenientBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.convenient()
    }

    override suspend fun customSeries(): ListResponse<CustomSeriesBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.customSeries()
    }

    /**
     * Kotlin chooses between this overload and model(seriesId) by argument count, so this call
     * never carries a seriesId.
     */
    override suspend fun model(): Response<ScreeningModelListBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.model()
    }

    /**
     * A null seriesId is forwarded as null; it does not fall back to the no-argument model().
     */
    override suspend fun model(seriesId: String?): Response<ScreeningModelListBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.model(seriesId)
    }

    override suspend fun moreScreen(): Response<MoreScreeningBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.moreScreen()
    }

    override suspend fun popularRecommended(): ListResponse<Any> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.popularRecommended()
    }

    override suspend fun price(): ListResponse<PriceBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.price()
    }

    /**
     * brandId is a non-null Int, while model takes a String? id, and neither is converted here.
     */
    override suspend fun series(brandId: Int): Response<CarSeriesListBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.series(brandId)
    }

    override suspend fun guessLike(): ListResponse<VehicleDetailsBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.guessLike()
    }

    /**
     * Every filter is nullable and forwarded as given, so a caller leaves a filter out by passing
     * null. Single values and their Array counterparts, such as carBrand and carBrands, are both
     * sent, and this method does not reconcile them.
     */
    override suspend fun list(
        carBrand: Int?,
        carBrands: Array<Int?>?,
        carColor: Int?,
        carId: String?,
        carModel: Int?,
        carModels: Array<Int?>?,
        carName: String?,
        carSeries: Int?,
        carSeriess: Array<Int?>?,
        currentArea: Int?,
        currentAreas: Array<Int?>?,
        currentCity: Int?,
        currentCitys: Array<Int?>?,
        currentPriceGe: Number?,
        currentPriceLt: Number?,
        currentPrices: Array<Number?>?,
        currentProvincial: Int?,
        currentProvincials: Array<Int?>?,
        dateOfRegistrationGe: String?,
        dateOfRegistrationLt: String?,
        dateOfRegistrations: Array<String?>?,
        displacementGe: Number?,
        displacementLt: Number?,
        displacements: Array<Number?>?,
        driveType: Int?,
        emissionStandardType: Int?,
        fuelType: Int?,
        gearboxType: Int?,
        ind: String?,
        mileageGe: Number?,
        mileageLt: Number?,
        mileages: Array<Number?>?,
        page: Int?,
        saleType: Int?,
        seat: Int?,
        seatGe: Int?,
        sort: String?,
        quickCondition: String?
    ): Response<CarListBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        // Arguments go by position, so their order must match the interface's parameter order
        // exactly. Many neighbours share a type, such as the four Int? values from driveType to
        // gearboxType, so swapping two still compiles and sends a value under the wrong filter.
        api.list(
            carBrand,
            carBrands,
            carColor,
            carId,
            carModel,
            carModels,
            carName,
            carSeries,
            carSeriess,
            currentArea,
            currentAreas,
            currentCity,
            currentCitys,
            currentPriceGe,
            currentPriceLt,
            currentPrices,
            currentProvincial,
            currentProvincials,
            dateOfRegistrationGe,
            dateOfRegistrationLt,
            dateOfRegistrations,
            displacementGe,
            displacementLt,
            displacements,
            driveType,
            emissionStandardType,
            fuelType,
            gearboxType,
            ind,
            mileageGe,
            mileageLt,
            mileages,
            page,
            saleType,
            seat,
            seatGe,
            sort,
            quickCondition
        )
    }

    override suspend fun localHotList(): ListResponse<VehicleDetailsBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.localHotList()
    }

    /**
     * carId is a non-null Int here, while getCarOtherInfo takes a String? carId; each is forwarded
     * as its own type.
     */
    override suspend fun collect(carId: Int): Response<Any> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.collect(carId)
    }
    /**
     * isCollect takes ind rather than carId; the value is forwarded untouched, and the caller
     * reads the Response<Any> body.
     */
    override suspend fun isCollect(ind: Int): Response<Any> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.isCollect(ind)
    }

    override suspend fun dictList(dictName: String?): ListResponse<ColorInfoBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.dictList(dictName)
    }

    /**
     * unCollect mirrors collect with the same Int id. This class does nothing to order the two, so
     * overlapping calls from separate coroutines may finish in either order.
     */
    override suspend fun unCollect(carId: Int): Response<Any> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.unCollect(carId)
    }

    override suspend fun getCarOtherInfo(carId: String?): Response<CarOtherInfoBean> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        api.getCarOtherInfo(carId)
    }

    /**
     * mileage is a Number? and goes through without any unit or type conversion; every other field
     * except type is a String?.
     */
    override suspend fun estimate(
        carDashboard: String?,
        carDrivingLicense: String?,
        carFront: String?,
        carInterior: String?,
        dateOfRegistration: String?,
        mileage: Number?,
        model: String?,
        name: String?,
        phone: String?,
        type: Int?,
        remark: String?
    ): Response<String> =withContext(Dispatchers.IO){
        val api = HttpService.getInstance().createApi(CarRepository::class.java)!!
        // As with list, the call is positional. Ten of the eleven values are String? or Number?,
        // so a swapped pair such as name and phone would compile and reach the wrong field.
        api.estimate(
            carDashboard,
            carDrivingLicense,
            carFront,
            carInterior,
            dateOfRegistration,
            mileage,
            model,
            name,
            phone,
            type,
            remark
        )
    }
}
