/*
 * Holds one page of goods entries, with total and page counts defaulting to -1 instead of zero.
 */
package com.calrevo.app.http.bean

import java.util.ArrayList

data class IntegralGoodsListBean (
    var totalElements: Int = -1,
    var pages: Int = -1,
    var content: ArrayList<IntegralGoodsBean> = arrayListOf()
)
