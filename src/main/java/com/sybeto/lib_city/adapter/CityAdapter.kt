/*
 * Shows letter headers and two levels of city nodes in one list. getItemType gives each node a
 * view type, and the node providers added in init draw the rows.
 */
package com.sybeto.lib_city.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sybeto.lib_city.bean.JsonCityBean
import com.sybeto.lib_city.bean.SegmentationBean
import com.sybeto.lib_city.provider.Leven1LocationProvider
import com.sybeto.lib_city.provider.Leven2LocationProvider
import com.sybeto.lib_city.provider.SegmentationLocationProvider

class CityAdapter : BaseNodeAdapter() {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is SegmentationBean -> 10080
            is JsonCityBean -> if (node.level == "0") 10081 else 10082
            else -> -1
        }
    }

    init {
        addFullSpanNodeProvider(SegmentationLocationProvider())
        addFullSpanNodeProvider(Leven1LocationProvider())
        addNodeProvider(Leven2LocationProvider())
    }
}
