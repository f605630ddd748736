/*
 * A page of CarSeriesBean results; both counts start at -1, so unset differs from a real zero.
 */
package com.calrevo.app.http.bean

data class CarSeriesListBean(
    var totalElements: Int = -1,
    var pages: Int = -1,
    var state: Boolean = false,
    var content: ArrayList<CarSeriesBean> = ArrayList()
)
