/*
 * Holds one message with an unread count that defaults to -1, not zero.
 */
package com.calrevo.app.http.bean

data class MessageBean(
    var id: String = "",
    var title: String = "",
    var content: String = "",
    var time: String = "",
    var unreadCount: Int = -1
)
