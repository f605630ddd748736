/*
 * Holds one region entry; every field has a default, so it can be built with no arguments.
 */
package com.calrevo.app.http.bean

data class CityBean(
    var id: Int = 0,
    var initials: String = "", //首字母
    var level: Int = 0,
    var parentId: Int = 0,
    var areaCode: String = "", //区域码
    var name: String = "", //名称
    var mergerName: String = "",
    var city_id: String = ""
)
