/*
 * Sends customer request forms to a repository and delivers each reply through its own LiveData.
 * Every public method follows the same path: on its first call it creates a LiveData with a
 * distinct key through createLiveData. It then starts a coroutine in viewModelScope, awaits the
 * repository call, and posts the response. If the call throws, the exception is caught and nothing
 * is posted, so observers hear only about completed replies.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusNeedRepositoryLib
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CusNeedModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    /**
     * One repository instance serves every request made through this model.
     */
    private val repository = CusNeedRepositoryLib()

    /**
     * Stays null until the first findCar call creates it, which is why later reads use the
     * non-null assertion.
     */
    private var findCar : MutableLiveData<Response<Any>>? = null
    fun findCar(carModel: String?, name: String, phone: String, remark: String?){
        if (findCar == null) findCar = createLiveData("CusNeed_1")
        viewModelScope.launch {
            try {
                // A null carModel or remark is sent as an empty string, while name and phone are
                // passed as given.
                repository.findCar(carModel ?: "", name, phone, remark ?: "").apply {
                    // postValue can be called from any thread and delivers the value to observers
                    // on the main thread.
                    findCar!!.postValue(this)
                }
            }catch (e : Exception){
            }
        }
    }

    private var cusFormPhoto : MutableLiveData<Response<String>>? = null
    fun cusFormPhoto(cusFormType: String){
        if (cusFormPhoto == null) cusFormPhoto = createLiveData("CusNeed_2")
        viewModelScope.launch {
            try {
                // A non-numeric value such as "abc" throws NumberFormatException, which the catch
                // below swallows, so no photo reply is posted; "2" becomes 2.
                val type = Integer.parseInt(cusFormType)
                repository.cusFormPhoto(type).apply {
                    cusFormPhoto!!.postValue(this)
                }
            }catch (e: Exception){

            }
        }
    }

    private var cusFormOnLineInsure : MutableLiveData<Response<Any>>? = null
    fun cusFormOnLineInsure(body: RequestBody){
        if (cusFormOnLineInsure == null) cusFormOnLineInsure = createLiveData("CusNeed_3")
        viewModelScope.launch {
            try {
                repository.cusFormOnLineInsure(body).apply {
                    cusFormOnLineInsure!!.postValue(this)
                }
            }catch (e: Exception){

            }
        }
    }

    /**
     * The field used here is declared after this method, which is allowed because it is read only
     * when the method runs.
     */
    fun cusFormJoinIn(body: RequestBody){
        if (cusFormJoinIn == null) cusFormJoinIn = createLiveData("CusNeed_4")
        viewModelScope.launch {
            try {
                repository.cusFormJoinIn(body).apply {
                    cusFormJoinIn!!.postValue(this)
                }
            }catch (e: Exception){
            }
        }
    }

    private var cusFormJoinIn : MutableLiveData<Response<Any>>? = null

    private var cusFormInsurance : MutableLiveData<Response<Any>>? = null
    /**
     * Follows the same lazy-create, request and post pattern as the methods above, with its own
     * key.
     */
    fun cusFormInsurance(body: RequestBody){
        if (cusFormInsurance == null) cusFormInsurance = createLiveData("CusNeed_5")
        viewModelScope.launch {
            try {
                repository.cusFormInsurance(body).apply {
                    cusFormInsurance!!.postValue(this)
                }
            }catch (e: Exception){

            }
        }
    }

    private var cusFormCarInstalment : MutableLiveData<Response<Any>>? = null
    fun cusFormCarInstalment(body: RequestBody){
        if (cusFormCarInstalment == null) cusFormCarInstalment = createLiveData("CusNeed_6")
        viewModelScope.launch {
            try {
                repository.cusFormCarInstalment(body).apply {
                    cusFormCarInstalment!!.postValue(this)
                }
            }catch (e: Exception){

            }
        }
    }

    private var cusFormAgency : MutableLiveData<Response<Any>>? = null
    /**
     * Like the other form methods, the RequestBody is passed through unchanged to the repository.
     */
    fun cusFormAgency(body: RequestBody){
        if (cusFormAgency == null) cusFormAgency = createLiveData("CusNeed_7")
        viewModelScope.launch {
            try {
                repository.cusFormAgency(body).apply {
                    cusFormAgency!!.postValue(this)
                }
            }catch (e: Exception){

            }
        }
    }
}
