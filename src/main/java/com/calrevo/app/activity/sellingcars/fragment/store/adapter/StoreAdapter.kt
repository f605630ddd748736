/*
 * Binds each VehicleDetailsBean to an item_store_vehicle row. The cover is loaded with Glide,
 * while the name and price are set directly. A tag image is picked from the numeric status. A
 * subtitle is built from the registration time and mileage, and its view is hidden when both parts
 * yield nothing.
 */
package com.calrevo.app.activity.sellingcars.fragment.store.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.VehicleDetailsBean

import java.text.SimpleDateFormat

class StoreAdapter : BaseQuickAdapter<VehicleDetailsBean, BaseViewHolder>(R.layout.item_store_vehicle) {
    override fun convert(holder: BaseViewHolder, item: VehicleDetailsBean) {
        Glide.with(holder.itemView.context)
            .load(item.cover)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_icon))


        holder.getView<TextView>(R.id.tv_car_name)?.setText(item.carName)
        // Status is parsed as a number. 0 and 1 share one tag and 2 has its own, while 9 and every
        // other value share a third.
        when (item.status.toInt()) {
            0 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.icon_store_car_state2_tag)
            }
            1 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.icon_store_car_state2_tag)
            }
            2 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.icon_store_car_state1_tag)
            }
            9 -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.icon_store_car_state3_tag)
            }
            else -> {
                holder.setImageResource(R.id.img_tag, R.mipmap.icon_store_car_state3_tag)
            }
        }
        // dateOfRegistration is read as epoch milliseconds and shown as year and month. A null or
        // empty value gives an empty string, and non-numeric text makes toLong throw.
        val registerTime = item?.dateOfRegistration?.let {
            if (it.isNotEmpty()) {
                SimpleDateFormat("yyyy年MM月").format(it.toLong())
            } else {
                ""
            }
        } ?: ""
        var subTitle = registerTime
        item?.mileage?.let {
            // Mileage is added after a slash only when it is above zero. With no registration
            // time, the subtitle then starts with the slash, e.g. "/3.5万公里".
            if (it.toDouble() > 0) {
                subTitle = "$registerTime/${it}万公里"
            }
        }
        if (subTitle.isEmpty()) {
            holder.setVisible(R.id.tv_mileage, false)
        } else {
            holder.setVisible(R.id.tv_mileage, true)
            holder.setText(R.id.tv_mileage, subTitle)
        }
        holder.setText(R.id.tv_price, "${item.currentPrice}万")
    }
}
