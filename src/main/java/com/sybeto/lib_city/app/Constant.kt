/*
 * Holds one shared, reassignable city list, empty until something assigns it.
 */
package com.sybeto.lib_city.app

import com.sybeto.lib_city.bean.CityBean

object Constant {
    var cityList: List<CityBean> = ArrayList()
}
