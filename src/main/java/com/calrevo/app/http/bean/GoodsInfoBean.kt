/*
 * Holds one goods record: name, price, points, cover and detail pictures, category and audit data.
 */
package com.calrevo.app.http.bean

/**
 * Remark, both times and integralOld may be null.
 */
data class GoodsInfoBean(
    var creator: Int=0,
    var operationBy: String="",
    var remark: String?="",
    var cTime: Long?=0,
    var updater: Int=0,
    var cover: String="",
    var integralOld: Any?=null,
    var integral: Int=0,
    var price: Int=0,
    var name: String="",
    var uTime: Long?=0,
    var id: Int=0,
    var detailPic: String="",
    var categoryId: Int=0
)
