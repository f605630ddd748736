/*
 * Callback that delivers a found position as latitude and longitude strings.
 */
package com.sybeto.lib_city.listener

interface LocationListener {

    fun onLocationSuccess(lat: String, lng: String)
}
