/*
 * Asks the operation-promotion repository for the invite-friends data and posts the response to a
 * LiveData holder. That holder is created once, under the key "invite_friends_1", on the first
 * call. Each call launches a new request in viewModelScope, so a request still running is
 * cancelled when the view model is cleared.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.InviteFriendsBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.OperationPromotionRepositoryLib
import kotlinx.coroutines.launch

class OperationPromotionModel(listener: BaseMvvmVVMInterface): BaseMvvmViewModel(listener) {
    private val repository = OperationPromotionRepositoryLib()
    private var inviteFriends: MutableLiveData<Response<InviteFriendsBean>>? = null

    /**
     * 运营推广-邀请好友
     */
    fun inviteFriends() {
        if (inviteFriends == null) {
            inviteFriends = createLiveData("invite_friends_1")
        }
        viewModelScope.launch {
            try {

                val response = repository.inviteFriends()
                inviteFriends!!.postValue(response)
            } catch (e: Exception) {

            }
        }
    }

}
