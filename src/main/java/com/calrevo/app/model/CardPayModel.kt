/*
 * Wraps six CardPayRepositoryLib requests, each with its own LiveData created on first use under
 * the keys card_pay_1 to card_pay_6. Each public method launches a coroutine in viewModelScope,
 * awaits its repository call and posts the Response, so callers observe results rather than
 * receive return values. The methods share no state with one another and need no call order; four
 * of them take a prepared okhttp RequestBody as is.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.WXPayBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CardPayRepositoryLib
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CardPayModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private val repository: CardPayRepositoryLib = CardPayRepositoryLib()

    private var createPayOrder: MutableLiveData<Response<WXPayBean>>? = null

    /**
     * Calling twice starts two independent requests that post into the same LiveData; postValue
     * may deliver only the later value if both arrive before the main thread runs.
     */
    fun createPayOrder(from: String, virtualCardId: Int) {
        if (null == createPayOrder)
            createPayOrder = createLiveData("card_pay_1")
        viewModelScope.launch {
            try {
                val data = repository.createPayOrder(from, virtualCardId)
                createPayOrder?.postValue(data)
            } catch (e: Exception) {
                // A failed request is posted too, so the screen shows its message.
                createPayOrder?.postValue(Response(0, WXPayBean(), e.message.toString(), false, ""))
            }
        }
    }

    private var addCusBus: MutableLiveData<Response<Any>>? = null

    /**
     * busInfoVo goes to the repository already encoded; this model neither builds nor checks the
     * body.
     */
    fun addCusBus(busInfoVo: RequestBody) {
        if (null == addCusBus)
            addCusBus = createLiveData("card_pay_2")
        viewModelScope.launch {
            try {
                val data = repository.addCusBus(busInfoVo)
                addCusBus?.postValue(data)
            } catch (e: Exception) {

            }
        }
    }

    private var addPlatBus: MutableLiveData<Response<Any>>? = null

    /**
     * Follows the same steps as addCusBus, but uses the repository's addPlatBus and its own
     * card_pay_3 LiveData, so observers of the two never see each other's results.
     */
    fun addPlatBus(busInfoVo: RequestBody) {
        if (null == addPlatBus)
            addPlatBus = createLiveData("card_pay_3")
        viewModelScope.launch {
            try {
                val data = repository.addPlatBus(busInfoVo)
                addPlatBus?.postValue(data)
            } catch (e: Exception) {

            }
        }
    }

    private var updateCusBus: MutableLiveData<Response<Any>>? = null

    fun updateCusBus(busInfoVo: RequestBody) {
        if (null == updateCusBus)
            updateCusBus = createLiveData("card_pay_4")
        viewModelScope.launch {
            try {
                val data = repository.updateCusBus(busInfoVo)
                updateCusBus?.postValue(data)
            } catch (e: Exception) {

            }
        }
    }

    private var updatePlatBus: MutableLiveData<Response<Any>>? = null

    fun updatePlatBus(busInfoVo: RequestBody) {
        if (null == updatePlatBus)
            updatePlatBus = createLiveData("card_pay_5")
        viewModelScope.launch {
            try {
                val data = repository.updatePlatBus(busInfoVo)
                updatePlatBus?.postValue(data)
            } catch (e: Exception) {

            }
        }
    }

    private var busInfoBasic: MutableLiveData<Response<BusInfoBasicBean>>? = null

    /**
     * Takes no input; the fetched BusInfoBasicBean response lands in card_pay_6 regardless of any
     * earlier write call.
     */
    fun busInfoBasic() {
        if (null == busInfoBasic)
            busInfoBasic = createLiveData("card_pay_6")
        viewModelScope.launch {
            try {
                val data = repository.busInfoBasic()
                busInfoBasic?.postValue(data)
            } catch (e: Exception) {

            }
        }
    }

}
