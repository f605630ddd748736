/*
 * Lists car series: each item_series row shows the item's series string in its name view, while
 * the base adapter owns the data and view holders.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.CarSeriesBean

class SeriesAdapter : BaseQuickAdapter<CarSeriesBean, BaseViewHolder>(R.layout.item_series) {
    override fun convert(holder: BaseViewHolder, item: CarSeriesBean) {
        holder.setText(R.id.tv_series_name, item.series)
    }
}
