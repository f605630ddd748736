/*
 * Pairs a nullable brand and series with a state flag, false by default.
 */
package com.calrevo.app.event

import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarSeriesBean

class BrandEvent(
    var brand: CarBrandBean?,
    var series: CarSeriesBean?,
    var state: Boolean = false
) {
}
