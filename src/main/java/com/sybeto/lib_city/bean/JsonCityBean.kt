/*
 * City record that also acts as an expandable list node, exposing its nested children as the
 * node's child list.
 */
package com.sybeto.lib_city.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class JsonCityBean(
    var id: Int = 0,
    var initials: String? = "",
    var level: String = "",
    var parentId: String? = "",
    var areaCode: String? = "",
    var name: String = "",
    var mergerName: String = "",
    var lng: String? = "",
    var lat: String? = "",
    var isShow: String? = "",
    var city_id: Int? = 0,
    var children: List<JsonCityBean>? = null
) : BaseExpandNode(), Serializable {

    /**
     * Set once at construction from children, so reassigning children later leaves it unchanged.
     */
    override val childNode: MutableList<BaseNode>? = children as MutableList<BaseNode>?
}
