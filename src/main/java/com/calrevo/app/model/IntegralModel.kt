/*
 * Fetches IntegralTabBean lists, goods pages and two kinds of order pages through one
 * IntegralRepositoryLib, and publishes each result to its own LiveData. Each public method creates
 * its LiveData once with createLiveData and a fixed key, then launches a coroutine in
 * viewModelScope that posts the repository result. If the call throws, the coroutine ends without
 * posting, so observers keep the previous value.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.IntegralGoodsListBean
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.IntegralTabBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.IntegralRepositoryLib
import kotlinx.coroutines.launch

class IntegralModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private val repository = IntegralRepositoryLib()
    private var list: MutableLiveData<ListResponse<IntegralTabBean>>? = null
    fun list() {
        // The LiveData is created only on the first call, and later calls post to that same
        // instance.
        if (list == null) {
            list = createLiveData<ListResponse<IntegralTabBean>>("Integral_1") as (MutableLiveData<ListResponse<IntegralTabBean>>?)
        }
        viewModelScope.launch {
            // postValue hands the value to the main thread, so observers see it later, not during
            // this call.
            list?.postValue(try {
                repository.list()
            }catch (e:Exception){
                // return@launch leaves only this coroutine, and the exception is dropped without
                // being reported.
                return@launch
            })
        }
    }
    private var goodsList: MutableLiveData<Response<IntegralGoodsListBean>>? = null
    /**
     * The id and pager values go to the repository unchanged.
     */
    fun goodsList(id: Int, pager: Int) {
        if (goodsList == null) {
            goodsList = createLiveData<Response<IntegralGoodsListBean>>("Integral_2") as (MutableLiveData<Response<IntegralGoodsListBean>>?)
        }
        viewModelScope.launch {
            goodsList?.postValue(try {
                repository.goodsList(id, pager)
            }catch (e:Exception){
                return@launch
            })
        }
    }

    private var orderList: MutableLiveData<Response<PagerListBean<IntegralOrderBean>>>? = null
    fun orderList(pager: Int) {
        if (orderList == null) {
            orderList = createLiveData<Response<PagerListBean<IntegralOrderBean>>>("Integral_3") as (MutableLiveData<Response<PagerListBean<IntegralOrderBean>>>?)
        }
        viewModelScope.launch {
            orderList?.postValue(try {
                repository.orderList(pager )
            }catch (e:Exception){
                return@launch
            })
        }
    }

    private var serviceOrderList: MutableLiveData<Response<PagerListBean<IntegralOrderBean>>>? = null
    /**
     * This uses the same order bean type as orderList but a different key, so the two order lists
     * never overwrite each other's LiveData.
     */
    fun serviceOrderList(pager: Int) {
        if (serviceOrderList == null) {
            serviceOrderList = createLiveData<Response<PagerListBean<IntegralOrderBean>>>("Integral_4") as (MutableLiveData<Response<PagerListBean<IntegralOrderBean>>>?)
        }
        viewModelScope.launch {
            serviceOrderList?.postValue(try {
                repository.serviceOrderList(pager)
            }catch (e:Exception){
                return@launch
            })
        }
    }

}
