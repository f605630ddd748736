/*
 * Lets a ViewModel hand each new LiveData and its tag to an observer.
 */
package com.sybeto.app_base.model.listener

import androidx.lifecycle.MutableLiveData

interface BaseMvvmVVMInterface {
    /**
     * livedata回调，进行解析
     */
    fun createrListener(liveData: MutableLiveData<Any>,type: String)
}
