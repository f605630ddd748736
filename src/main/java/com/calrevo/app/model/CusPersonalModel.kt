/*
 * Fetches and updates personal data through CusPersonalRepositoryLib and publishes each result on
 * its own LiveData field. Every public method follows one pattern. On the first call it creates
 * its field through createLiveData with a fixed key. It then launches a coroutine in
 * viewModelScope, calls the matching repository method and posts the returned body with postValue.
 * An exception from the repository ends that coroutine without posting, so observers receive
 * nothing for a failed request.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.CarBean
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CusPersonalRepositoryLib
import kotlinx.coroutines.launch

class CusPersonalModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {
    private val repository: CusPersonalRepositoryLib = CusPersonalRepositoryLib()

    private var footprint: MutableLiveData<ListResponse<VehicleDetailsBean>>? = null
    private var info: MutableLiveData<Response<UserInfoBean>>? = null
    private var modifyBindPhone: MutableLiveData<Response<String>>? = null
    private var modifyInfo: MutableLiveData<Response<Any>>? = null
    private var collectionList: MutableLiveData<Response<PagerListBean<VehicleDetailsBean>>>? = null
    private var myCarInfo: MutableLiveData<Response<CarBean>>? = null


    /** 我的足迹 */
    fun footprint() {
        // The field stays null until the first call; later calls reuse the same instance instead
        // of creating a new one.
        if (footprint == null) {
            footprint = createLiveData("personal_0")
        }
        viewModelScope.launch {
            var body = try {
                repository.footprint()
            } catch (e: Exception) {
                // The exception is dropped here, so the value last posted, if any, stays the
                // current one.
                return@launch
            }
            // postValue delivers on the main thread; if two overlapping calls both post before it
            // runs, observers get only the later body.
            footprint?.postValue(body)
        }
    }

    /**
     * 获取用户信息
     */
    fun info() {
        if (info == null) {
            info = createLiveData("personal_1")
        }
        viewModelScope.launch {
            var body = try {
                repository.info()
            } catch (e: Exception) {
                return@launch
            }
            // The posted body is not checked here, so a response of any status reaches observers.
            info?.postValue(body)
        }
    }

    /**
     * 绑定手机号
     */
    fun modifyBindPhone(phone: String, verificationCode: String) {
        if (modifyBindPhone == null) {
            modifyBindPhone = createLiveData("personal_2")
        }
        viewModelScope.launch {
            var body = try {
                repository.modifyBindPhone(phone, verificationCode)
            } catch (e: Exception) {
                return@launch
            }
            // Every non-null body is posted, whatever its status, so the screen can report a
            // refused bind.
            if (body != null)
                modifyBindPhone?.postValue(body)
        }
    }

    /**
     * 修改用户信息
     */
    fun modifyInfo(avatar: String, birthday: String?, gender: String?, nickname: String) {
        if (modifyInfo == null) {
            modifyInfo = createLiveData("personal_3")
        }
        viewModelScope.launch {
            var body = try {
                // A null birthday or gender is sent to the repository as an empty string.
                repository.modifyInfo(avatar, birthday ?: "", gender ?: "", nickname)
            } catch (e: Exception) {
                return@launch
            }
            modifyInfo?.postValue(body)
        }
    }


    /**
     * 喜欢列表
     */
    fun collectionList(page: Int) {
        if (collectionList == null) {
            collectionList = createLiveData("personal_4")
        }
        viewModelScope.launch {
            var body = try {
                // Each page's body replaces the previous value on collectionList, so appending
                // pages is left to the observer.
                repository.collectionList(page)
            } catch (e: Exception) {
                return@launch
            }
            collectionList?.postValue(body)
        }
    }


    /**
     * 我的车位信息
     * */
            fun myCarInfo() {
            // Uses the same lazy creation under its own key, so each field keeps a separate key.
            if (myCarInfo == null) {
            myCarInfo = createLiveData("personal_5")
        }
            viewModelScope.launch {
            var body = try {
            repository.myCarInfo()
        } catch (e: Exception) {
            return@launch
        }
            // Failures return earlier in this coroutine, so only a body that arrived without an
            // exception reaches this post.
            myCarInfo?.postValue(body)
        }
        }
}
