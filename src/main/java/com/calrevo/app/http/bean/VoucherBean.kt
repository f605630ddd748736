/*
 * Holds one voucher record as mutable fields with no logic of its own.
 */
package com.calrevo.app.http.bean

/**
 * All parameters default to zero or empty, so an instance can be made with no arguments.
 */
data class VoucherBean(
    var cusId: Long = 0,
    var endTime: String = "",
    var exchangeCode: String = "",
    var integral: Int = 0,
    var isFail: Int = 0,
    var startTime: String = "",
    var status: Int = 0,
    var type: String = "",
    var useMinPrice: Int = 0,
    var useTime: String = "",
    var volumeId: Int = 0,
    var volumePrice: Int = 0,
    var volumeTitle: String = "",
    var volumeType: Int = 0
)
