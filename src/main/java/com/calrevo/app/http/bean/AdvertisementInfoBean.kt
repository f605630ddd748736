/*
 * Holds banner or advert display data; unset fields default to -1 or empty.
 */
package com.calrevo.app.http.bean

data class AdvertisementInfoBean(
    var pic: String = "",
    var second: String = "-1",
    var jumpType: Int = -1,
    var linkId: String = "-1"
)
