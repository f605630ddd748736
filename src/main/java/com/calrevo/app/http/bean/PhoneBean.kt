package com.calrevo.app.http.bean

/**
 * 电话
 */
data class PhoneBean(
        var phoneNum:String,
)
