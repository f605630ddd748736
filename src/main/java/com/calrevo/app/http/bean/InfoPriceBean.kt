/*
 * Serializable record linked to a carId, where includeTransferFee and carNetPrice default to -1
 * unless the constructor is given other values.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class InfoPriceBean(
    var id:String = "",
    var ind:String = "",
    var carId:String = "",
    var includeTransferFee:Int = -1,
    var carNetPrice:Double = -1.0
):Serializable
