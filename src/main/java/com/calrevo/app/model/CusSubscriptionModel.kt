/*
 * Wraps each customer reservation request from the repository in a coroutine and publishes the
 * result through its own LiveData. Each public method creates its LiveData on the first call, runs
 * the suspend repository call in viewModelScope, and posts the response. If the request throws, it
 * is caught and nothing is posted, so observers get no event for that call. The only state the
 * methods share is the repository instance.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.MyReservationBean
import com.calrevo.app.http.bean.ReservationDetailsBean
import com.calrevo.app.http.bean.StoreBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusSubscriptionRepositoryLib
import kotlinx.coroutines.launch

class CusSubscriptionModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {

    /**
     * One repository instance serves every request this ViewModel makes, so it lives as long as
     * the ViewModel does.
     */
    private var repository: CusSubscriptionRepositoryLib = CusSubscriptionRepositoryLib()
    /**
     * The numeric suffixes keep the two subscription overloads apart: 1 holds paged reservation
     * lists and 2 holds submit results.
     */
    private var subscription1: MutableLiveData<Response<PagerListBean<MyReservationBean>>>? = null
    private var subscription2: MutableLiveData<Response<Any>>? = null
    private var cancel: MutableLiveData<Response<Any>>? = null
    private var detail: MutableLiveData<Response<ReservationDetailsBean>>? = null
    private var update: MutableLiveData<Response<Any>>? = null
    private var store: MutableLiveData<Response<StoreBean>>? = null
    /**
     * This is the only field that holds a ListResponse instead of a Response, because
     * franchiseStore returns a list of stores.
     */
    private var franchiseStore: MutableLiveData<ListResponse<StoreBean>>? = null
    private var countByDay: MutableLiveData<Response<Any>>? = null

    fun subscription(page: Int, status: Int?) {
        // The LiveData is created only on the first call. Later calls post into that same instance
        // under the key "CusSubscription_1".
        if (subscription1 == null) {
            subscription1 = createLiveData("CusSubscription_1")
        }
        // Because viewModelScope cancels this coroutine when the ViewModel is cleared, a response
        // that arrives after that point is never posted.
        viewModelScope.launch {
            try {
                val value = repository.subscription(page, status)
                try {
                    // postValue hands the value to the main thread. If two pages arrive before
                    // delivery, only the later value reaches observers.
                    subscription1!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Submits a reservation. The id defaults to null, which the repository receives as is, and the
     * result goes to a separate LiveData so it never mixes with list pages.
     */
    fun subscription(
        carModel: String,
        carVin: String,
        name: String,
        phone: String,
        remark: String,
        serviceItemsLabel: String,
        subscriptionTime: String,
        id: Int? = null,
    ) {
        if (subscription2 == null) {
            subscription2 = createLiveData("CusSubscription_2")
        }
        viewModelScope.launch {
            try {
                val value = repository.subscription(
                    carModel,
                    carVin,
                    name,
                    phone,
                    remark,
                    serviceItemsLabel,
                    subscriptionTime,
                    id
                )
                try {
                    subscription2!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The index is not sent to the repository. It only travels back with the response.
     */
    fun cancel(id: Int, index: Int) {
        if (cancel == null) {
            cancel = createLiveData("CusSubscription_3")
        }
        viewModelScope.launch {
            try {
                val value = repository.cancel(id)
                try {
                    // This overwrites the server's data with the caller's index. For example,
                    // cancel(42, 3) posts a response whose data is 3, which tells the observer
                    // which row to update.
                    value.data = index
                    cancel!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The date string is passed to the repository unchanged, so its format must match what the
     * repository expects.
     */
    fun countByDay(date: String) {
        if (countByDay == null) {
            countByDay = createLiveData("CusSubscription_4")
        }
        viewModelScope.launch {
            try {
                val value = repository.countByDay(date)
                try {
                    countByDay!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    fun detail(id: Int) {
        if (detail == null) {
            detail = createLiveData("CusSubscription_5")
        }
        viewModelScope.launch {
            try {
                val value = repository.detail(id)
                try {
                    detail!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Unlike the submit overload, update requires an id, and it publishes to its own LiveData
     * under "CusSubscription_6".
     */
    fun update(
        carModel: String,
        carVin: String,
        name: String,
        phone: String,
        remark: String,
        serviceItemsLabel: String,
        subscriptionTime: String,
        id: Int,
    ) {
        if (update == null) {
            update = createLiveData("CusSubscription_6")
        }
        viewModelScope.launch {
            try {
                val value = repository.update(
                    carModel,
                    carVin,
                    name,
                    phone,
                    remark,
                    serviceItemsLabel,
                    subscriptionTime,
                    id
                )
                try {
                    update!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Takes no parameters, so every call requests the same store data again and posts the new
     * result.
     */
    fun store() {
        if (store == null) {
            store = createLiveData("CusSubscription_7")
        }
        viewModelScope.launch {
            try {
                val value = repository.store()
                try {
                    store!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Coordinates are strings and are forwarded unchanged, so any parsing or validation happens in
     * the repository or beyond.
     */
    fun franchiseStore(latitude: String, longitude: String) {
        if (franchiseStore == null) {
            franchiseStore = createLiveData("CusSubscription_8")
        }
        viewModelScope.launch {
            try {
                val value = repository.franchiseStore(latitude, longitude)
                try {
                    franchiseStore!!.postValue(value)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

}
