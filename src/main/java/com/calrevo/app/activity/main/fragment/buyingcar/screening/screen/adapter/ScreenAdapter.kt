/*
 * Lists screening options as RadiusTextView rows. The adapter only pulls the label and selected
 * flag from each item. bindOption turns them into text plus one of two background-and-text colour
 * pairs, and PriceAdapter calls the same helper for its rows.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.calrevo.app.R
import com.calrevo.app.http.bean.ScreenBean

class ScreenAdapter : BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen) {
    override fun convert(holder: BaseViewHolder, item: ScreenBean) {
        // Because selectedState is read on each bind, a selection change shows once the row is
        // rebound.
        bindOption(holder.getView(R.id.rtv_screen), item.label, item.selectedState)
    }
}

/**
 * Colours follow the selected state on every bind, so a recycled holder never keeps another row's
 * highlight. PriceAdapter shares this.
 */
internal fun bindOption(rtv: RadiusTextView, label: String?, selected: Boolean) {
    rtv.text = label
    rtv.delegate.setBackgroundColor(
        ContextCompat.getColor(rtv.context, if (selected) R.color.color_215685fe else R.color.color_f8f8f8)
    )
    rtv.setTextColor(ContextCompat.getColor(rtv.context, if (selected) R.color.color_5685fe else R.color.color_333333))
}
