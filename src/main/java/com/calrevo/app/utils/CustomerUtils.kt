/*
 * Opens a WeChat customer service chat. It makes a WeChat API handle with the app id, checks that
 * the installed WeChat supports this request, and then sends an open-customer-service request with
 * the enterprise id and service link.
 */
package com.calrevo.app.utils

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object CustomerUtils {

    // 企业ID
    private const val ENTERPRISE_ID = "YOUR_CORP_ID"

    // 客服链接
    private const val SERVICE_LINK = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"

    // 微信AppId
    private const val APP_ID = "YOUR_WX_APP_ID"

    fun toWeiChatCustomer(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID)
        // If the supported API level is lower than this value, the method returns without sending
        // anything and gives the user no feedback.
        if (api.wxAppSupportAPI >= 0x2800073A) {//判断当前版本是否支持
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = ENTERPRISE_ID
            req.url = SERVICE_LINK;
            api.sendReq(req)
        }
    }

}
