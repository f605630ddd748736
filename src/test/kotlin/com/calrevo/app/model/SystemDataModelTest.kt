/*
 * Drives SystemDataModel's advertisementList call and checks the reply it hands its listener under
 * the type systemdata_4. The reply must have status 200 and a non-empty list, and every picture
 * URL must start with the test server's base URL, which shows the request went to that server.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import com.calrevo.app.AppTest
import com.calrevo.app.TestServer
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.base.ListResponse
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SystemDataModelTest : AppTest() {

    @Test
    fun advertisementListReachesTheServerAndTheListener() {
        val received = mutableMapOf<String, Any?>()
        val model = SystemDataModel(object : BaseMvvmVVMInterface {
            override fun createrListener(liveData: MutableLiveData<Any>, type: String) {
                // observeForever needs no lifecycle owner, so every value that is set is stored at
                // once under its type.
                liveData.observeForever { received[type] = it }
            }
        })
        model.advertisementList()
        awaitMain { received.containsKey("systemdata_4") }
        @Suppress("UNCHECKED_CAST")
        val response = received["systemdata_4"] as ListResponse<AdvertisementBean>
        assertEquals(200, response.status)
        assertTrue(response.data!!.isNotEmpty())
        // Because of the == true check, a null infoMap or pic fails the test.
        assertTrue(response.data!!.all { it.infoMap?.pic?.startsWith(TestServer.server.baseUrl()) == true })
    }
}
