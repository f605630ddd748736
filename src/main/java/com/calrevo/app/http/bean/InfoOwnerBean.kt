/*
 * Holds one car's contact name and number beside id, ind and carId, all defaulting to empty
 * strings.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class InfoOwnerBean(
    var id: String = "",
    var ind: String = "",
    var carId: String = "",
    /** 联系人姓名   */
    var contactName: String = "",

    /** 联系人号码   */
    var contactNumber: String = ""
) : Serializable
