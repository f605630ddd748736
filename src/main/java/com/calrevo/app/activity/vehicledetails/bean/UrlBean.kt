/*
 * Mutable data holder of three string fields, all defaulting to empty.
 */
package com.calrevo.app.activity.vehicledetails.bean

data class UrlBean(
    var douyin:String = "",
    var phone:String = "",
    var wxApplet:String = ""
)
