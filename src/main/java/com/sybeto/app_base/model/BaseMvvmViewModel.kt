/*
 * Base ViewModel that passes each LiveData it creates, tagged with a type string, to a listener so
 * it can be observed right away.
 */
package com.sybeto.app_base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface

open class BaseMvvmViewModel(listener: BaseMvvmVVMInterface) : ViewModel() {
    private lateinit var listener: BaseMvvmVVMInterface

    init {
        this.listener = listener
    }

    /**
     *  创建livedata
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createLiveData(type: String): MutableLiveData<T> {
        val liveData = MutableLiveData<T>()
        // The unchecked cast shares one instance, so values set through the returned T-typed
        // LiveData reach the listener's observer.
        listener.createrListener(liveData as MutableLiveData<Any>, type)
        return liveData
    }

    fun setValue(data: Any) {

    }
}
