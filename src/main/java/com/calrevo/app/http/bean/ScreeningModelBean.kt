/*
 * Holds one model entry; every property has a default, so a no-argument instance can be built.
 */
package com.calrevo.app.http.bean

data class ScreeningModelBean(
    var id:Int? = null,
    var model: String = "",
    var modelId: String = "",
    var seriesId: String = "",
    var abbreviation: String = "",
    var logo: String = "",
    var selectedState: Boolean = false
)
