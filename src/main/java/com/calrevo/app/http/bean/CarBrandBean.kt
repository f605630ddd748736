/*
 * Holds one car brand entry: numeric fields default to 0 and strings to empty.
 */
package com.calrevo.app.http.bean

data class CarBrandBean(
    /**
     * 品牌id
     */
    var id:Long=0,
    /**
     * 汽车品牌名
     */
    var brand:String="",
    /**
     * 汽车目录型号id
     */
    var modelId:Long=0,
    /**
     * 品牌图片链接
     */
    var imageUrl:String=""
)
