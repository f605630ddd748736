/*
 * Callback that is given each push message while its notification is built.
 */
package com.calrevo.app.push.listener

import com.umeng.message.entity.UMessage

interface PushListener {

    /**
     * 通知显示监听
     */
    fun notificationListener(msg: UMessage)


}
