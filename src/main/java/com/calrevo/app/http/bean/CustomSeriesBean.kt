package com.calrevo.app.http.bean

// 自定义车系
data class CustomSeriesBean(
    var id: Int=0,
    var customSeries: String="",
    var abbreviation: String="",
    var brandIds: String="",
    var logo: String="",
    var brands: MutableList<CarBrandBean> =mutableListOf()
)
