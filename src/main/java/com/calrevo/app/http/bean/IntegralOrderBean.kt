/*
 * Holds one order record in mutable properties that default to zero or empty strings, so it can be
 * built with no arguments.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * Serializable, so the whole record can pass through Java object serialization.
 */
data class IntegralOrderBean(
    var billId: Long = 0,
    var ctime: String ="",
    var cusId: Long = 0,
    var exchangeCode: String = "",
    var goodsId: Long = 0,
    var id: Long = 0,
    var orderInformation: String = "",
    var orderNumber: Long = 0,
    var shouldUseIntegral: String = "",
    var status: Long =0,
    var useIntegral: Long = 0,
    var serviceType: Int =0,

    var servicePrice: Double =0.00,
    var payStatus:Int =0,

    var CarName:String ="",
    var uTime:String =""
) : Serializable
