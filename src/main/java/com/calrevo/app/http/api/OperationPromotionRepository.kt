/*
 * Declares a Retrofit service with one suspend call that fetches invite-friends data wrapped in
 * Response.
 */
package com.calrevo.app.http.api

import com.calrevo.app.http.bean.InviteFriendsBean
import com.calrevo.app.http.bean.base.Response
import retrofit2.http.GET

/**
 * * @文件：OperationPromotionRepository
 * * @所属项目：calrevo-app
 * * @描述：运营推广数据仓库
 * *
 **/
interface OperationPromotionRepository {
    /**
     * Takes no parameters, so every call sends the same GET request.
     */
    @GET("tfcar/operationPromotion/inviteFriends")
    suspend fun inviteFriends(): Response<InviteFriendsBean>
}
