/*
 * A mutable category record; logo and remark are nullable, unlike name, and every time and id
 * defaults to zero.
 */
package com.calrevo.app.http.bean

data class CategoryBean(
    var creator: Int = 0,
    var operationBy: String = "",
    var name: String = "",
    var logo: String? = "",
    var remark: String? = "",
    var cTime: Long = 0L,
    var uTime: Long = 0L,
    var id: Long = 0L,
    var updater: Long = 0L
)
