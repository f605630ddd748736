/*
 * Pairs nullable goods and category records, both null by default.
 */
package com.calrevo.app.http.bean

data class OrderInfoBean(
    var goods: GoodsInfoBean? = null,
    var category: CategoryBean? = null
)
