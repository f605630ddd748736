/*
 * View model that runs three repository requests in coroutines bound to its viewModelScope and
 * hands each result to its own LiveData holder. Each holder comes from createLiveData with a
 * distinct key on the first call and is kept in a nullable field for later calls, so repeated
 * requests post into the same holder. A failed request is caught and dropped, so that holder gets
 * no value for that call.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.CityBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.repository.CityRepositoryLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CityModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {

    private val repository = CityRepositoryLib()

    private var cityList: MutableLiveData<ListResponse<Any>>? = null
    fun cityList() {
        // The field is assigned before the coroutine starts, which keeps the later non-null
        // assertion from failing; later calls reuse the holder already stored.
        cityList = if (cityList != null) cityList else createLiveData("city_1")
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val data = repository.cityList()
                cityList!!.postValue(data)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }


    private var location: MutableLiveData<ListResponse<CityBean>>? = null
    fun location(lat: String, lng: String) {
        location = if (location != null) location else createLiveData("city_2")
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val data = repository.location(lat, lng)
                location!!.postValue(data)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }


    private var treeList: MutableLiveData<ListResponse<Any>>? = null
    /**
     * Fetches repository.treeList and posts the result to the holder keyed city_3.
     */
    fun onLoginOut() {
        treeList = if (treeList != null) treeList else createLiveData("city_3")
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val data = repository.treeList()
                treeList!!.postValue(data)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

}
