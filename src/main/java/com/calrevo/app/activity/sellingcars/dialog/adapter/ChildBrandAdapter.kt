/*
 * Binds car series items into item_child_brand rows, writing each series string into the row's
 * name view. It mirrors SeriesAdapter but uses a different layout.
 */
package com.calrevo.app.activity.sellingcars.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.CarSeriesBean

class ChildBrandAdapter : BaseQuickAdapter<CarSeriesBean, BaseViewHolder>(R.layout.item_child_brand) {
    override fun convert(holder: BaseViewHolder, item: CarSeriesBean) {
        holder.setText(R.id.tv_child_brand_name, item.series)
    }
}
