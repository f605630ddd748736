/*
 * Holds a server reply whose result is a list that may be null, plus status, message, success flag
 * and time.
 */
package com.calrevo.app.http.bean.base

class ListResponse<T>(
    /**
     * 状态码
     */
    var status: Int,

    /**
     * 结果
     */
    var data: List<T>?,

    /**
     * 描述
     */
    var msg: String,

    /**
     * 是否成功
     */
    var success: Boolean,

    var time: String,

    var selectedState: Boolean = false,
)
