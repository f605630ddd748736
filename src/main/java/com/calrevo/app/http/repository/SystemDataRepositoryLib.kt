/*
 * Implements SystemDataRepository by forwarding each call to an object of the same interface type
 * obtained from HttpService, running that call on Dispatchers.IO. The class holds no state, so its
 * methods can be called in any order. Every method fetches the API object anew on each call and
 * returns its response unchanged. Any exception from the call, or a null from createApi (through
 * the !! check), propagates to the suspending caller.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.SystemDataRepository
import com.calrevo.app.http.bean.AddressBean
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.AdvertisementInfoBean
import com.calrevo.app.http.bean.NewsBean
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.UpdateBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Being internal, callers outside this module reach this class only through the
 * SystemDataRepository interface.
 */
internal class SystemDataRepositoryLib :SystemDataRepository{

    override suspend fun appColumnShowControl(): Response<String> {
        // withContext suspends the caller and runs the request on the IO dispatcher's threads, so
        // a caller on the main thread is not blocked. The block's value, the API's Response,
        // becomes the method's return value.
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.appColumnShowControl()}
    }

    override suspend fun getForceUpdate(
        platform: String,
        version: String
    ): Response<UpdateBean> {
        // Both platform and version are forwarded exactly as given, without checks or defaults.
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.getForceUpdate(platform,version)}
    }

    override suspend fun homeBanner(): ListResponse<AdvertisementInfoBean> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.homeBanner()}
    }

    override suspend fun appPhoneNumber(): Response<PhoneBean> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.appPhoneNumber()}
    }

    override suspend fun privacyPolicy(): Response<String> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.privacyPolicy()}
    }

    override suspend fun getPhotoSetting(): Response<String> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.getPhotoSetting()}
    }

    override suspend fun userServiceAgreement(): Response<String> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.userServiceAgreement()}
    }

    override suspend fun advertisementList(): ListResponse<AdvertisementBean> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.advertisementList()}
    }

    override suspend fun getCustomerInfoAddr(): Response<AddressBean> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.getCustomerInfoAddr()}
    }

    /**
     * The caller must build the RequestBody. It is passed through without inspection, and its
     * content type and encoding are whatever the caller set.
     */
    override suspend fun postCustomerInfoAddr(body: RequestBody): Response<Any> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.postCustomerInfoAddr(body)}
    }

    /**
     * Takes the same kind of body as postCustomerInfoAddr but forwards it to the API's
     * putCustomerInfoAddr method.
     */
    override suspend fun putCustomerInfoAddr(body: RequestBody): Response<Any> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.putCustomerInfoAddr(body)}
    }

    /**
     * The result is wrapped in a ListResponse rather than a Response, as is also true of
     * homeBanner and advertisementList.
     */
    override suspend fun indexNews(): ListResponse<NewsBean> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.indexNews()}
    }

    override suspend fun sellCarRegisterAgree(): Response<String> {
        return withContext(Dispatchers.IO) {HttpService.getInstance().createApi(SystemDataRepository::class.java)!!.sellCarRegisterAgree()}
    }

}
