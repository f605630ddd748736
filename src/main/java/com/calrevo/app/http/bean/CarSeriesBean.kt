/*
 * One series with its brand ids and names; unset numbers default to zero, strings to empty.
 */
package com.calrevo.app.http.bean

data class CarSeriesBean(
    var id: Int = 0,
    var series: String = "",
    var abbreviation: String = "",
    var seriesId: Int = 0,
    var brandId: Int = 0,
    var brandName: String = "",
    var remark: String = ""
)
