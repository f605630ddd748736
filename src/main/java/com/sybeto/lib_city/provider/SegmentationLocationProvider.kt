/*
 * Binds SegmentationBean nodes into the provider_segmentation row, showing each node's
 * firstLetter; the adapter chooses this provider by its item view type.
 */
package com.sybeto.lib_city.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.lib_city.R
import com.sybeto.lib_city.bean.SegmentationBean

class SegmentationLocationProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 10080

    override val layoutId: Int
        get() = R.layout.provider_segmentation


    /**
     * Other node types leave the row's letter text unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is SegmentationBean) {
            helper.setText(R.id.tv_first_letter,item.firstLetter)
        }
    }
}
