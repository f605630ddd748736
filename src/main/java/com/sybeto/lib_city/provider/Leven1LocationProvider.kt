/*
 * Binds JsonCityBean nodes whose level is "0" into the provder_location_leven_1 row of a node-list
 * adapter, which chooses this provider by its item view type.
 */
package com.sybeto.lib_city.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.lib_city.R
import com.sybeto.lib_city.bean.JsonCityBean

class Leven1LocationProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 10081

    override val layoutId: Int
        get() = R.layout.provder_location_leven_1

    /**
     * Other node types and levels bind nothing, so a reused row keeps whatever text it showed
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is JsonCityBean) {
            val bean = item as JsonCityBean
            if (bean.level.equals("0")) {
                helper.setText(R.id.tv_location, (item as JsonCityBean).name)
            }
        }
    }
}
