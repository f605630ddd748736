/*
 * Implements the volume repository by forwarding volumeList's page and status to an
 * HttpService-built proxy of the same interface, on the IO dispatcher.
 */
package com.calrevo.app.http.repository

import com.sybeto.data_base.http.HttpService
import com.calrevo.app.http.api.CusVolumeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CusVolumeRepositoryLib: CusVolumeRepository {
    override suspend fun volumeList(page: Int, status: Int) = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(CusVolumeRepository::class.java)!!.volumeList(page, status)
    }
}
