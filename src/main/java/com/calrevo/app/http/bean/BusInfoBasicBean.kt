/*
 * Bundles a numeric auth value and a type code with three nested beans, each nullable and
 * defaulting to null. Java serialization of this bean also serializes whichever nested beans are
 * set.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class BusInfoBasicBean (
    var busAuth: Long = 0,
    var businessType:Int = 0,
    var busCusInfoBasicDto: BusCusInfoBasicBean? = null,
    var busInfoReviewDto: BusInfoReviewBean? = null,
    var busPlatInfoBasicDto: BusPlatInfoBasicBean? = null
    ):Serializable
