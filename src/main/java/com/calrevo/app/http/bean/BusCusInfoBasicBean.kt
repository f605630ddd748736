/*
 * Groups numeric identifiers and contact and card strings into one serializable data class. Every
 * field is a mutable var defaulting to zero or an empty string, so a no-argument instance can be
 * built.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class BusCusInfoBasicBean(
    var busAuth: Long = 0,
    var cusId:Long = 0,
    var id: Long = 0,
    var updater: Long = 0,
    var busCard: String = "",
    var busEmail: String = "",
    var busName: String = "",
    var busPhone: String = "",
    var busWeixin: String = "",
    var cardBack: String = "",
    var cardJust: String = "",
    var ctime: String = "",
    var utime: String = "",
    var platform: String = ""
):Serializable
