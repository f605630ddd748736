/*
 * Holds a user address record and implements java.io.Serializable.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * Every field has a default, so a no-argument constructor exists; platform defaults to android.
 */
data class AddressBean(
    var addrCity: Int = 0,
    var addrDetail: String = "",
    var addrProvincial: Int = 0,
    var contactsName: String = "",
    var contactsPhone: String = "",
    var ctime: String = "",
    var cusId: Long = 0,
    var id: Long = 0,
    var ind: Long = 0,
    var platform: String = "android",
    var utime: String = ""
):Serializable
