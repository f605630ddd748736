/*
 * Activity that receives results from the Douyin open SDK. onCreate builds an API client and
 * passes the launching intent to handleIntent with itself as the handler, so the SDK then calls
 * back onReq, onResp or onErrorIntent.
 */
package com.calrevo.app.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi

class DouYinEntryActivity : Activity(), IApiEventHandler {
    var douYinOpenApi: DouYinOpenApi? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        douYinOpenApi!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}
    override fun onResp(resp: BaseResp?) {
        // Only a share-to-contact response closes the screen; any other response leaves it open.
        if (resp is ShareToContact.Response) {
            val response = resp
            finish()
        }
    }

    override fun onErrorIntent(intent: Intent?) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show()
    }
}
