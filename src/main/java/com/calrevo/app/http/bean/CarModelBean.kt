/*
 * Pairs a catalog model and brand with benefit package prices: the ints default to -1 and the
 * price list is empty.
 */
package com.calrevo.app.http.bean

data class CarModelBean(
    /**
     * 关联表 汽车目录型号
     */
    var carModel:Int=-1,
    /**
     * 汽车品牌id
     */
    var carBrand:Int=-1,
    /**
     * 最低权益包价格
     */
    var currentPriceLt:Int=-1,
    /**
     * 所有权益包价格
     */
    var currentPrices:ArrayList<Int> = ArrayList()
)
