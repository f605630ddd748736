/*
 * Fetches system messages through MessageRepositoryLib: lastOne requests the single latest message
 * and list requests one page of them. Both create their MutableLiveData on the first call and
 * launch in viewModelScope without naming a dispatcher. Both post the repository Response
 * unchanged.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.SystemMessageBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.MessageRepositoryLib
import kotlinx.coroutines.launch

class MessageModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private var lastOne: MutableLiveData<Response<SystemMessageBean>>? = null
    private var list: MutableLiveData<Response<PagerListBean<SystemMessageBean>>>? = null

    private val repository: MessageRepositoryLib = MessageRepositoryLib()

    fun lastOne() {
        if (lastOne == null) {
            lastOne = createLiveData("message_1")
        }
        viewModelScope.launch {
            try {
                val responseResult = repository.lastOne()
                lastOne?.postValue(responseResult)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The page number is passed straight to the repository. Every page posts to the same LiveData,
     * so each page replaces the previous value and an observer wanting a full list must merge
     * pages itself.
     */
    fun list(page: Int) {
        if (list == null) {
            list = createLiveData("message_2")
        }
        viewModelScope.launch {
            try {
                val responseResult = repository.list(page)
                list?.postValue(responseResult)
            } catch (e: Exception) {

            }
        }
    }
}
