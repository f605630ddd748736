/*
 * Describes one purchasable virtual card with its prices, validity and purchase flags, and is
 * Serializable so a card can be passed on as one object.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * Every field has a default, so VirtualCardBean() builds a blank card.
 */
data class VirtualCardBean(
    var ctime: String = "",
    var detail: String = "",
    var effectRule: String = "",
    var id: Int = 0,
    var infinite: Int = 0,//无限购买 1-是 0-否
    var isBuy: String = "",//是否购买 0-未购买  1-已购买
    var membershipPrice: Number = 0,
    var originalPrice: Number = 0,
    var rightsAndInterests: String = "",
    var termOfValidity: String = "",//有效期
    var title: String = "",
    var type: Int = 0,//1-美容类 2-二手车类  3-服务类
    var utime: String = "",
) : Serializable
