/*
 * Holds one reservation as mutable string fields, each defaulting to an empty string so an
 * instance can be built without arguments.
 */
package com.calrevo.app.http.bean

data class ReservationBean(
    var id: String = "",
    var cusId: String = "",
    var carId: String = "",
    var mobilePhone: String = "",
    var currentProvincial: String = "",
    var currentCity: String = "",
    var timeInterval: String = "",
    var appointmentType: String = "",
    var carName: String = "",
    var userName: String = "",
    var vin: String = ""
)
