/*
 * Binds each footprint vehicle to a list row. Each row shows a cover image, a tag chosen by sale
 * type, the name, a combined registration-date and mileage line, and the price with 万 appended.
 */
package com.calrevo.app.activity.footprint.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.calrevo.app.R
import com.calrevo.app.http.bean.VehicleDetailsBean
import java.text.SimpleDateFormat

class FootprintAdapter :
    BaseQuickAdapter<VehicleDetailsBean, BaseViewHolder>(R.layout.item_footprint) {
    override fun convert(holder: BaseViewHolder, item: VehicleDetailsBean) {
        Glide.with(holder.itemView.context).load(item.cover).into(holder.itemView.findViewById<RadiusImageView>(R.id.img_icon))
        // A saleType of 0 to 3 picks its own tag image; any other value falls back to label_sjcy.
        when (item.saleType.toInt()) {
            //自营
            0 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.label_proprietary)
            }
            //直卖
            1 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.label_direct_selling)
            }
            // 秒杀
            2 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.label_seconds_kill)
            }
            //严选
            3 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.label_strict_selection)
            }

            else -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.label_sjcy)
            }
        }
        holder.getView<TextView>(R.id.tv_car_name).text = item.carName
        // dateOfRegistration is read as epoch milliseconds and formatted in the device's default
        // time zone, for example as "2020年01月".
        var info = if (!item.dateOfRegistration.isNullOrEmpty())
            SimpleDateFormat("yyyy年MM月").format(item.dateOfRegistration.toLong()) else ""
        // Mileage is appended only when it is present and positive. With a date and a mileage of
        // 3.5 the line reads "2020年01月/3.5万公里"; with the mileage alone it reads "/3.5万公里".
        if (item.mileage != null && item.mileage.toDouble() > 0)
            info = info + "/" + item.mileage + "万公里"

        if (info.isEmpty()) {
            holder.setVisible(R.id.tv_mileage, false)
        } else {
            // Visibility is set in both branches because row views are recycled and may still be
            // hidden from an earlier item.
            holder.setVisible(R.id.tv_mileage, true)
            holder.setText(R.id.tv_mileage, info)
        }
        holder.setText(R.id.tv_car_price, "${item.currentPrice}万")
    }

}
