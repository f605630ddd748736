/*
 * Carries one review record as mutable fields; each has a zero or empty-string default, so the
 * class can be built without arguments.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class BusInfoReviewBean(
    var busAuth: Long = 0,
    var busType: Long = 0,
    var creator: Long = 0,
    var ctime: String = "",
    var cusId: Long = 0,
    var failInfo: Long = 0,
    var id: Long = 0,
    var reviewMsg: String = "",
    var failInfoDesc: String = "",
    var reviewNum: Long = 0
): Serializable
