/*
 * Wraps a single result of type T with its status code, message, success flag and time text.
 */
package com.calrevo.app.http.bean.base

data class Response<T>(
    /**
     * 状态码
     */
    var status: Int,

    /**
     * 结果
     */
    var data: T,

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
