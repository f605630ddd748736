/*
 * Wraps a list of ScreeningModelBean entries with counts and two flags; content defaults to an
 * empty list.
 */
package com.calrevo.app.http.bean

import java.util.ArrayList

data class ScreeningModelListBean(
    var totalElements: Int = 0,
    var pages: Int = 0,
    var state: Boolean = false,
    var selectedState: Boolean = false,
    var content: ArrayList<ScreeningModelBean> = arrayListOf()
)
