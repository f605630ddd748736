/*
 * Loads voucher pages from CusVolumeRepositoryLib for a given page and status and publishes each
 * result on one LiveData. It uses the same lazy-create, launch, catch and post pattern as the
 * other models.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.VoucherBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusVolumeRepositoryLib
import kotlinx.coroutines.launch

class CusVolumeModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private val repository: CusVolumeRepositoryLib = CusVolumeRepositoryLib()
    private var volumeList: MutableLiveData<Response<PagerListBean<VoucherBean>>>? = null

    /**
     * 获取代金券
     */
    fun volumeList(page: Int, status: Int) {
        // The LiveData is created once; later calls with other page or status values post to the
        // same instance.
        if (volumeList == null) {
            volumeList = createLiveData("CusSubscription_1")
        }
        viewModelScope.launch {
            var body = try {
                repository.volumeList(page, status)
            } catch (e: Exception) {
                // On an exception nothing is posted, so the previous page stays visible.
                return@launch
            }
            volumeList?.postValue(body)
        }
    }
}
