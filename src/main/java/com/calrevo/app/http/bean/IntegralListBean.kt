/*
 * Same paged shape as the goods list, but its content holds IntegralBean entries.
 */
package com.calrevo.app.http.bean

import java.util.ArrayList

data class IntegralListBean (
    var totalElements: Int = -1,
    var pages: Int = -1,
    var content: ArrayList<IntegralBean> = arrayListOf()
)
