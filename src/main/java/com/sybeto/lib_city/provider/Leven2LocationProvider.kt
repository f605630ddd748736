/*
 * Binds JsonCityBean nodes whose level is "1" into the provder_location_leven_2 row of a node-list
 * adapter, which chooses this provider by its item view type.
 */
package com.sybeto.lib_city.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.lib_city.R
import com.sybeto.lib_city.bean.JsonCityBean

class Leven2LocationProvider :BaseNodeProvider(){
    override val itemViewType: Int
        get() = 10082

    override val layoutId: Int
        get() =  R.layout.provder_location_leven_2

    /**
     * Other node types and levels bind nothing, so a reused row keeps its previous city name.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is JsonCityBean) {
            val bean = item as JsonCityBean
            if (bean.level.equals("1")) {
                helper.setText(R.id.tv_city, (item as JsonCityBean).name)
            }
        }
    }
}
