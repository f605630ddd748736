/*
 * Pages CarBrandBean items, with both counts defaulting to -1 and content to an empty list.
 */
package com.calrevo.app.http.bean

data class CarBrandListBean (
    var totalElements: Int = -1,
    var pages: Int = -1,
    var content:ArrayList<CarBrandBean> = ArrayList()
)
