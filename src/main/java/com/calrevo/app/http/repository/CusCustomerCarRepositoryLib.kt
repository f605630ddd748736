/*
 * Implements the customer-car repository interface by forwarding every call to an object of that
 * same interface obtained from HttpService. Each method switches to Dispatchers.IO and fetches the
 * API object again on each call, then returns its Response unchanged. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusCustomerCarRepository
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CustomerStoreDetailBean
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.ReservationListBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Each override passes its arguments through without checking or changing them, so null and empty
 * values reach the created API exactly as given.
 */
class CusCustomerCarRepositoryLib : CusCustomerCarRepository {
    override suspend fun addCustomerCar(busInfoVo: RequestBody?): Response<Any> {
        // withContext suspends the caller while the request runs on the IO pool, then hands back
        // the result. Any exception thrown inside reaches the caller.
        return withContext(Dispatchers.IO) {
            // The !! throws NullPointerException if createApi returns null. The exception surfaces
            // from addCustomerCar.
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.addCustomerCar(busInfoVo)
        }
    }

    override suspend fun updateCustomerCar(busInfoVo: RequestBody?): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.updateCustomerCar(busInfoVo)
        }
    }

    override suspend fun refreshCustomerCar(carId: Long?): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.refreshCustomerCar(carId)
        }
    }

    override suspend fun deleteCustomerCar(carId: Long): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.deleteCustomerCar(carId)
        }
    }

    override suspend fun detailCustomerCar(carId: String?): Response<PostCarInfoBean> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.detailCustomerCar(carId)
        }
    }

    override suspend fun customerStoreDetail(): Response<CustomerStoreDetailBean> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.customerStoreDetail()
        }
    }

    /**
     * A null page or sort is forwarded as null. This method does not choose a default.
     */
    override suspend fun list(
        page: Int?,
        sort: String?
    ): Response<CarListBean> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance()
                .createApi(CusCustomerCarRepository::class.java)!!.list(page, sort)
        }
    }

    /**
     * The six strings are passed positionally in the same order. Swapping two parameters here
     * would silently send them as each other's values.
     */
    override suspend fun appointment(carId: String?,
                                     currentCity: String?,
                                     currentProvincial: String?,
                                     mobilePhone: String?,
                                     platform: String?,
                                     timeInterval: String?): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance()
                .createApi(CusCustomerCarRepository::class.java)!!.appointment(carId, currentCity, currentProvincial, mobilePhone, platform, timeInterval)
        }
    }

    override suspend fun findAppointmentList(
        page: Int, size: Int
    ): Response<ReservationListBean> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!
                .findAppointmentList(page, size)
        }
    }

    /**
     * No format check on vin happens here; the call only forwards it.
     */
    override suspend fun checkCarVin(vin: String?): Response<Any> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusCustomerCarRepository::class.java)!!.checkCarVin(vin)
        }
    }
}
