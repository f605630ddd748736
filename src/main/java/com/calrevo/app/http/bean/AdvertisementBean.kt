/*
 * Holds one advert whose type defaults to -1, with optional raw and parsed details.
 */
package com.calrevo.app.http.bean

data class AdvertisementBean(
    /**广告类型*/
    var type: Int = -1,
    /**广告详情*/
    var info: String? = null,
    var infoMap: AdvertisementInfoBean? = null
)
