/*
 * Registers the device with Umeng push and stores the returned device token in AppConstant.
 * Incoming messages pass through messageHandler, which logs each one as JSON and passes it to the
 * current listener before the default notification is built. The listener starts as a no-op, so
 * messages that arrive before initListener are dropped quietly. initListener replaces the listener
 * for all later messages.
 */
package com.calrevo.app.push

import android.app.Notification
import android.content.Context
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.calrevo.app.constant.AppConstant
import com.calrevo.app.push.listener.PushListener
import com.umeng.message.IUmengRegisterCallback

object PushHelper {

    private var listener: PushListener = object : PushListener {
        override fun notificationListener(msg: UMessage) {

        }
    }

    fun initListener(listener: PushListener) {
        this.listener = listener
    }

    fun init(context: Context) {

        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                //注册成功会返回device token
                Logger.e("deviceToken = $deviceToken")
                // The !! throws if the success callback delivers a null token.
                AppConstant.deviceToken = deviceToken!!
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {

            }
        })
    }

    var messageHandler: UmengMessageHandler = object : UmengMessageHandler() {

        override fun getNotification(context: Context?, msg: UMessage): Notification? {
            val data = Gson().toJson(msg)
            Logger.e("消息 =  $data")
            // 获取到消息，进行通知处理
            listener.notificationListener(msg)
            // Returns the parent's default notification, so the listener is told about the message
            // but cannot stop it being shown.
            return super.getNotification(context, msg)
        }
    }
}
