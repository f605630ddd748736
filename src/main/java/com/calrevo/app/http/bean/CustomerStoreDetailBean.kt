/*
 * Holds a store's vehicle counts: listed, delisted, sold and total.
 */
package com.calrevo.app.http.bean

data class CustomerStoreDetailBean(
    var shelves: Int=0,//上架数量
    var notShelves: Int=0,//下架数量
    var sold: Int=0,
    var allCarNumber: Int=0//全部车辆数
)
