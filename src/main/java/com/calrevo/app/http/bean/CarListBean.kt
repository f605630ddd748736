/*
 * Same paging shape for VehicleDetailsBean items, with counts defaulting to -1.
 */
package com.calrevo.app.http.bean

data class CarListBean (
    var totalElements: Int = -1,
    var pages: Int = -1,
    var content:ArrayList<VehicleDetailsBean> = ArrayList()
)
