/*
 * Paged order result: counts default to -1, and content to an empty list.
 */
package com.calrevo.app.http.bean

data class OrderListBean (
    /**
     * 总记录数
     */
    var totalElements:Int=-1,
    /**
     * 总页数
     */
    var pages:Int=-1,
    var content:ArrayList<OrderBean> = ArrayList()
)
