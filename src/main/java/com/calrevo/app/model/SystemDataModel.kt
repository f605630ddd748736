/*
 * Fetches app-wide settings and content from SystemDataRepositoryLib and hands each result to the
 * screen through its own LiveData. The public methods follow one pattern. On its first call, a
 * method gets a LiveData from the base class's createLiveData under a fixed key and stores it in a
 * field. It then launches a coroutine in viewModelScope that calls the matching repository method
 * and posts the result. Later calls reuse the stored LiveData, so repeated requests post into the
 * same stream. Most methods drop errors without posting; only the two address-saving calls post a
 * failure response.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.orhanobut.logger.Logger
import com.calrevo.app.http.bean.AddressBean
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.AdvertisementInfoBean
import com.calrevo.app.http.bean.NewsBean
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.UpdateBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.SystemDataRepositoryLib

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The listener goes straight to BaseMvvmViewModel; besides it, the class holds only the repository
 * and the LiveData fields below.
 */
class SystemDataModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {

    /////////////////////////////////////////仓库//////////////////////////////////
    private val repository = SystemDataRepositoryLib()

    /////////////////////////////////////////LiveData//////////////////////////////////
    private var appColumnShowControl: MutableLiveData<Response<String>>? = null //获取APP栏目显示控制
    /**
     * Each of these fields stays null until its method first runs and is never set back to null
     * here, which is why the !! in the coroutines below cannot fail.
     */
    private var getForceUpdate: MutableLiveData<Response<UpdateBean>>? = null   //获取APP更新信息
    private var homeBanner: MutableLiveData<ListResponse<AdvertisementInfoBean>>? = null    //首页轮播图
    private var privacyPolicy : MutableLiveData<Response<String>>? = null   //隐私政策
    private var userServiceAgreement : MutableLiveData<Response<String>>? = null //用户服务协议
    private var advertisementList : MutableLiveData<ListResponse<AdvertisementBean>>? = null //广告列表
    private var getCustomerInfoAddr :MutableLiveData<Response<AddressBean>>? = null //系统取回地址
    private var postCustomerInfoAddr : MutableLiveData<Response<Any>>? = null   //新增取回地址
    private var putCustomerInfoAddr : MutableLiveData<Response<Any>>? = null    //修改取回地址
    private var indexNews : MutableLiveData<ListResponse<NewsBean>>? = null
    private var sellCarRegisterAgree : MutableLiveData<Response<String>>? = null    //上车注册协议
    private var appPhoneNumber : MutableLiveData<Response<PhoneBean>>? = null   //客服电话
    private var getPhotoSetting: MutableLiveData<Response<String>>? = null //获取拍摄要求设置
    /////////////////////////////////////////getAction//////////////////////////////////
    fun appColumnShowControl() {
        //设置Key值
        if (appColumnShowControl == null) {
            // The key "systemdata_0" differs from the key used by every other method in this
            // class; the cast to the field's type is unchecked at runtime because of generic
            // erasure.
            appColumnShowControl =
                createLiveData<Any>("systemdata_0") as MutableLiveData<Response<String>>
        }
        //发送请求
        viewModelScope.launch {
            // The catch takes any Exception, including the CancellationException raised when
            // viewModelScope is cancelled; on any failure nothing is posted, so observers keep
            // whatever value they last saw.
            try {
                val data = repository.appColumnShowControl()
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts land before it runs, only the last one reaches observers.
                appColumnShowControl!!.postValue(data)
            } catch (e: Exception) {
            }
        }
    }

    fun getForceUpdate(versionName: String){
        if(getForceUpdate == null){
            getForceUpdate = createLiveData<Any>("systemdata_update") as MutableLiveData<Response<UpdateBean>>
        }

        viewModelScope.launch {
            try {
                // The first argument is the fixed string "android_version" and versionName is
                // whatever the caller passes; the reply is read as an UpdateBean.
                val data = repository.getForceUpdate("android_version",versionName)
                getForceUpdate!!.postValue(data)
            }catch (e:Exception){}
        }
    }

    fun homeBanner(){
        if (homeBanner == null) {
            homeBanner = createLiveData<Any>("systemdata_1") as MutableLiveData<ListResponse<AdvertisementInfoBean>>
        }

        viewModelScope.launch {
            try {
                val data = repository.homeBanner()
                homeBanner!!.postValue(data)
            }catch (e:Exception){}
        }
    }

    //获取APP客户电话
    fun appPhoneNumber() {
        if (appPhoneNumber == null) {
            // Keys are not numbered in field order: this method uses "systemdata_10", while the
            // next two use "systemdata_2" and "systemdata_3".
            appPhoneNumber = createLiveData<Any>("systemdata_10") as MutableLiveData<Response<PhoneBean>>
        }

        viewModelScope.launch {
            try {
                val data = repository.appPhoneNumber()
                appPhoneNumber!!.postValue(data)
            }catch (e:Exception){
            }
        }
    }

    //隐私政策
    fun privacyPolicy(){
        if (privacyPolicy == null){
            privacyPolicy = createLiveData<Any>("systemdata_2") as MutableLiveData<Response<String>>
        }
        viewModelScope.launch {
            try {
                val data = repository.privacyPolicy()
                privacyPolicy!!.postValue(data)
            }catch (e:Exception){}
        }
    }

    //用户服务协议
    fun userServiceAgreement(){
        if (userServiceAgreement == null){
            userServiceAgreement = createLiveData<Any>("systemdata_3") as MutableLiveData<Response<String>>
        }
        viewModelScope.launch {
            try {
                val data = repository.userServiceAgreement()
                userServiceAgreement!!.postValue(data)
            }catch (e:Exception){}
        }
    }

    //广告列表
    fun advertisementList(){
        if (advertisementList == null){
            advertisementList = createLiveData<Any>("systemdata_4") as MutableLiveData<ListResponse<AdvertisementBean>>
        }
        viewModelScope.launch {
            try {
                val data = repository.advertisementList()
                // Serializes the whole response with Gson and logs it at error level before
                // posting; the three address methods below do the same.
                Logger.e(Gson().toJson(data))
                advertisementList!!.postValue(data)
            }catch (e:Exception){}
        }
    }

    //系统取回地址
    fun getCustomerInfoAddr(){
        if(getCustomerInfoAddr == null){
            getCustomerInfoAddr = createLiveData<Any>("systemdata_5") as MutableLiveData<Response<AddressBean>>
        }
        viewModelScope.launch {
            try {
                val data =repository.getCustomerInfoAddr()
                Logger.e(Gson().toJson(data))
                getCustomerInfoAddr!!.postValue(data)
            }catch (e:Exception){}
        }
    }

    //新增取回地址
    fun postCustomerInfoAddr(body: RequestBody){
        if(postCustomerInfoAddr == null){
            postCustomerInfoAddr = createLiveData<Any>("systemdata_6") as MutableLiveData<Response<Any>>
        }
        viewModelScope.launch {
            try {
                // The RequestBody is handed to the repository unchanged, so the caller decides its
                // content and media type.
                val data =repository.postCustomerInfoAddr(body)
                Logger.e(Gson().toJson(data))
                postCustomerInfoAddr!!.postValue(data)
            }catch (e:Exception){
                // A failed request is posted too, so the screen shows its message.
                postCustomerInfoAddr!!.postValue(Response(0, "", e.message.toString(), false, ""))
            }
        }
    }

    //修改取回地址
    fun putCustomerInfoAddr(body: RequestBody){
        if(putCustomerInfoAddr == null){
            putCustomerInfoAddr = createLiveData<Any>("systemdata_7") as MutableLiveData<Response<Any>>
        }
        viewModelScope.launch {
            try {
                val data =repository.putCustomerInfoAddr(body)
                Logger.e(Gson().toJson(data))
                putCustomerInfoAddr!!.postValue(data)
            }catch (e:Exception){
                // Same failure path as postCustomerInfoAddr: the Response is built from the
                // exception message, and if that message is null, toString() turns it into the
                // text "null", which is what observers receive.
                putCustomerInfoAddr!!.postValue(Response(0, "", e.message.toString(), false, ""))
            }
        }
    }

    /**
    * 首页新闻资讯
    * */
    fun indexNews(){
        if(indexNews == null){
            // The news list comes back as a ListResponse, like the banner and advertisement lists,
            // rather than the single-item Response used elsewhere.
            indexNews = createLiveData<Any>("systemdata_8") as MutableLiveData<ListResponse<NewsBean>>
        }
        viewModelScope.launch {
            try {
                val data =repository.indexNews()
                indexNews!!.postValue(data)
            }catch (e:Exception){
            }
        }
    }

    /**
     * 获取上车注册协议
     * */
    fun sellCarRegisterAgree(){
        if(sellCarRegisterAgree == null){
            sellCarRegisterAgree = createLiveData<Any>("systemdata_9") as MutableLiveData<Response<String>>
        }
        viewModelScope.launch {
            try {
                val data =repository.sellCarRegisterAgree()
                sellCarRegisterAgree!!.postValue(data)
            }catch (e:Exception){
            }
        }
    }

    /***
    * 获取拍摄要求设置
    * */
    fun getPhotoSetting(){
        // As in the other methods, the "systemdata_11" LiveData is created only on the first call
        // and reused afterwards.
        if(getPhotoSetting == null){
            getPhotoSetting = createLiveData<Any>("systemdata_11") as MutableLiveData<Response<String>>
        }
        viewModelScope.launch {
        }
    }
}
