/*
 * Runs each remote call on Dispatchers.IO so callers can suspend on it from any thread. Each
 * method asks HttpService for an API object built from the same CusSubscriptionRepository
 * interface this class implements, then passes the arguments through unchanged. No state is kept
 * between calls and no call order is required. Results and exceptions from that API reach the
 * caller as they are.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusSubscriptionRepository
import com.calrevo.app.http.bean.MyReservationBean
import com.calrevo.app.http.bean.ReservationDetailsBean
import com.calrevo.app.http.bean.StoreBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CusSubscriptionRepositoryLib : CusSubscriptionRepository {
    override suspend fun subscription(
        page: Int,
        status: Int?
    ): Response<PagerListBean<MyReservationBean>> = withContext(Dispatchers.IO) {
        // The non-null assertion turns a null from createApi into a NullPointerException inside
        // withContext, which then leaves this suspend call. The same holds for every method below.
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!
            .subscription(page, status)
    }

    /**
     * This overload differs from the paged query only by its parameter list. The nullable
     * subscriptionTime and id are forwarded as given, null included.
     */
    override suspend fun subscription(
        carModel: String,
        carVin: String,
        name: String,
        phone: String,
        remark: String,
        serviceItemsLabel: String,
        subscriptionTime: String?,
        id: Int?
    ): Response<Any> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!
            .subscription(carModel, carVin, name, phone, remark, serviceItemsLabel, subscriptionTime, id)
    }

    override suspend fun cancel(id: Int): Response<Any> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!.cancel(id)
    }

    override suspend fun countByDay(date: String): Response<Any> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!.countByDay(date)
    }

    override suspend fun detail(id: Int): Response<ReservationDetailsBean> =
        withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!.detail(id)
        }

    /**
     * Takes the same eight fields as the second subscription overload and forwards them unchanged
     * to the API's update.
     */
    override suspend fun update(
        carModel: String,
        carVin: String,
        name: String,
        phone: String,
        remark: String,
        serviceItemsLabel: String,
        subscriptionTime: String?,
        id: Int?
    ): Response<Any> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!
            .update(carModel, carVin, name, phone, remark, serviceItemsLabel, subscriptionTime, id)
    }

    override suspend fun store(): Response<StoreBean> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!.store()
    }

    /**
     * Latitude and longitude go through as strings without parsing. The result type is
     * ListResponse rather than Response.
     */
    override suspend fun franchiseStore(
        latitude: String,
        longitude: String
    ): ListResponse<StoreBean> = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusSubscriptionRepository::class.java)!!
            .franchiseStore(latitude, longitude)
    }

}
