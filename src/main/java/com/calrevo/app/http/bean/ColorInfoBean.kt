/*
 * Holds one label-value entry whose ids, time and sort are all strings.
 */
package com.calrevo.app.http.bean

data class ColorInfoBean(
    var createTime: String = "",
    var id: String = "",
    var label: String = "",
    var value: String = "",
    var sort: String = "",
    var dictId: String = ""
)
