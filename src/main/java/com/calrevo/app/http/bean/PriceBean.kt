/*
 * One selectable price option, with English and Chinese names, value, label, sort order and
 * selection state.
 */
package com.calrevo.app.http.bean

data class PriceBean(
        var attrEn: String="",
        var attrZh: String="",
        var value: String="",
        var label: String="",
        //排序
        var sortValue: Int=0,
        var logo: String="",
        var queryRules: String="",
        var selectedState:Boolean=false
)
