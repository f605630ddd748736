/*
 * Lists price ranges by passing each row's view, label and selected flag to the shared bindOption
 * helper, so these rows highlight exactly like the screening options.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.price.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.adapter.bindOption
import com.calrevo.app.http.bean.PriceBean

class PriceAdapter : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.item_price) {
    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        bindOption(holder.getView(R.id.rtv_price_scope), item.label, item.selectedState)
    }
}
