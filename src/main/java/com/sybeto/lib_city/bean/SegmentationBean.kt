/*
 * Letter header node for the city list; it has no children.
 */
package com.sybeto.lib_city.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class SegmentationBean(
    var firstLetter: String = ""
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
