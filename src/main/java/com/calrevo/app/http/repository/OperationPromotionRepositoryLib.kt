/*
 * Implements the promotion repository by asking the HttpService singleton for an API object of
 * that same interface and forwarding inviteFriends to it on Dispatchers.IO.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.OperationPromotionRepository
import com.calrevo.app.http.bean.InviteFriendsBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OperationPromotionRepositoryLib: OperationPromotionRepository {
    override suspend fun inviteFriends(): Response<InviteFriendsBean> {
        return withContext(Dispatchers.IO){
            // A null from createApi makes the !! throw a NullPointerException here.
            val repository = HttpService.getInstance().createApi(com.calrevo.app.http.api.OperationPromotionRepository::class.java)!!
            repository.inviteFriends()
        }
    }
}
