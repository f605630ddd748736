/*
 * Pairs string car id, follow count and phone with optional nested VehicleDetailsBean details.
 */
package com.calrevo.app.http.bean

data class CarOtherInfoBean
    (var carId: String = "",
     var followNum: String = "",
     var mobilePhone: String = "",
     var info: VehicleDetailsBean? = null)
