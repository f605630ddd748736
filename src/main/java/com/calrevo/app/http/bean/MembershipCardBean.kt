/*
 * Holds a membership card's price, validity dates and purchase details.
 */
package com.calrevo.app.http.bean

/**
 * Every field has a default, so it can be built without arguments.
 */
data class MembershipCardBean(
    var cusId: Long = 0,
    var detail:String = "",
    var dueDate:String = "",
    var endTime:String = "",
    var isBuy:String = "",
    var price:Number = 0,
    var isForever:Int = 0,
    var purchaseTime:String = "",
    var rightsAndInterests:String = "",
    var startTime:String = "",
    var termOfValidity:Int = 0
)
