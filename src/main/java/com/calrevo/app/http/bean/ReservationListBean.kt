/*
 * Holds reservations with total and page counts, empty or zero by default.
 */
package com.calrevo.app.http.bean

data class ReservationListBean(
    var totalElements: Int = 0,
    var pages: Int = 0,
    var content: ArrayList<ReservationBean> = ArrayList()
)
