/*
 * Holds one vehicle's details, such as VIN, mileage, displacement, ownership, insurance and
 * inspection times, as plain strings.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * Every property defaults to an empty string, so a no-argument instance is possible, and
 * Serializable permits Java object serialization.
 */
data class InfoUseBean(
    var id:String = "",
    var ind:String = "",
    var carId:String = "",
    var caVinNum:String = "",
    var carKilometers:String = "",
    var carDisplacement:String = "",
    var carTransfer: String = "",
    var carOwnership: String = "",
    var insuranceTime:String = "",
    var inspectionTime:String = "",
    var carKeyNum:String = "",
    var carProcedures: String = "",
    var appearanceQuality:String = "",
    var interiorCondition: String = "",
    var regularMaintenance: String = "",
    var vehicleCondition:String = ""
):Serializable
