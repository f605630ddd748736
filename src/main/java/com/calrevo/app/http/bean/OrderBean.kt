/*
 * Holds one order record as mutable properties, mixing Int and String fields.
 */
package com.calrevo.app.http.bean

/**
 * Defaults are 0 for Int, empty for String.
 */
data class OrderBean(
    var billId: Int = 0,
    var ctime: String = "",
    var cusId: Int = 0,
    var exchangeCode: String = "",
    var goodsId: Int = 0,
    var id: Int = 0,
    var orderInformation: String = "",
    var orderNumber: Int = 0,
    var shouldUseIntegral: String = "",
    var status: Int = 0,
    var useIntegral: Int = 0
)
