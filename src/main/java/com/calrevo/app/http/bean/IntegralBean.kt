/*
 * Holds one balance record: numeric ids, amounts and codes alongside string timestamps, title and
 * mark.
 */
package com.calrevo.app.http.bean

/**
 * ctime/cTime and utime/uTime are separate properties; all default to zero or empty.
 */
data class IntegralBean(
    var balance: Long=0,
    var ctime: String="",
    var cTime: String="",
    var cusId: Long=0,
    var id: Long=0,
    var mark: String="",
    var number: Long=0,
    var pm: Int=0,
    var status: Long=0,
    var title: String="",
    var type: Long=0,
    var utime: String="",
    var uTime: String=""
)
