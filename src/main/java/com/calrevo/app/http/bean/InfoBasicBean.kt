/*
 * Holds one car's basic listing details as a mutable, Serializable data class. Every property has
 * a default, so an instance can be built with no arguments and filled in field by field.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * Strings default to empty and numeric fields to -1 or -1.0. The generated equals, hashCode and
 * copy use every constructor property.
 */
data class InfoBasicBean(

    var id: String = "",
    var ind: String = "",
    /*车编号*/
    var carId: String = "",

    /** 车型名称  */
    var carName: String = "",

    /** 车品牌  */
    var carBrand: Long = -1,
    var carModel: Long = -1,
    var carSeries: Long = -1,
    var carStyle: Long = -1,

    /** 大标  */
    var carBrandMarker: String = "",

    /** 封面  */
    var cover: String = "",

    /** 驱动类型  */
    var driveType: Int = -1,

    /** 价格  */
    var currentPrice: Double = -1.0,


    /** 注册日期   */
    var dateOfRegistration: String = "",

    /** 公里数   */
    var mileage: Double = -1.0,

    /** 变速器类型   */

    var gearboxType: Int = -1,

    /** 排放量   */
    var displacement: Double = -1.0,
    var emissionStandardType: Long = -1,

    /** 当前城市   */
    var currentCity: Long = -1,

    /** 当前省份   */
    var currentProvincial: Long = -1,

    /** 当前展示地址   */
    var showAddress: String = "",

    /** 车的备注   */
    var remarks: String = "",
    var carColor: Long = -1,
) : Serializable
