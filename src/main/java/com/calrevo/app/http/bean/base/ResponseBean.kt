/*
 * Carries a reply's status, message, success flag and time, with no result data.
 */
package com.calrevo.app.http.bean.base

data class ResponseBean(
    /**
     * 状态码
     */
    var status: Int,

    /**
     * 描述
     */
    var msg: String,

    /**
     * 是否成功
     */
    var success: Boolean,

    /**
     * 时间
     */
    var time: String
)
