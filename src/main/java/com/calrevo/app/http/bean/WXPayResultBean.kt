/*
 * Pairs a key and order id with an optional nested WXPayJsConfigBean.
 */
package com.calrevo.app.http.bean

data class WXPayResultBean(
    var key: String = "",
    var orderId: String = "",
    var jsConfig: WXPayJsConfigBean? = null
)
