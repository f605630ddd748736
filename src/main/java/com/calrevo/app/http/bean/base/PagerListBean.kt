/*
 * Holds one page of results; both counts start at -1 and the content starts empty.
 */
package com.calrevo.app.http.bean.base

import java.util.ArrayList

data class PagerListBean<T>(
    var totalElements: Int = -1,
    var pages: Int = -1,
    var content: ArrayList<T> = arrayListOf()
)
