/*
 * City record whose children list lets cities nest. Every field has a default, so it can be built
 * with no arguments.
 */
package com.sybeto.lib_city.bean

data class CityBean(
    var id: Int = 0,
    var initials: String = "",
    var level: String = "",
    var parentId: String = "",
    var areaCode: String = "",
    var name: String = "",
    var mergerName: String = "",
    var lng: String = "",
    var lat: String = "",
    var isShow: String = "",
    var city_id: Int = 0,
    var children: ArrayList<CityBean>? = null,
)
