/*
 * Carries one business platform record as mutable fields with zero or empty defaults, and is
 * Serializable for Java object serialization.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use all fifteen constructor fields.
 */
data class BusPlatInfoBasicBean(
    var addrCity: Long = 0,
    var addrDetail: String = "",
    var addrProvincial: Long = 0,
    var busAuth: Long = 0,
    var busLicense: String = "",
    var busName: String = "",
    var busPhone: String = "",
    var ctime: String = "",
    var cusId: Long = 0,
    var enterpriseName: String = "",
    var enterpriseTax: String = "",
    var id: Long = 0,
    var platform: String = "",
    var updater: Long = 0,
    var utime: String = "",
): Serializable
