/*
 * Holds one entry of string fields and an integer id; ConvenientBean reuses it for brands, models
 * and prices.
 */
package com.calrevo.app.http.bean

data class ConvenientBrandsBean(
    var attrEn: String = "",
    var attrZh: String = "",
    var label: String = "",
    var logo: String = "",
    var queryRules: String = "",
    var SortValue: String = "",
    var value: String = "",
    var id: Int = 0
)
