/*
 * Wraps the customer-car network calls as LiveData results: adding, editing, listing, refreshing
 * and deleting cars, checking a VIN, and loading car details and store details. It also books car
 * viewings and lists those bookings. Each public method first obtains its own MutableLiveData from
 * the base class's createLiveData, using a string tag. It then launches a coroutine in
 * viewModelScope that awaits the matching repository call and posts the returned Response.
 * Failures are caught and dropped, so a failed request posts nothing. The calls need no set order,
 * and their only shared state is the single repository and the per-call LiveData fields.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CustomerStoreDetailBean
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.ReservationListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusCustomerCarRepositoryLib
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The listener is passed straight to BaseMvvmViewModel; the class body never uses it.
 */
class CusCustomerCarModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    /**
     * One repository instance serves every request this view model makes.
     */
    private var repository = CusCustomerCarRepositoryLib()
    /**
     * Each result field stays null until its method is first called and is reused after that, so
     * repeated calls post into the same LiveData and reach the same observers.
     */
    private var addCustomerCar: MutableLiveData<Response<Any>>? = null
    private var updateCustomerCar: MutableLiveData<Response<Any>>? = null
    private var list: MutableLiveData<Response<CarListBean>>? = null
    private var refreshCustomerCar: MutableLiveData<Response<Any>>? = null
    private var deleteCustomerCar: MutableLiveData<Response<Any>>? = null
    private var detailCustomerCar: MutableLiveData<Response<PostCarInfoBean>>? = null
    private var customerStoreDetail: MutableLiveData<Response<CustomerStoreDetailBean>>? = null
    private var appointment: MutableLiveData<Response<Any>>? = null
    private var findAppointmentList: MutableLiveData<Response<ReservationListBean>>? = null
    private var checkCarVin: MutableLiveData<Response<Any>>? = null

    /**
     *添加车辆信息
     */
    fun addCustomerCar(busInfoVo: RequestBody) {
        // The LiveData is created here, on the caller's thread and before launch, so the !! inside
        // the coroutine finds a non-null value.
        if (addCustomerCar == null) addCustomerCar = createLiveData("CusCustomerCar_1")
        // The job is tied to viewModelScope, so it is cancelled once the view model is cleared,
        // and nothing is posted after that.
        viewModelScope.launch {
            try {
                val response = repository.addCustomerCar(busInfoVo)
                // postValue hands the value to the main thread; if two responses land before it
                // runs, observers receive only the latest one.
                addCustomerCar!!.postValue(response)
            } catch (e: Exception) {
                // 请求失败时不做处理
            }
        }
    }

    /**
     *修改车辆信息
     */
    fun updateCustomerCar(busInfoVo: RequestBody) {
        if (updateCustomerCar == null) updateCustomerCar = createLiveData("CusCustomerCar_2")
        viewModelScope.launch {
            try {
                val response = repository.updateCustomerCar(busInfoVo)
                updateCustomerCar!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }


    /**
     *查询用户车辆信息列表
     */
    fun list(page: Int?, sort: String?) {
        if (list == null) list = createLiveData("CusCustomerCar_3")
        viewModelScope.launch {
            try {
                // The page and sort values are passed through unchanged, nulls included.
                val response = repository.list(page, sort)
                list!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Refreshes one car by id and posts the repository's Response as it comes back.
     */
    fun refreshCustomerCar(carId: Long?) {
        if (refreshCustomerCar == null) refreshCustomerCar = createLiveData("CusCustomerCar_4")
        viewModelScope.launch {
            try {
                val response = repository.refreshCustomerCar(carId)
                refreshCustomerCar!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }


    /***删除车辆信息*/
    fun deleteCustomerCar(carId: Long) {
        if (deleteCustomerCar == null) deleteCustomerCar = createLiveData("CusCustomerCar_5")
        viewModelScope.launch {
            try {
                // 返回结果中带回被删除车辆的id
                val response = repository.deleteCustomerCar(carId).apply { data = carId }
                // Because apply replaced data, observers get the carId as a Long in place of
                // whatever data the server sent, and must cast the Any back to Long.
                deleteCustomerCar!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }

    /**获取车辆详情接口*/
    fun detailCustomerCar(carId: String) {
        // The car id is taken as a String here, while deleteCustomerCar and refreshCustomerCar
        // take a Long.
        if (detailCustomerCar == null) detailCustomerCar = createLiveData("CusCustomerCar_7")
        viewModelScope.launch {
            try {
                val response = repository.detailCustomerCar(carId)
                detailCustomerCar!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }

    /**顾客中心详情*/
    fun customerStoreDetail() {
        if (customerStoreDetail == null) customerStoreDetail = createLiveData("CusCustomerCar_6")
        viewModelScope.launch {
            try {
                val response = repository.customerStoreDetail()
                customerStoreDetail!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }

    /***预约看车*/
    fun appointment(
        carId: String?,
        currentCity: String?,
        currentProvincial: String?,
        mobilePhone: String?,
        platform: String?,
        timeInterval: String?,
    ) {
        // All six arguments are nullable and are forwarded in this same order to the repository.
        if (appointment == null) appointment = createLiveData("CusCustomerCar_7")
        viewModelScope.launch {
            try {
                val response = repository.appointment(
                    carId,
                    currentCity,
                    currentProvincial,
                    mobilePhone,
                    platform,
                    timeInterval
                )
                appointment!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }

    /***预约看车列表*/
    fun findAppointmentList(page: Int, size: Int) {
        // The page and size values are non-null here, unlike list, where page may be null.
        if (findAppointmentList == null) findAppointmentList = createLiveData("CusCustomerCar_8")
        viewModelScope.launch {
            try {
                val response = repository.findAppointmentList(page, size)
                findAppointmentList!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }

    /***校验车辆VIN*/
    fun checkCarVin(vin: String) {
        // No check is made on vin before it is sent; the result arrives only through the posted
        // Response.
        if (checkCarVin == null) checkCarVin = createLiveData("CusCustomerCar_9")
        viewModelScope.launch {
            try {
                val response = repository.checkCarVin(vin)
                checkCarVin!!.postValue(response)
            } catch (e: Exception) {
            }
        }
    }
}
