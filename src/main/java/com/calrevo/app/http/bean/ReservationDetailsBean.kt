/*
 * Pairs a reservation with a store, each nullable and null by default.
 */
package com.calrevo.app.http.bean

data class ReservationDetailsBean(
    var subscription: MyReservationBean? = null,
    var systemStore: StoreBean? = null
)
