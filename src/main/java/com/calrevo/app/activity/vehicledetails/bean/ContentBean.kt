/*
 * Mutable data holder of seven string fields, each defaulting to an empty string.
 */
package com.calrevo.app.activity.vehicledetails.bean

data class ContentBean(
    var name:String = "",
    var time:String = "",
    var mileage:String = "",
    var price:String = "",
    var host:String = "",
    var call:String = "",
    var info:String = "",
)
