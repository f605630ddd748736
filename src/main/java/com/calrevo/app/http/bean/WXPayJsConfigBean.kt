/*
 * Holds seven string fields, each defaulting to empty, and is nested in WXPayResultBean as
 * jsConfig.
 */
package com.calrevo.app.http.bean

data class WXPayJsConfigBean(
    var packageval: String = "",
    var appid: String = "",
    var sign: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var noncestr: String = "",
    var timestamp: String = ""
)
