/*
 * Fetches a Response<CardBean> from CardRepositoryLib.purchased() in a viewModelScope coroutine
 * and posts it into a LiveData created under the key card_1, so callers observe the result rather
 * than receive a return value.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.CardBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CardRepositoryLib
import kotlinx.coroutines.launch

class CardModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private val repository: CardRepositoryLib = CardRepositoryLib()

    private var purchased: MutableLiveData<Response<CardBean>>? = null

    fun purchased() {
        if (null == purchased)
            // Created only on the first call, so later calls post into the same LiveData object.
            purchased = createLiveData("card_1")
        viewModelScope.launch {
            try {
                val data = repository.purchased()
                purchased?.postValue(data)
            } catch (e: Exception) {

            }
        }
    }

}
