/*
 * Fetches purchased-card data through the object HttpService builds for the card interface, on the
 * IO dispatcher, so the suspended caller waits without blocking its thread.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CardRepository
import com.calrevo.app.http.bean.CardBean
import com.calrevo.app.http.bean.base.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRepositoryLib : CardRepository {

    override suspend fun purchased(): Response<CardBean> {
        return withContext(Dispatchers.IO) {
            HttpService.getInstance().createApi(CardRepository::class.java)!!.purchased()
        }
    }
}
