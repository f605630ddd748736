/*
 * Wraps a WXPayResultBean with a message and status; the result may be null.
 */
package com.calrevo.app.http.bean

data class WXPayBean(
    var result: WXPayResultBean? = null,
    var payMsg: String = "",
    var status: String = ""
)
