/*
 * View model for two repository calls, a paged list and a sign-in, each posting its Response to
 * its own holder created once and keyed CusIntegral_1 or CusIntegral_2. Coroutines run in
 * viewModelScope on its default dispatcher, and exceptions are caught and dropped, leaving the
 * holder without a new value.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.IntegralListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusIntegralRepositoryLib
import kotlinx.coroutines.launch

class CusIntegralModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private val repository = CusIntegralRepositoryLib()


    private var list: MutableLiveData<Response<IntegralListBean>>? = null
    /**
     * The page is passed through unchanged, and each call posts its page into the same holder,
     * replacing the value observers saw last.
     */
    fun list(page: Int) {
        list = if (list != null) list else createLiveData("CusIntegral_1")
        viewModelScope.launch {
            try {
                val data = repository.list(page)
                list!!.postValue(data)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    private var signIn: MutableLiveData<Response<Any>>? = null
    fun signIn() {
        signIn = if (signIn != null) signIn else createLiveData("CusIntegral_2")
        viewModelScope.launch {
            try {
                val data = repository.signIn()
                signIn!!.postValue(data)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

}
